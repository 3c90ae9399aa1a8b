/*
 * Shows a pending client fetched by the clientId extra. The pass button sets that client's status
 * to T through the client service. A successful update shows a toast, returns RESULT_OK, posts a
 * RefreshEvent for the client home lists and closes the screen. Only onNext is overridden, so
 * failures are left to ApiObserver.
 */
package com.kotlin.clientcenter.ui.client.edit

import android.app.Activity
import android.os.Bundle
import com.kotlin.base.data.bus.RefreshEvent
import com.kotlin.base.rx.ApiObserver
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.utils.ToastUtils
import com.kotlin.clientcenter.R
import com.kotlin.clientcenter.data.protocol.client.Client
import com.kotlin.clientcenter.injection.component.client.DaggerClientComponent
import com.kotlin.clientcenter.ui.client.home.ClientFragment
import com.kotlin.clientcenter.ui.client.presenter.ClientPresenter
import kotlinx.android.synthetic.main.c_activity_client_audit.*

/**
 * 审核客户（访客列表的“审核”、推送，extras clientId、title）：显示访客，通过后成为正式客户（status T），返回 RESULT_OK，客户页的两个列表重新加载
 */
class ClientAduitActivity : BaseMvpActivity<ClientPresenter>() {

    // Rereads the intent on every access; a missing extra gives an empty string.
    private val clientId get() = intent.getStringExtra("clientId").orEmpty()

    override fun injectComponent() {
        DaggerClientComponent.builder().setAppComponent(mActivityComponent).build().inject(this)
        mPresenter.mView = this
    }

    override fun getLayoutId() = R.layout.c_activity_client_audit

    override fun isTopBarVisible() = true

    override fun initParams(savedInstanceState: Bundle?) {
        // The caller's title wins, and the default text applies only when the extra is absent.
        title = intent.getStringExtra("title") ?: "审核客户"
    }

    override fun initView(savedInstanceState: Bundle?) {
        btn_pass.setOnClickListener {
            // The extra must be a numeric string, since toLong throws on empty or non-digit text.
            // The request body carries only the status field.
            mPresenter.clientService.modifyClient(clientId.toLong(), Client(status = "T")).subscribe(object : ApiObserver<Client>() {
                override fun onNext(t: Client) {
                    ToastUtils.show("审核通过")
                    // The result is set before finish so the caller receives RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    // The event carries the ClientFragment class name as its key.
                    Bus.send(RefreshEvent(ClientFragment::class.java.name))
                    finish()
                }
            })
        }
    }

    override fun loadData() {
        // The empty string from a missing extra is still sent as the id.
        mPresenter.clientService.getClient(clientId).subscribe(object : ApiObserver<Client>() {
            override fun onNext(t: Client) {
                tv_name.text = t.name
                phone.text = t.mobile
                tv_company.text = t.companyName
            }
        })
    }
}
