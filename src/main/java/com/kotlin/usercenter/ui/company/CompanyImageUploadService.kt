/*
 * Saves a store in the background. The form arrives as a serialized CompanyInfoBean, and the
 * selected logo, images and boards are merged into it before CompanyPresenter.saveCompany runs.
 * The outcome is broadcast on Bus as a ModifyResultEvent; the view callbacks here are empty and
 * report nothing.
 */
package com.kotlin.usercenter.ui.company

import android.content.Intent
import com.kotlin.base.data.protocol.authorization.AuthorizationElements
import com.kotlin.base.data.protocol.goods.ImageBean
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.ui.activity.BaseMvpIntentService
import com.kotlin.business.data.business.CompanyInfoBean
import com.kotlin.business.utils.LocalPathUtils
import com.kotlin.usercenter.data.event.ModifyResultEvent
import com.kotlin.usercenter.injection.common.CompanyImageUploadComponent
import com.kotlin.usercenter.service.CompanyService
import com.kotlin.usercenter.ui.company.present.CompanyPresenter
import com.kotlin.usercenter.ui.company.present.CompanyView

/**
 * 保存门店：把门店表单（COMPANY）与所选的 logo（LOGO）、图片（SELECTLIST）、门头照（BOARD）合成门店信息，
 * 无 companyId 时创建、否则修改，结果以 ModifyResultEvent 发出。
 */
class CompanyImageUploadService : BaseMvpIntentService<CompanyPresenter>("CompanyImageUploadService"), CompanyView {

    override fun injectComponent() {
        CompanyImageUploadComponent.builder().setAppComponent(mServiceComponent).build().injectCompanyImageUploadService(this)
        mPresenter.attachView(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onHandleIntent(intent: Intent?) {
        // Without a COMPANY extra, nothing is saved and no event is sent.
        val company = intent?.getSerializableExtra("COMPANY") as? CompanyInfoBean ?: return
        // Local paths become file URLs. Images use their url when they have one, else a file URL
        // built from the local path. Boards replace the form's list only when at least one
        // non-null path remains.
        intent.getStringExtra("LOGO")?.let { company.logo = LocalPathUtils.toFileUrl(it) }
        (intent.getSerializableExtra("SELECTLIST") as? ArrayList<ImageBean>)?.let { list ->
            company.images = list.mapNotNull { it.url ?: LocalPathUtils.toFileUrl(it.local?.availablePath) }
        }
        (intent.getSerializableExtra("BOARD") as? ArrayList<String?>)?.filterNotNull()?.takeIf { it.isNotEmpty() }?.let { boards ->
            company.boards = boards.mapNotNull { LocalPathUtils.toFileUrl(it) }
        }
        // A null companyId means a new store: a fresh form goes to CREATE_PATH and an opened store
        // to UPDATE_PATH. The chosen path is carried in the success event.
        val path = if (company.companyId == null) CompanyService.CREATE_PATH else CompanyService.UPDATE_PATH
        mPresenter.saveCompany(company).subscribe({
            Bus.send(ModifyResultEvent(true, path = path, result = it))
        }, {
            Bus.send(ModifyResultEvent(false, it.message))
        })
    }

    override fun showLoading(cancelable: Boolean, neeDelay: Boolean, method: String?) {}

    override fun hideLoading() {}

    override fun onError(text: String, path: String, code: Long) {}

    override fun onError(path: String, exception: Throwable?) {}

    override fun onAuthorizationElementsResult(path: String, result: AuthorizationElements) {}
}
