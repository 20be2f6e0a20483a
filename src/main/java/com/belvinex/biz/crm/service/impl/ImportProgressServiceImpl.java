/*
 * Tracks import progress in memory as one mutable map per user and token, keyed "userId:token",
 * holding rate, end flag and an optional result. startProgress must run first, because setProgress
 * and setResult read the entry and dereference it.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.service.IImportProgressService;
import org.springframework.stereotype.Service;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each import's progress: its rate (0 to 100), its result once set, and whether it has ended.
 */
@Service
public class ImportProgressServiceImpl implements IImportProgressService {

	private final Map<String, Map<String, Object>> progress = new ConcurrentHashMap<>();

	public void startProgress(String userId, String token) {
		// Starting again under the same key replaces any old state with rate 0 and end false.
		progress.put(userId + ":" + token, new ConcurrentHashMap<>(Map.of("rate", 0, "end", false)));
	}

	public void setProgress(String userId, String token, int rate) {
		getProgress(userId, token).put("rate", rate);
	}

	public Map<String, Object> getProgress(String userId, String token) {
		return progress.get(userId + ":" + token);
	}

	public void setResult(String userId, String token, Object result) {
		Map<String, Object> state = getProgress(userId, token);
		// A null result leaves any earlier result in place, but the import still ends at rate 100.
		if (result != null) {
			state.put("result", result);
		}
		state.put("rate", 100);
		state.put("end", true);
	}

	public void removeProgress(String userId, String token) {
		progress.remove(userId + ":" + token);
	}

	public boolean isExistProgress(String userId, String token) {
		return getProgress(userId, token) != null;
	}
}
