/*
 * Factory object that returns a fresh more-message fragment on every invocation.
 */
package com.kotlin.goodscenter.ui.create.activity

import com.kotlin.goodscenter.ui.create.fragment.GoodsMoreMessageFragment

internal object GoodsMoreMessageFragmentLambda : (() -> GoodsMoreMessageFragment) {
    override fun invoke(): GoodsMoreMessageFragment = GoodsMoreMessageFragment()
}
