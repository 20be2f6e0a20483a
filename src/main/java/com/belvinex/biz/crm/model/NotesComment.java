/*
 * A notes comment with a userName beside the inherited userId; equality includes inherited fields.
 */
package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.CNotesComment;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class NotesComment extends CNotesComment {

	private String userName;
}
