/*
 * Singleton no-op callback; invoking it has no effect.
 */
package com.zenvidex.xstore.stockcenter.home.ui.fragment

internal object WaitUIInfateFinishedAction : Function0<Unit> {
    override fun invoke() {
    }
}
