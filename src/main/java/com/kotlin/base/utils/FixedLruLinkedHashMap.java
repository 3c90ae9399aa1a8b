/*
 * Size-capped map that keeps entries in access order and drops the least recently used one once
 * size passes maxCapacity; only get and put take the lock.
 */
package com.kotlin.base.utils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class FixedLruLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
	private static final float DEFAULT_LOAD_FACTOR = 0.75f;
	private static final long serialVersionUID = -952299094512767664L;
	private final Lock lock = new ReentrantLock();
	private final int maxCapacity;

	public FixedLruLinkedHashMap(int maxCapacity) {
		// The true flag orders by access, so get also moves the entry to the end, which is why get
		// is locked too.
		super(maxCapacity, DEFAULT_LOAD_FACTOR, true);
		this.maxCapacity = maxCapacity;
	}

	@Override
	public V get(Object key) {
		try {
			lock.lock();
			return super.get(key);
		} finally {
			lock.unlock();
		}
	}

	@Override
	public V put(K key, V value) {
		try {
			lock.lock();
			return super.put(key, value);
		} finally {
			lock.unlock();
		}
	}

	@Override
	protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
		// Checked by put after inserting; with maxCapacity 2, a third key makes size 3 and evicts
		// the eldest entry.
		return size() > maxCapacity;
	}
}
