/*
 * Entry screen for goods search, with a search box, a tag fragment and a scan button. A typed,
 * tapped or scanned query becomes an intent to SearchGoodActivity, which overrides searchByKeyword
 * and searchByBarcode so the same controls search in place. initListeners reads etSearch, so
 * initViews must assign it first.
 */
package com.kotlin.goodscenter.ui.search.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.kotlin.business.ui.ScanQRCodeActivity
import com.kotlin.goodscenter.R
import com.kotlin.goodscenter.injection.component.GoodsComponent2
import com.kotlin.goodscenter.ui.base.BaseGoodsListRefreshFragment
import com.kotlin.goodscenter.ui.base.BaseGoodsMvpActivity
import com.kotlin.goodscenter.ui.search.fragment.SearchFilterFragment

/**
 * 商品搜索：输入框与热门、历史搜索词（SearchFilterFragment）；输入或点选的关键词、扫到的条码到搜索结果页（SearchGoodActivity）去搜
 */
open class SearchGoodHomeActivity : BaseGoodsMvpActivity() {

    protected lateinit var etSearch: EditText

    override fun getLayoutId() = R.layout.activity_search_goods

    override fun injectComponent(mComponent: GoodsComponent2?) {
        mComponent?.injectIntoSearchGoodHomeActivity(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        etSearch = findViewById(R.id.etSearch)
        // The fragment is added only on first creation, so a restored SearchFilterFragment is not
        // duplicated.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.mTagsContainer, SearchFilterFragment()).commit()
        }
    }

    override fun initListeners() {
        findViewById<android.view.View>(R.id.tvBack).setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.tvSearch).setOnClickListener { searchByKeyword(etSearch.text.toString()) }
        // The listener returns true only for the keyboard's search action, so other editor actions
        // keep their default handling.
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) searchByKeyword(etSearch.text.toString()) }
        }
        findViewById<android.view.View>(R.id.tvScan).setOnClickListener {
            // The scanner opens only after camera permission is granted; a refusal does nothing.
            requestCameraPermission { granted ->
                if (granted) startActivityForResult(Intent(this, ScanQRCodeActivity::class.java), REQUEST_SCAN)
            }
        }
    }

    open fun getSearchInput(): EditText? = etSearch

    /** 按关键词搜索（空的不搜） */
    open fun searchByKeyword(keyword: String) {
        if (keyword.isBlank()) return
        startActivity(Intent(this, SearchGoodActivity::class.java).putExtra(BaseGoodsListRefreshFragment.KEYWORD, keyword.trim()))
    }

    /** 按扫到的条码搜索 */
    open fun searchByBarcode(code: String) {
        startActivity(Intent(this, SearchGoodActivity::class.java).putExtra(BaseGoodsListRefreshFragment.BARCODE, code))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val code = data?.getStringExtra("ScanQRCode")
        // A search runs only for this request code, an OK result and a non-empty code. A cancelled
        // scan or an empty "ScanQRCode" extra is ignored.
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK && !code.isNullOrEmpty()) searchByBarcode(code)
    }

    /** 搜索回来后，历史搜索词重新加载 */
    override fun onRestart() {
        // This runs on returning from another screen, such as the results page, so tags saved
        // there appear. Nothing happens if the container holds no SearchFilterFragment.
        super.onRestart()
        (supportFragmentManager.findFragmentById(R.id.mTagsContainer) as? SearchFilterFragment)?.refreshSearchTags()
    }

    companion object {
        private const val REQUEST_SCAN = 102
    }
}
