package com.kotlin.goodscenter.ui.create.fragment

/**
 * Click callback that forwards to the fragment's selectGoodsPic.
 */
private class AddPicClickCallback(private val fragment: GoodsBaseMesageFragment) : () -> Unit {
  override fun invoke() {
    fragment.selectGoodsPic()
  }
}
