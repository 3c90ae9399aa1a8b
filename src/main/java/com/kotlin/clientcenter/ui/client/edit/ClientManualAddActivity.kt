/*
 * Creates a new client using the same form layout as the edit screen. The save button builds a
 * Client from the trimmed name, phone and company fields and sends it to addClient. Nothing is
 * loaded first, so the form starts empty. Success shows a toast, returns RESULT_OK and finishes.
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
 * 手动新增客户：名称、电话、公司，保存后返回 RESULT_OK
 */
class ClientManualAddActivity : BaseMvpActivity<ClientPresenter>() {

    // Reached through the presenter, so it is valid only after injectComponent.
    private val clientService get() = mPresenter.clientService

    override fun injectComponent() {
        DaggerClientComponent.builder().setAppComponent(mActivityComponent).build().inject(this)
        mPresenter.mView = this
    }

    override fun getLayoutId() = R.layout.c_activity_client_form

    override fun initView(savedInstanceState: Bundle?) {
        btn_save.setOnClickListener {
            // Values are trimmed, and a blank field is sent as an empty string.
            val client = Client(name = et_name.text.toString().trim(), mobile = et_mobile.text.toString().trim(),
                companyName = et_company.text.toString().trim())
            clientService.addClient(client).subscribe(object : ApiObserver<Client>() {
                override fun onNext(t: Client) {
                    ToastUtils.show("新增成功")
                    // The result is set before finish so the caller's result handler sees
                    // RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            })
        }
    }
}
