/*
 * Stores one type's records in a map, with every access to the map made under the instance lock,
 * and reads properties the same way whether a record is a Java bean or a Map. A record without an
 * id gets the next value of a counter shared by all services. Lookups return the stored objects
 * themselves, so changes callers make to them persist. Static helpers page a list, group rows by a
 * repeated value, and match records against a filter map of equality, keyword and date-range
 * conditions.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.service.IBaseService;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

import java.beans.PropertyDescriptor;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/**
 * Keeps the records of one type in memory, in insertion order, keyed by their id as a string.
 */
public abstract class BaseServiceImpl<T> implements IBaseService<T> {

	/**
	 * Static, so ids are unique across every service in the process; addEntity also skips values
	 * already used as keys.
	 */
	private static final AtomicLong COUNTER = new AtomicLong();

	/**
	 * Insertion order sets the order of find results, and so decides which record get returns.
	 */
	private final Map<String, T> records = new LinkedHashMap<>();

	public synchronized void addEntity(T entity) {
		// A given id is kept, and a duplicate id replaces the earlier record while keeping its
		// position in the map.
		if (property(entity, "id") == null) {
			do {
				// BeanWrapper converts the Long to the bean's id type, and setProperty stores it
				// as a string for maps. For example, if the counter is at 4 and key "5" was added
				// by hand, the loop moves on to 6.
				setProperty(entity, "id", COUNTER.incrementAndGet());
			} while (records.containsKey(String.valueOf(property(entity, "id"))));
		}
		records.put(String.valueOf(property(entity, "id")), entity);
	}

	public void addBatch(List<T> list) {
		list.forEach(this::addEntity);
	}

	public synchronized void updateEntity(T entity) {
		// Only replaces a stored key; an entity whose id isn't stored is ignored.
		records.replace(String.valueOf(property(entity, "id")), entity);
	}

	@SuppressWarnings("unchecked")
	public synchronized void updateEntitySelective(T entity) {
		// An absent id does nothing. A Map record is merged key by key and a bean property by
		// property, and null values are skipped, so they never clear stored values.
		T stored = records.get(String.valueOf(property(entity, "id")));
		if (stored instanceof Map) {
			((Map<String, Object>) entity).forEach((key, value) -> {
				if (value != null) {
					((Map<String, Object>) stored).put(key, value);
				}
			});
		} else if (stored != null) {
			BeanWrapper source = new BeanWrapperImpl(entity);
			BeanWrapper target = new BeanWrapperImpl(stored);
			// Only properties readable on the source and writable on the target are copied, which
			// skips class and any read-only properties.
			for (PropertyDescriptor descriptor : source.getPropertyDescriptors()) {
				String name = descriptor.getName();
				Object value = source.isReadableProperty(name) ? source.getPropertyValue(name) : null;
				if (value != null && target.isWritableProperty(name)) {
					target.setPropertyValue(name, value);
				}
			}
		}
	}

	public void deleteById(Integer id) {
		// String.valueOf turns a null Integer into the key "null".
		deleteById(String.valueOf(id));
	}

	public synchronized void deleteById(String id) {
		records.remove(id);
	}

	public T getEntityById(Integer id) {
		return getEntityById(String.valueOf(id));
	}

	public synchronized T getEntityById(String id) {
		// A null id gives null without a lookup.
		return id == null ? null : records.get(id);
	}

	/**
	 * Copies the matches into a new list that callers can iterate without the lock, though the
	 * records in it are still the shared ones.
	 */
	protected synchronized List<T> find(Predicate<T> condition) {
		List<T> found = new ArrayList<>();
		for (T record : records.values()) {
			if (condition.test(record)) {
				found.add(record);
			}
		}
		return found;
	}

	protected synchronized void remove(Predicate<T> condition) {
		// Removing through the values view also drops the matching keys.
		records.values().removeIf(condition);
	}

	protected T get(Predicate<T> condition) {
		List<T> found = find(condition);
		// Returns the first match in insertion order, or null, after scanning all records.
		return found.isEmpty() ? null : found.get(0);
	}

	protected static Pagination page(Pagination pagination, List<?> list) {
		// A zero-based offset clamped to the list. For example, page 3 of size 10 over 25 rows
		// gives offset 20 and rows 20 to 24. A page of 0 or below starts at 0, and a page past the
		// end comes back empty with totalCount still 25.
		int from = Math.min(list.size(), Math.max(0, (pagination.getPageNo() - 1) * pagination.getPageSize()));
		pagination.setTotalCount(list.size());
		// Copied, because subList is only a view of the source list.
		pagination.setList(new ArrayList<>(list.subList(from, Math.min(list.size(), from + pagination.getPageSize()))));
		return pagination;
	}

	/** The rows grouped by the value of the field (the name, for none), where two or more share it. */
	protected static <R> Map<String, List<R>> repeated(List<R> rows, String field) {
		String key = field == null || field.isBlank() ? "name" : field;
		Map<String, List<R>> groups = new LinkedHashMap<>();
		// Rows whose value is null are left out, and values group by toString, so 1 and "1" fall
		// into the same group.
		rows.stream().filter(row -> property(row, key) != null).forEach(row -> groups.computeIfAbsent(property(row, key).toString(), value -> new ArrayList<>()).add(row));
		// For example, names A, B, A leave only A with the first and third rows.
		groups.values().removeIf(group -> group.size() < 2);
		return groups;
	}

	/**
	 * A key that names a property must equal it, "keyword" must be contained in the record's name (or title, or text),
	 * "startDate" and "endDate" bound its createTime; empty values filter nothing.
	 */
	protected static boolean matches(Object record, Map<String, ?> filter) {
		// A null record never matches, and a null filter matches any other record.
		if (filter == null || record == null) {
			return record != null;
		}
		for (Map.Entry<String, ?> entry : filter.entrySet()) {
			Object wanted = entry.getValue();
			// Null and empty-string values impose no condition.
			if (wanted == null || "".equals(wanted)) {
				continue;
			}
			String key = entry.getKey();
			if ("keyword".equals(key)) {
				// Uses the first property the record has among name, title and notes, and
				// otherwise falls back to content, which yields null and fails if the record lacks
				// it too.
				Object name = property(record, hasProperty(record, "name") ? "name" : hasProperty(record, "title") ? "title" : hasProperty(record, "notes") ? "notes" : "content");
				if (name == null || !name.toString().contains(wanted.toString())) {
					return false;
				}
			} else if ("startDate".equals(key) || "endDate".equals(key)) {
				// The cast expects createTime to be a Date; a record without one fails any date
				// bound.
				Date time = (Date) property(record, "createTime");
				boolean start = "startDate".equals(key);
				// Both bounds are inclusive: startDate keeps times from its midnight on, and
				// endDate keeps times up to its last millisecond.
				if (time == null || (start ? time.before(toDate(wanted, false)) : time.after(toDate(wanted, true)))) {
					return false;
				}
			} else if (hasProperty(record, key) && !String.valueOf(wanted).equals(String.valueOf(property(record, key)))) {
				return false;
			}
		}
		return true;
	}

	private static Date toDate(Object value, boolean endOfDay) {
		if (value instanceof Date date) {
			return date;
		}
		try {
			// A new formatter is made on each call, since SimpleDateFormat instances aren't
			// thread-safe, and it parses in the default time zone.
			Date day = new SimpleDateFormat("yyyy-MM-dd").parse(value.toString());
			// 86,399,999 ms is one day less a millisecond, so the end bound is 23:59:59.999 of
			// that day.
			return endOfDay ? new Date(day.getTime() + 86_399_999L) : day;
		} catch (ParseException e) {
			// A value that is not a date fails the whole query with an unchecked exception.
			throw new IllegalArgumentException("Not a date (yyyy-MM-dd): " + value);
		}
	}

	private static boolean hasProperty(Object record, String name) {
		// For a map, a key present with a null value still counts as a property.
		return record instanceof Map<?, ?> map ? map.containsKey(name) : new BeanWrapperImpl(record).isReadableProperty(name);
	}

	protected static Object property(Object record, String name) {
		// An unreadable bean property and an absent map key both give null, the same as a null
		// value.
		if (record instanceof Map<?, ?> map) {
			return map.get(name);
		}
		BeanWrapper wrapper = new BeanWrapperImpl(record);
		return wrapper.isReadableProperty(name) ? wrapper.getPropertyValue(name) : null;
	}

	@SuppressWarnings("unchecked")
	private static void setProperty(Object record, String name, Object value) {
		// Map ids are stored as strings, so the id inside a map record matches the key it is
		// stored under.
		if (record instanceof Map) {
			((Map<String, Object>) record).put(name, String.valueOf(value));
		} else {
			new BeanWrapperImpl(record).setPropertyValue(name, value);
		}
	}
}
