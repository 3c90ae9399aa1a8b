/*
 * Shows and edits the tags of the goods being created or edited, and keeps the already-uploaded
 * detail image addresses from the same bean. The host hands the bean in through setGoodsData, and
 * refreshFragment copies its tags into the label and its detail images into detailPictureList.
 * Tapping the label opens GoodsTagSelectActivity with the current tags. A confirmed result is
 * written back onto the bean and the label is redrawn.
 */
package com.kotlin.goodscenter.ui.create.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.kotlin.goodscenter.R
import com.kotlin.goodscenter.data.protocol.GoodsAddBean
import com.kotlin.goodscenter.injection.component.GoodsComponent2
import com.kotlin.goodscenter.ui.base.BaseGoodsMvpFragment
import com.kotlin.goodscenter.ui.create.activity.GoodsCreateContract
import com.kotlin.goodscenter.ui.create.activity.GoodsTagSelectActivity

/**
 * 商品的更多信息：标签（标签选择页）与详情图片
 */
class GoodsMoreMessageFragment : BaseGoodsMvpFragment(), GoodsCreateContract {

    /**
     * Shared with the host through setGoodsData; stays null until then, and every read goes
     * through safe calls.
     */
    private var goods: GoodsAddBean? = null

    /** 详情图片（已上传的地址） */
    var detailPictureList: ArrayList<String>? = null

    private lateinit var tvTags: TextView

    override fun getLayoutId() = R.layout.fragment_goods_more_message

    override fun injectComponent(mComponent: GoodsComponent2?) {
        mComponent?.injectIntoGoodsMoreMessageFragment(this)
    }

    override fun initViews(view: View) {
        tvTags = view.findViewById(R.id.tvTags)
    }

    /**
     * The first fill runs only if setGoodsData was called before the view was created; a later
     * call needs refreshFragment or handleCopyGoodsBean.
     */
    override fun initData(savedInstanceState: Bundle?) = refreshFragment()

    override fun initListeners() {
        tvTags.setOnClickListener {
            startActivityForResult(Intent(requireContext(), GoodsTagSelectActivity::class.java)
                .putStringArrayListExtra(GoodsTagSelectActivity.KEY_TAGS, goods?.goodsEditBean?.tags), REQUEST_TAGS)
        }
    }

    override fun setGoodsData(goods: GoodsAddBean, lanchType: Int) {
        this.goods = goods
    }

    fun refreshFragment() {
        // Returns early before initViews has run, because tvTags is lateinit and touching it then
        // would throw.
        if (view == null) return
        detailPictureList = goods?.goodsEditBean?.detailImages
        // Example: tags ["A","B"] show as "A、B"; null or empty tags show the prompt "选择标签".
        tvTags.text = goods?.goodsEditBean?.tags?.takeIf { it.isNotEmpty() }?.joinToString("、") ?: "选择标签"
    }

    override suspend fun isGoodsValid() = true

    override suspend fun handleCopyGoodsBean(isCopy: Boolean) = refreshFragment()

    /** 详情图片都已上传，无需再传 */
    override fun startAsyTask(goodsId: String, goodsName: String) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes, and a cancelled selection, leave the bean untouched.
        if (requestCode != REQUEST_TAGS || resultCode != Activity.RESULT_OK) return
        // Replaces the whole list; a result without the extra sets the tags to null.
        goods?.goodsEditBean?.tags = data?.getStringArrayListExtra(GoodsTagSelectActivity.KEY_TAGS)
        refreshFragment()
    }

    companion object {
        /**
         * Must differ from the request codes the host or its other fragments use, because results
         * are matched only by this number.
         */
        const val REQUEST_TAGS = 201
    }
}
