/*
 * Declares CMailLog operations on top of the inherited IBaseService methods. Each method here
 * takes the acting BUser, and three of the four also take a type string that selects the group of
 * entries.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CMailLog;

import java.util.List;

public interface IMailLogService extends IBaseService<CMailLog> {

    /**
     * 添加邮件地址
     * @param user
     * @param mailLog
     */
    void add(BUser user, CMailLog mailLog);

    /**
     * 清空邮箱
     * @param user
     * @param type
     */
    void clear(BUser user, String type);

    /**
     * Returns the entries of one type for the user. saveByType applies a remove array and an add
     * array to the same type.
     */
    List<CMailLog> findByType(BUser user, String type);

    /**
     * 保存邮件地址入库
     */
    void saveByType(BUser user, String type, String[] removeList, String[] addList);
}
