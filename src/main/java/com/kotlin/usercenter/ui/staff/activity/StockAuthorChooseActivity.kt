/*
 * Lets a staff member pick stores to authorize from a list. initData reads any earlier picks from
 * the "stockSelectList" extra and loads the stock list through StockModel. It drops stocks with
 * status 2, pre-checks those whose warehouseId matches an earlier pick, and hands the rest to the
 * adapter. The save button, the header's left view and the back key all call commitSelection,
 * which returns the adapter data under the same key.
 */
package com.kotlin.usercenter.ui.staff.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import com.kotlin.base.common.AppConfig
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.data.respository.CommonRepository
import com.kotlin.base.ext.execute
import com.kotlin.base.ext.onClick
import com.kotlin.base.model.stock.StockModel
import com.kotlin.base.rx.LoadingSubscriber
import com.kotlin.base.utils.LogUtils
import com.kotlin.usercenter.R
import com.kotlin.usercenter.adapter.StockAuthorChooseAdapter
import com.kotlin.usercenter.ui.logininfo.presenter.StaffPresenter
import com.kotlin.usercenter.ui.staff.base.BaseStaffActivity
import kotlinx.android.synthetic.main.activity_stock_author_choose.*

/**
 * 功能描述:店员 选择授权店铺
 */
class StockAuthorChooseActivity : BaseStaffActivity() {

  val adapter by lazy { StockAuthorChooseAdapter() }
  var model = StockModel()
  // This is null when the caller sent no "stockSelectList" extra, and then nothing is pre-checked.
  var selectedStocks : List<StockBean>? = null
  // This is set only in onNext, so after a failed or unfinished load commitSelection sets no
  // result.
  var loaded = false

  override fun initData(bundle: Bundle?) {
    selectedStocks = intent.getParcelableArrayListExtra("stockSelectList")
    rv_list.layoutManager = LinearLayoutManager(this)
    rv_list.adapter = adapter
    model.setRepository(CommonRepository())
    showLoading(true, false, null)
    model.stockList().execute(object: LoadingSubscriber<List<StockBean>>(this) {
      override fun onNext(t: List<StockBean>) {
        loaded = true
        hideLoading()
        // The flag counts stocks before the status filter, so 2 stocks that both have status 2
        // still set it to true.
        AppConfig.multiStockFlag = t.size > 1
        val dataList = t.filter { it.status != 2 }
        dataList.forEach {stock ->
          val choose = selectedStocks?.find { it.warehouseId == stock.warehouseId }
          stock.choose = choose != null
        }
        adapter.setData(dataList)
      }

      override fun onError(e: Throwable?) {
        LogUtils.logError(e)
        hideLoading()
      }
    }, this)

    mHeaderBar.leftView.setOnClickListener {
      commitSelection()
      finish()
    }
  }

  override fun initListeners() {
    mSaveBtn.onClick {
      commitSelection()
      finish()
    }
  }

  private fun commitSelection() {
    if (!loaded) return
    val intent = Intent()
    val data = adapter.getData()
    // a list covering every item is sent back empty
    if (data.size == adapter.itemCount) {
      data.clear()
    }
    val bundle = Bundle()
    // The data is copied because putParcelableArrayList takes an ArrayList.
    bundle.putParcelableArrayList("stockSelectList", ArrayList(data))
    intent.putExtras(bundle)
    setResult(Activity.RESULT_OK, intent)
  }

  override fun onBackPressed() {
    commitSelection()
    super.onBackPressed()
  }

  override fun isHeaderEnabled(): Boolean? {
    return true
  }

  override fun attachView(presenter: StaffPresenter?) {
    presenter?.attachView(this)
  }

  override fun headerView(): View? {
    return mHeaderBar
  }

  override fun getLayoutId(): Int = R.layout.activity_stock_author_choose

}
