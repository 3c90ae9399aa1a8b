/*
 * Function object that calls the fragment's refreshGoodsUnit each time it is invoked.
 */
package com.kotlin.goodscenter.ui.create.fragment

internal class UnitLogDialogSelectCallback(private val fragment: GoodsBaseMesageFragment) : () -> Unit {
  override fun invoke() {
    fragment.refreshGoodsUnit()
  }
}
