/*
 * Adds nothing to CRecognitionQueue; its only field is an inherited Integer id.
 */
package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.CRecognitionQueue;

public class RecognitionQueueVO extends CRecognitionQueue {
}
