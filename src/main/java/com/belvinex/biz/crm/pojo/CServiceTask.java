/*
 * Adds no fields to Task; it inherits name, dueTime, finished and the rest.
 */
package com.belvinex.biz.crm.pojo;

public class CServiceTask extends Task {
}
