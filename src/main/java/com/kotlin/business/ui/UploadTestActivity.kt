/*
 * Test screen reached through its router path. Typed text is written to a cache file and sent as a
 * print job through the presenter, and the reply is shown as text.
 */
package com.kotlin.business.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.business.injection.ActivityComponent
import com.kotlin.business.ui.present.TestPresenter
import java.io.File

/**
 * 上传测试：把输入的内容作为文件上传到云打印，显示返回结果
 */
@Route(path = "/businessCenter/ui")
class UploadTestActivity : BaseMvpActivity<TestPresenter>() {

    private lateinit var contentView: EditText
    private lateinit var resultView: TextView

    override fun injectComponent() {
        ActivityComponent.createBuilder().setAppComponent(mActivityComponent).build().injectUpload(this)
        // Set after injection, when mPresenter holds the injected presenter.
        mPresenter.mView = this
    }

    override fun createRootView(): View {
        contentView = EditText(this)
        resultView = TextView(this)
        val upload = Button(this).apply {
            text = "上传"
            setOnClickListener { upload() }
        }
        return LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(contentView)
            addView(upload)
            addView(resultView)
        }
    }

    private fun upload() {
        // Same file name each time, so every upload overwrites the previous content.
        val file = File(cacheDir, "upload_test.txt")
        file.writeText(contentView.text.toString())
        // No extra form fields; the callback shows whatever the presenter returns, through its
        // toString.
        mPresenter.uploadPrintJob(emptyMap(), file) { resultView.text = it.toString() }
    }
}
