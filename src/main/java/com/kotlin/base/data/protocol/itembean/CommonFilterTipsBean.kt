package com.kotlin.base.data.protocol.itembean

/** What a list's filter tip shows (title, count, tips); method runs when the tip is tapped to reset. */
open class CommonFilterTipsBean(var title: String = "", var count: String = "", var tips: String = "") {
    open fun method() {}
}
