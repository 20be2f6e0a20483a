/*
 * Holds values in a concurrent map with an absolute expiry time each. An expired entry is dropped
 * only when it is next read, and removal works by key prefix.
 */
package com.belvinex.biz.crm.service.impl;

import org.springframework.stereotype.Component;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The in-memory cache that the services share: values under a key, each with its expiry.
 */
@Component
public class Cache {

	private record Entry(Object value, long expiresAt) {
	}

	private final Map<String, Entry> entries = new ConcurrentHashMap<>();

	@SuppressWarnings("unchecked")
	public <V> V get(String key) {
		Entry entry = entries.get(key);
		// remove(key, entry) deletes only this exact entry, so a value put under the key in the
		// meantime survives.
		if (entry != null && entry.expiresAt() < System.currentTimeMillis()) {
			entries.remove(key, entry);
			return null;
		}
		return entry == null ? null : (V) entry.value();
	}

	public void put(String key, Object value, long seconds) {
		// For example, 300 seconds stores the current time plus 300000 ms.
		entries.put(key, new Entry(value, System.currentTimeMillis() + seconds * 1000));
	}

	public void remove(String keyPrefix) {
		// Removes every key that starts with the prefix, so "captcha:" would clear all captchas.
		entries.keySet().removeIf(key -> key.startsWith(keyPrefix));
	}
}
