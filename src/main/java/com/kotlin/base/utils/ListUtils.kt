/*
 * Small list helpers: moving one element to a new index in place, and a null-or-empty check.
 */
package com.kotlin.base.utils

import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

object ListUtils {
    /**
     * 移动集合中的item项
     */
    fun <E> moveItem(list: ArrayList<E>?, originalPos: Int, toPos: Int) {
        // An out-of-range originalPos throws. toPos indexes the list after removal: moving 0 to 2
        // in [a, b, c] gives [b, c] and then [b, c, a].
        val data = list?.removeAt(originalPos)
        if (data != null && list != null) {
            list.add(toPos, data)
        }
    }

    /**
     * 移动集合中的item项
     */
    fun <E> moveItem(list: CopyOnWriteArrayList<E>?, originalPos: Int, toPos: Int) {
        val data = list?.removeAt(originalPos)
        if (data != null && list != null) {
            list.add(toPos, data)
        }
    }


    fun isNullOrEmpty(list: List<*>?): Boolean {
        return list == null || list.isEmpty()
    }
}
