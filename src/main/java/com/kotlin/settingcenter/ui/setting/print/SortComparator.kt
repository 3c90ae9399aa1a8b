/*
 * Orders SimpleListItem entries by ascending sort value, and a null sort value comes first.
 */
package com.kotlin.settingcenter.ui.setting.print

import com.kotlin.base.data.protocol.SimpleListItem

class SortComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as SimpleListItem).sort, (o2 as SimpleListItem).sort)
    }

}
