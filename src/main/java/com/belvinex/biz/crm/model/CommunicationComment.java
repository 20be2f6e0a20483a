/*
 * A communication comment with a userName beside the inherited userId; equality covers inherited
 * fields too.
 */
package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.CCommunicationComment;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CommunicationComment extends CCommunicationComment {

	private String userName;
}
