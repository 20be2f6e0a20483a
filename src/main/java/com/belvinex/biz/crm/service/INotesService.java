/*
 * Declares the note service over CNotes rows. It covers paged queries under QueryFilters, create
 * and update from the Notes model, a per-user access check, batch delete, comments and a per-user
 * draft. Comments are written as CNotesComment and read back as NotesComment models. create,
 * update, get and deleteBatch declare ServiceException, so callers must handle that checked
 * failure.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.exception.ServiceException;
import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.Notes;
import com.belvinex.biz.crm.model.NotesComment;
import com.belvinex.biz.crm.model.QueryFilters;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CNotes;
import com.belvinex.biz.crm.pojo.CNotesComment;

import java.util.List;
import java.util.Map;

/**
 * 备注表
 */
public interface INotesService extends IBaseService<CNotes> {
    /**
     * 条件查询备注列表
     */
    Pagination find(Pagination pagination, BUser user, QueryFilters queryFilters);

    /**
     * 转为客户跟进记录
     */
    CNotes create(Notes notes, BUser user) throws ServiceException;

    /**
     * 更新客户跟进记录
     */
    CNotes update(Notes notes, BUser user) throws ServiceException;

    /**
     * Unlike update, this declares no checked exception and returns nothing.
     */
    void updateDraft(Notes notes, BUser user) ;

    /**
     * 根据选择的用户ID，查询备注信息
     */
    Notes get(BUser user, String id) throws ServiceException;


    /**
     * 是否拥有该客户所在公司的权限
     */
    boolean haveRight(BUser user, String id);

    /**
     * 批量删除
     */
    void deleteBatch(BUser user, String[] ids) throws ServiceException;

    /**
     * 评论管理
     */
    List<NotesComment> findComment(BUser user, String noteId);

    CNotesComment addComment(BUser user, CNotesComment comment);

    void deleteComment(String id);

    /**
     * Returns the user's draft as string pairs. saveDraft writes to it with an id and content for
     * the same user.
     */
    Map<String, String> getDraft(BUser user);

    void saveDraft(BUser user, String id, String content);

    /**
     * Converts one CNotes row to the Notes model. transferList does the same for a list.
     */
    Notes transfer(CNotes cNotes);

    List<Notes> transferList(List<CNotes> cNotesList);

    /**
     * 根据传入的模块，获取备注信息
     */
    Pagination findByType(Pagination Pagination, String type, BUser user);

    /**
     * Takes the Notes model and the user, and returns the resulting CNotes rather than the model.
     */
    CNotes addToDraft(Notes note , BUser user);
}
