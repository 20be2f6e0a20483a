/*
 * Adds classpath crm.properties to the Spring environment.
 */
package com.belvinex.biz.crm.service.impl;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;

@Configuration
@PropertySource("classpath:crm.properties")
public class CrmConfig {
}
