/*
 * Adds no fields to RecordLog; it inherits targetId, userId, content and createTime.
 */
package com.belvinex.biz.crm.pojo;

public class COpportunityLog extends RecordLog {
}
