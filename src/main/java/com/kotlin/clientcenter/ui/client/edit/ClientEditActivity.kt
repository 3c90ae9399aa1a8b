/*
 * Edits an existing client. loadData fills the name, phone and company fields from fetchClient.
 * The save button sends the trimmed field values to modifyClient under the clientId extra. On
 * success it shows a toast, returns RESULT_OK and finishes. Only onNext is overridden, so failures
 * take ApiObserver's own handling.
 */
package com.kotlin.clientcenter.ui.client.edit

import android.app.Activity
import android.os.Bundle
import com.kotlin.base.rx.ApiObserver
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.utils.ToastUtils
import com.kotlin.clientcenter.R
import com.kotlin.clientcenter.data.protocol.client.Client
import com.kotlin.clientcenter.injection.component.client.DaggerClientComponent
import com.kotlin.clientcenter.ui.client.presenter.ClientPresenter
import kotlinx.android.synthetic.main.c_activity_client_form.*

/**
 * 编辑客户（extras clientId、title）：载入客户的名称、电话、公司，保存后返回 RESULT_OK
 */
class ClientEditActivity : BaseMvpActivity<ClientPresenter>() {

    // Reached through the presenter, so it is usable only after injection.
    private val clientService get() = mPresenter.clientService

    override fun injectComponent() {
        DaggerClientComponent.builder().setAppComponent(mActivityComponent).build().inject(this)
        mPresenter.mView = this
    }

    // An empty string when the extra is missing; the intent is reread on each access.
    private val clientId get() = intent.getStringExtra("clientId").orEmpty()

    override fun getLayoutId() = R.layout.c_activity_client_form

    override fun isTopBarVisible() = true

    override fun initParams(savedInstanceState: Bundle?) {
        title = intent.getStringExtra("title") ?: "编辑客户"
    }

    override fun initView(savedInstanceState: Bundle?) {
        btn_save.setOnClickListener {
            // Each field is trimmed, so "  abc " is sent as "abc" and a blank field goes as an
            // empty string rather than null.
            val client = Client(name = et_name.text.toString().trim(), mobile = et_mobile.text.toString().trim(),
                companyName = et_company.text.toString().trim())
            // Requires a numeric clientId, since toLong throws on an empty or non-digit string.
            clientService.modifyClient(clientId.toLong(), client).subscribe(object : ApiObserver<Client>() {
                override fun onNext(t: Client) {
                    ToastUtils.show("保存成功")
                    // The result is set before finish so the calling screen sees RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            })
        }
    }

    override fun loadData() {
        // Fills the editable fields, so saving without changes sends the loaded values back,
        // trimmed.
        clientService.fetchClient(clientId).subscribe(object : ApiObserver<Client>() {
            override fun onNext(t: Client) {
                et_name.setText(t.name)
                et_mobile.setText(t.mobile)
                et_company.setText(t.companyName)
            }
        })
    }
}
