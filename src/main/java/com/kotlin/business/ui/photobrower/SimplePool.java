/*
 * A last-in, first-out pool over a fixed array: release pushes into the next free slot and acquire
 * pops the newest item. Slots 0 to size-1 hold the pooled items.
 */
package com.kotlin.business.ui.photobrower;

import androidx.core.util.Pools;

public class SimplePool<T> implements Pools.Pool<T> {
    private final Object[] items;
    private int size;

    public SimplePool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        items = new Object[maxPoolSize];
    }

    @SuppressWarnings("unchecked")
    @Override
    public T acquire() {
        // An empty pool returns null so the caller creates a new instance; for example, after
        // releasing a then b, acquire gives b.
        if (size > 0) {
            final int lastPooledIndex = size - 1;
            T instance = (T) items[lastPooledIndex];
            // Clearing the slot stops the pool from keeping a reference to an item it has handed
            // out.
            items[lastPooledIndex] = null;
            size--;
            return instance;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public void drain(ItemConsumer<T> consumer) {
        // Walks the whole array rather than stopping at size, and passes each non-null item to the
        // consumer when one is given.
        for (int i = 0; i < items.length; i++) {
            if (consumer != null && items[i] != null) {
                consumer.accept((T) items[i]);
            }
            items[i] = null;
        }
        size = 0;
    }

    public boolean contains(T instance) {
        for (int i = 0; i < size; i++) {
            if (items[i] == instance) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean release(T instance) {
        // The identity check keeps one instance from taking two slots.
        if (contains(instance)) {
            return false;
        }
        if (size < items.length) {
            items[size] = instance;
            size++;
            return true;
        }
        return false;
    }

    public void clear() {
        drain(null);
    }

    public boolean isFull() {
        return size == items.length;
    }

    public int getSize() {
        return size;
    }

    public interface ItemConsumer<T> {
        void accept(T item);
    }
}
