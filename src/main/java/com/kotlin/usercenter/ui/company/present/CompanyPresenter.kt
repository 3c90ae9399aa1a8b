/*
 * Presenter for the store screens. Each request calls a service, or a Retrofit interface built on
 * the spot, and reports to the attached CompanyView. Results and errors carry a path so one view
 * can tell its requests apart. attachView must run before any request, because every callback
 * reads mView. saveCompany instead returns its Observable for the caller to subscribe.
 */
package com.kotlin.usercenter.ui.company.present

import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.base.data.protocol.BaseResp
import com.kotlin.base.data.protocol.user.DistrictBeanInfo
import com.kotlin.base.data.protocol.user.IndustryInfo
import com.kotlin.base.ext.applySchedulers
import com.kotlin.base.ext.convert
import com.kotlin.base.rx.BaseException
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.service.CommonService
import com.kotlin.business.data.business.CompanyInfoBean
import com.kotlin.business.service.ApiService
import com.kotlin.business.service.AuthorizationService
import com.kotlin.business.service.ManagerService
import com.kotlin.usercenter.data.protocol.company.CommonCompayReq
import com.kotlin.usercenter.data.protocol.company.CommonCompayResp
import com.kotlin.usercenter.service.CompanyService
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Url
import javax.inject.Inject

/**
 * 门店：权限、行业与地区列表、创建与修改
 */
class CompanyPresenter : BasePresenter<CompanyView>() {

    @Inject
    lateinit var companyService: CompanyService

    @Inject
    lateinit var commonService: CommonService

    @Inject
    lateinit var authorizationService: AuthorizationService

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var managerService: ManagerService

    /** The config-srv lists the store form picks from. */
    interface ConfigApi {
        @GET
        fun getIndustryList(@Url path: String): Observable<BaseResp<IndustryInfo>>

        @GET
        fun getDistrictList(@Url path: String): Observable<BaseResp<DistrictBeanInfo>>
    }

    fun attachView(view: CompanyView) {
        mView = view
    }

    fun getAuthorizationElements(path: String, page: String) {
        // On failure the view gets the first chance; the code is taken only from a BaseException
        // and is null for any other throwable.
        authorizationService.getAuthorizationElements(page).subscribe({
            mView.onAuthorizationElementsResult(path, it)
        }, {
            // CompanyView's default onAuthorizationFailed returns false, so unless a screen
            // overrides it, the error falls through to onError with the same path.
            if (!mView.onAuthorizationFailed(it.message, path, (it as? BaseException)?.code?.toLong(), it)) mView.onError(path, it)
        })
    }

    fun getIndustryList(path: String) {
        mView.showLoading()
        // A new ConfigApi is created on each call. The success callback's type shows that convert
        // turns the BaseResp stream into one of IndustryInfo.
        RetrofitFactory.create(ConfigApi::class.java).getIndustryList(path).convert().applySchedulers().subscribe({
            mView.hideLoading()
            mView.onIndustryInfoResult(path, it)
        }, { mView.onError(path, it) })
    }

    fun getDistrictList(path: String) {
        mView.showLoading()
        // Same chain as the industry list, here carrying DistrictBeanInfo to
        // onDistrictBeanInfoResult.
        RetrofitFactory.create(ConfigApi::class.java).getDistrictList(path).convert().applySchedulers().subscribe({
            mView.hideLoading()
            mView.onDistrictBeanInfoResult(path, it)
        }, { mView.onError(path, it) })
    }

    fun getCompanyNames() {
        // There is no path parameter, so errors are tagged with the service's COMPANY_NAMES_PATH
        // constant.
        companyService.getCompanyNames().subscribe({ mView.onCompanyNamesResult(it) }, { mView.onError(CompanyService.COMPANY_NAMES_PATH, it) })
    }

    fun switchCompany(req: CommonCompayReq) {
        mView.showLoading()
        // A switch reports through onCreateResult under SWITCH_PATH, so a view must check the path
        // to tell a switch from a create.
        companyService.switchCompany(req).subscribe({
            mView.hideLoading()
            mView.onCreateResult(CompanyService.SWITCH_PATH, it)
        }, { mView.onError(CompanyService.SWITCH_PATH, it) })
    }

    /** 创建门店（无 companyId）或修改门店 */
    fun saveCompany(company: CompanyInfoBean): Observable<CommonCompayResp> =
        company.companyId?.toLongOrNull()?.let { companyService.updateCompany(it, company) }
            ?: companyService.createCompany(company)
}
