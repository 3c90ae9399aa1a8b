/*
 * A no-argument callback that runs the fragment's loadMoreData each time it is invoked.
 */
package com.kotlin.goodscenter.ui.search.fragment

internal class LoadMoreAction(
  private val fragment: GoodsCategoryListFragment,
) : Function0<Unit> {
  override fun invoke() {
    fragment.loadMoreData()
  }
}
