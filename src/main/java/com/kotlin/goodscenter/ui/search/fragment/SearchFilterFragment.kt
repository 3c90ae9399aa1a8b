/*
 * Shows hot and history search tags for the goods search screens and starts a search when one is
 * tapped. initData asks the presenter for both tag lists. The presenter answers through
 * commonSearchReslut, which fills the matching list, rebinds its TagFlowLayout and then requests
 * the soft keyboard from the host activity. A tag click looks up the keyword by position in the
 * same list and passes it to whichever of the two search activities hosts the fragment. initViews
 * must run before the listeners and results, since both use the lateinit layouts.
 */
package com.kotlin.goodscenter.ui.search.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.kotlin.base.common.BaseConstant
import com.kotlin.base.utils.KeyboardUtils
import com.kotlin.business.utils.AccountInfoManager as AccountManager
import com.kotlin.goodscenter.R
import com.kotlin.goodscenter.data.protocol.SearchTagReq
import com.kotlin.goodscenter.injection.component.GoodsComponent2
import com.kotlin.goodscenter.ui.base.BaseGoodsMvpFragment
import com.kotlin.goodscenter.ui.search.activity.SearchGoodActivity
import com.kotlin.goodscenter.ui.search.activity.SearchGoodHomeActivity
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class SearchFilterFragment : BaseGoodsMvpFragment() {

    /**
     * Backing list for the history tags; click positions index into it, so it must hold what the
     * adapter shows.
     */
    var historyList = mutableListOf<String>()

    /**
     * Backing list for the hot tags, filled by appending each hot-tag result.
     */
    var hotList = mutableListOf<String>()

    private lateinit var hotTagLayout : TagFlowLayout
    private lateinit var historyTagLayout: TagFlowLayout

    /**
     * 当显示搜索页的时候，需要弹出软键盘
     */
    private fun showSearchKeyboard() {
        val activity = activity
        // The home activity is used only while it is still alive; if its input is null, nothing is
        // posted.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {

            if (activity is SearchGoodHomeActivity) {
                // The keyboard request is queued on the input with a 150 ms delay rather than run
                // at once.
                activity.getSearchInput()?.postDelayed({
                    KeyboardUtils.showSoftInput(activity.getSearchInput(), activity)
                }, 150)
            }

        }
        // 搜索结果页不检查 Activity 是否正在结束
        if (activity is SearchGoodActivity) {
            activity.getSearchInput().postDelayed({
                KeyboardUtils.showSoftInput(activity.getSearchInput(), activity)
            }, 150)
        }
    }

    /**
     * 用关键词发起搜索
     */
    private fun searchKeyword(keyword: String) {
        val activity = activity
        // Any other host ignores the tap.
        if (activity is SearchGoodHomeActivity) {
            activity.searchByKeyword(keyword)
        } else if (activity is SearchGoodActivity){
            activity.searchByKeyword(keyword)
        }
    }

    override fun initListeners() {
        historyTagLayout.setOnTagClickListener { view, position, parent ->
            searchKeyword(historyList[position])
            // Returning true reports the tap as handled.
            true
        }
        hotTagLayout.setOnTagClickListener{ view, position, parent ->
            searchKeyword(hotList[position])
            true
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Hot tags are requested with only the warehouse id. The history request also carries the
        // user id, which is null when there is no account info.
        mPresenter.requestHotSearchTags(SearchTagReq(BaseConstant.getWarehouseId()))
        val presenter = mPresenter
        val userId = AccountManager.getAccountInfo()?.userId
        val searchTagReq = SearchTagReq(BaseConstant.getWarehouseId(), userId)
        presenter.requestHistorySearchTags(searchTagReq)
    }

    override fun commonSearchReslut(type: Int, result: List<String>) {
        // Type 0 is hot tags and 1 is history; any other type changes no list but still reaches
        // the keyboard request.
        when (type) {
            0 -> {
                // Hot results are appended, while history results replace the list, so a repeated
                // history fetch does not duplicate tags.
                hotList.addAll(result)
                bindHotTags()
            }
            1 -> {
                historyList.clear()
                historyList.addAll(result)
                bindHistoryTags()
            }
        }
        // Runs after every result, so the two requests from initData each lead to a keyboard
        // request.
        showSearchKeyboard()
    }

    override fun initViews(view: View) {
        historyTagLayout = view.findViewById<TagFlowLayout>(R.id.tag_history)
        hotTagLayout = view.findViewById<TagFlowLayout>(R.id.tag_hot)
    }

    override fun injectComponent(mComponent: GoodsComponent2?) {
        mComponent?.injectIntoSearchFilterFragment(this)
    }

    override fun getLayoutId(): Int{
        return R.layout.fragment_search_filter
    }

    /**
     * Refetches only the history tags; the answer returns through commonSearchReslut with type 1,
     * which replaces the list.
     */
    fun refreshSearchTags(){
        val userId = AccountManager.getAccountInfo()?.userId
        val searchTagReq = SearchTagReq(BaseConstant.getWarehouseId(), userId)
        mPresenter.requestHistorySearchTags(searchTagReq)
    }

    private fun bindHistoryTags() {
        // A new adapter is set on every bind, over the same list object, so the layout shows the
        // list's current contents.
        historyTagLayout.setAdapter(object : TagAdapter<String>(historyList) {

            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                // Each tag inflates an unattached item; the cast fails if that layout's root is
                // not a TextView.
                val item = layoutInflater.inflate(R.layout.layout_search_filter_item, parent, false) as TextView
                item.text = t
                return item
            }

        })
    }

    private fun bindHotTags() {
        hotTagLayout.setAdapter(object : TagAdapter<String>(hotList) {

            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val item = layoutInflater.inflate(R.layout.layout_search_filter_item, parent, false) as TextView
                item.text = t
                return item
            }

        })
    }

}
