/*
 * Factory object that builds a new base-message fragment each time it is invoked.
 */
package com.kotlin.goodscenter.ui.create.activity

import com.kotlin.goodscenter.ui.create.fragment.GoodsBaseMesageFragment

internal object GoodsBaseMesageFragmentLambda : (() -> GoodsBaseMesageFragment) {
    override fun invoke(): GoodsBaseMesageFragment = GoodsBaseMesageFragment()

}
