/*
 * Implements CompanyService by passing each call, with its arguments unchanged, to the same-named
 * method of the injected repository's api, then chaining convert and applySchedulers on the
 * result. Nothing is cached or checked here, so every call reaches the api again.
 */
package usercenterservice

import com.kotlin.base.ext.applySchedulers
import com.kotlin.base.ext.convert
import com.kotlin.business.data.business.CompanyInfoBean
import com.kotlin.usercenter.data.protocol.company.CommonCompayReq
import com.kotlin.usercenter.data.respository.CompanyRepository
import com.kotlin.usercenter.service.CompanyService

/** The CompanyService over CompanyRepository. */
open class CompanyDataRepository : CompanyService {
    /**
     * Lateinit and public, so the Java injectors can assign the field directly; any service call
     * made before that throws UninitializedPropertyAccessException.
     */
    lateinit var repository: CompanyRepository

    override fun getCompany(companyId: Long) = repository.api.getCompany(companyId).convert().applySchedulers()

    override fun getWxaQrcode(companyId: Long) = repository.api.getWxaQrcode(companyId).convert().applySchedulers()

    override fun switchCompany(commonCompayreq: CommonCompayReq) =
        repository.api.switchCompany(commonCompayreq).convert().applySchedulers()

    override fun createCompany(companyinfoBean: CompanyInfoBean) =
        repository.api.createCompany(companyinfoBean).convert().applySchedulers()

    override fun getCompanyNames() = repository.api.getCompanyNames().convert().applySchedulers()

    override fun updateCompany(companyId: Long, companyinfoBean: CompanyInfoBean) =
        repository.api.updateCompany(companyId, companyinfoBean).convert().applySchedulers()
}
