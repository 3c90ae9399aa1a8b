package com.kotlin.business.injection

import com.kotlin.business.ui.PDAScanService

/**
 * What PdaScanComponent injects: the PDA scan service's presenter.
 */
interface PdaScanInjector {
    fun inject(baseService: PDAScanService)
}
