/*
 * Makes the same call as loadCartItemsResult: suspends on getCartItems and returns that map.
 */
package com.kotlin.goodscenter.ui.search.fragment

import com.kotlin.base.data.protocol.BuyInfo

internal suspend fun resumeCartItemsResult(
  fragment: GoodsCategoryListFragment,
): Map<String, BuyInfo> = fragment.getCartItems()
