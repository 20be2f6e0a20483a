/*
 * Declares progress tracking keyed by the pair of userId and token: start, set an int rate, attach
 * a result, read it back as a Map, check existence and remove.
 */
package com.belvinex.biz.crm.service;

import java.util.Map;

public interface IImportProgressService {

	public void startProgress(String userId, String token);

	public void setProgress(String userId, String token, int rate);

	public Map<String, Object> getProgress(String userId, String token);
	
	public void setResult(String userId, String token, Object result);

	public void removeProgress(String userId, String token);

	public boolean isExistProgress(String userId, String token);

}
