/*
 * Edits one attribute's name. The caller may pass an existing attribute under "ATTR"; otherwise a
 * blank one is used, and its null attrId selects the "new" title. Saving sends a copy with the
 * trimmed name through the presenter, and the save callback closes the page with RESULT_OK and no
 * data, after which the list page fetches its list again.
 */
package com.kotlin.goodscenter.ui.create.attrs

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.kotlin.base.ext.toast
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.goodscenter.R
import com.kotlin.goodscenter.data.protocol.GoodsAttr
import com.kotlin.goodscenter.injection.component.DaggerGoodsComponent
import com.kotlin.goodscenter.ui.create.attrs.GoodsAttrSelectActivity.Companion.KEY_ATTR
import com.kotlin.goodscenter.ui.presenter.AttrsPresenter
import com.kotlin.goodscenter.ui.presenter.AttrsView

/**
 * 新增属性，或修改传入属性（"ATTR"）的名称；保存后返回 RESULT_OK
 */
class GoodsAttrsModifyActivity : BaseMvpActivity<AttrsPresenter>(), AttrsView {

    /**
     * Replaced by the intent's attribute when one is passed.
     */
    private var attr = GoodsAttr()

    override fun injectComponent() {
        DaggerGoodsComponent.builder().baseComponent(mActivityComponent).build().injectIntoGoodsAttrsModifyActivity(this)
        mPresenter.mView = this
    }

    override fun initParams(savedInstanceState: Bundle?) {
        (intent.getSerializableExtra(KEY_ATTR) as? GoodsAttr)?.let { attr = it }
    }

    override fun getLayoutId() = R.layout.activity_goods_attrs

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvTitle).text = if (attr.attrId == null) "新增属性" else "修改属性"
        // The shared layout's add button has no use on this page.
        findViewById<View>(R.id.mAddBtn).visibility = View.GONE
        val input = findViewById<EditText>(R.id.mInputEt).apply {
            hint = "属性名称，如颜色、尺码"
            setText(attr.attrName)
        }
        findViewById<View>(R.id.mConfirmBtn).setOnClickListener {
            val name = input.text.toString().trim()
            if (name.isEmpty()) return@setOnClickListener toast("请输入属性名称")
            // copy keeps attrId and the other fields, so an existing attribute is saved under its
            // own id with only the name changed.
            mPresenter.saveAttr(GoodsAttrSelectActivity.SAVE_PATH, attr.copy(attrName = name))
        }
    }

    /**
     * Part of AttrsView, but this page never asks for a list.
     */
    override fun onAttrListResult(path: String, result: MutableList<GoodsAttr>) {}

    override fun onAttrSaveResult(path: String, result: GoodsAttr) {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
