/*
 * Holds only an Integer id, which may be null, with Lombok accessors.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CRecognitionQueue {

	private Integer id;
}
