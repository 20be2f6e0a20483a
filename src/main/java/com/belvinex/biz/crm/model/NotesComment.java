package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.CNotesComment;

public class NotesComment extends CNotesComment {
}
