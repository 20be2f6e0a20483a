package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.model.NotesComment;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CNotesComment;

import java.util.List;

/**
 * 备注评论表
 */
public interface INotesCommentService extends IBaseService<CNotesComment> {
    /**
     * 添加评论
     */
    CNotesComment add(BUser user, CNotesComment comment);

    /**
     * 获取评论列表
     */
    List<NotesComment> findByNote(BUser user, String noteId);

    /**
     * 删除评论或回复
     */
    void delete(String id);

}
