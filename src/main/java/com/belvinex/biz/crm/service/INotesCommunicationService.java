/*
 * Declares how CNotesCommunication link rows are written from a Notes model, alongside the
 * inherited IBaseService methods.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.model.Notes;
import com.belvinex.biz.crm.pojo.CNotesCommunication;

/**
 * 备注联系人关系表
 */
public interface INotesCommunicationService extends IBaseService<CNotesCommunication> {
    /**
     * Creates the links for a new Notes model. updateByNotes handles later changes to it.
     */
    void addByNotes(Notes notes);

    /**
     * 修改备注联系人关系
     */
    void updateByNotes(Notes notes);
}
