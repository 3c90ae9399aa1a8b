/*
 * Function object that starts picture selection on the given fragment whenever it is invoked.
 */
package com.kotlin.goodscenter.ui.create.fragment

internal class AddPicClickCallback(private val fragment: GoodsBaseMesageFragment) : () -> Unit {
  override fun invoke() {
    fragment.selectGoodsPic()
  }
}
