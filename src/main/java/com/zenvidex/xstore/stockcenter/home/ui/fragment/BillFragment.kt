/*
 * Shows the bill layout; initViews binds nothing and onDestroyView only calls the base.
 */
package com.zenvidex.xstore.stockcenter.home.ui.fragment

import android.view.View
import com.kotlin.base.ui.fragment.BaseFragment
import com.zenvidex.xstore.stockcenter.R

class BillFragment : BaseFragment() {
  override fun getLayoutId(): Int {
    return R.layout.fragment_bill
  }

  override fun initViews(view: View) {}

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
