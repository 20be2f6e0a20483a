/*
 * Generic CRUD contract for entity T, extended by many services here: add one or a batch, update
 * fully or selectively, and delete or fetch by id.
 */
package com.belvinex.biz.crm.service;

import java.util.List;

public interface IBaseService<T> {
	
	void addEntity(T cCommunication);
	
	void addBatch(List<T> list);
	
	void updateEntity(T cCommunication);
	
	void updateEntitySelective(T cCommunication);
	
	/**
	 * deleteById and getEntityById are each overloaded on Integer and String, so a bare null
	 * argument does not compile without a cast.
	 */
	void deleteById(Integer id);
	
	void deleteById(String id);
	
	T getEntityById(Integer id);
	
	T getEntityById(String id);
}
