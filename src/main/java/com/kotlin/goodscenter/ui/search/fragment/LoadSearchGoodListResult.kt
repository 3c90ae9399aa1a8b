/*
 * Suspends on the fragment's getSearchGoodList and returns its SearchGoodListBean unchanged.
 */
package com.kotlin.goodscenter.ui.search.fragment

import com.kotlin.base.data.protocol.goods.detail.SearchGoodListBean

internal suspend fun loadSearchGoodListResult(
  fragment: GoodsCategoryListFragment,
): SearchGoodListBean = fragment.getSearchGoodList()
