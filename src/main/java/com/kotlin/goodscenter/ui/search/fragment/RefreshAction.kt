/*
 * A no-argument callback that sets the fragment's refresh flag to true before calling refreshData.
 */
package com.kotlin.goodscenter.ui.search.fragment

internal class RefreshAction(
  private val fragment: GoodsCategoryListFragment,
) : Function0<Unit> {
  override fun invoke() {
    fragment.setRefresh(true)
    fragment.refreshData()
  }
}
