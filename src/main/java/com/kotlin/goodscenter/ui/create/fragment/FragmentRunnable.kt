/*
 * Runnable that calls the fragment's queryEditAttr each time it is run.
 */
package com.kotlin.goodscenter.ui.create.fragment

internal class FragmentRunnable(private val fragment: GoodsBaseMesageFragment) : Runnable {
  override fun run() {
    fragment.queryEditAttr()
  }
}
