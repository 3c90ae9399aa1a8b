/*
 * Suspends on the fragment's getCartItems and returns that map unchanged.
 */
package com.kotlin.goodscenter.ui.search.fragment

import com.kotlin.base.data.protocol.BuyInfo

internal suspend fun loadCartItemsResult(
  fragment: GoodsCategoryListFragment,
): Map<String, BuyInfo> = fragment.getCartItems()
