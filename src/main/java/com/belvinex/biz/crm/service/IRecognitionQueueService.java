/*
 * Drives a CRecognitionQueue work queue. Callers take the next item, update its state or mark it
 * successful, attach an account, password and remark to it, and list the items still running.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.model.RecognitionQueueVO;
import com.belvinex.biz.crm.pojo.CRecognitionQueue;

import java.util.List;

public interface IRecognitionQueueService extends IBaseService<CRecognitionQueue>{

    RecognitionQueueVO getNextQueue();

    /**
     * The two state updates take an Integer id, while updateQueueUser takes the id as a String.
     */
    int updateQueueState(Integer queueId);

    int updateQueueStateToSuccess(Integer queueId);

    int updateQueueUser(String queueId, String account, String password,String remark);

    List<RecognitionQueueVO> getRunningQueue();
}
