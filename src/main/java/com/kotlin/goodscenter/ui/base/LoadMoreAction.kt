/*
 * Starts the fragment's next-page load when the list asks for more.
 */
package com.kotlin.goodscenter.ui.base

class LoadMoreAction(private val fragment: BaseGoodsListRefreshFragment) : () -> Unit {
    override fun invoke() {
        // 加载更多
        fragment.loadMoreData()
    }
}
