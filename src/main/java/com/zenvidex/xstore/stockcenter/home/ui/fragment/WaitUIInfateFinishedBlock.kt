package com.zenvidex.xstore.stockcenter.home.ui.fragment

import kotlinx.coroutines.CoroutineScope

// Wraps the block into a coroutine body that runs it once started.
internal fun waitUIInfateFinishedBlock(block: () -> Unit): suspend CoroutineScope.() -> Unit = {
    block()
}
