/*
 * AccountService whose four calls each take their endpoint from repository.api, then apply convert
 * and applySchedulers. The repository must be set first, by AccountDataRepositoryInjector or a
 * subclass injector, or lateinit access throws.
 */
package usercenterservice

import com.kotlin.base.ext.applySchedulers
import com.kotlin.base.ext.convert
import com.kotlin.usercenter.data.protocol.account.CommonAccountReq
import com.kotlin.usercenter.data.protocol.account.UpdateHeadImgReq
import com.kotlin.usercenter.data.respository.AccountRepository
import com.kotlin.usercenter.service.AccountService

/** The AccountService over AccountRepository. */
open class AccountDataRepository : AccountService {
    lateinit var repository: AccountRepository

    override fun getAccountInfo() = repository.api.getAccountInfo().convert().applySchedulers()

    /**
     * The path and url are passed to the api as given, together with the request body.
     */
    override fun postCommonAccount(path: String, commonAccountReq: CommonAccountReq) =
        repository.api.postCommonAccount(path, commonAccountReq).convert().applySchedulers()

    override fun updateHeadImg(url: String, updateHeadImgReq: UpdateHeadImgReq) =
        repository.api.updateHeadImg(url, updateHeadImgReq).convert().applySchedulers()

    override fun getInviteInfo() = repository.api.getInviteInfo().convert().applySchedulers()
}
