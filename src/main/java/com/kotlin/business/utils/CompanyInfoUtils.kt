package com.kotlin.business.utils

import com.kotlin.base.data.bus.RefreshEvent
import com.kotlin.base.rx.bus.Bus

/** The current store's information. */
object CompanyInfoUtils {
    const val PAGE_NAME = "CompanyInfo"

    /** A store was created or changed: the screens showing it reload. */
    fun onCompanyModified() = Bus.send(RefreshEvent(PAGE_NAME))
}
