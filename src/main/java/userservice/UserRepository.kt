/*
 * Implements UserService over the injected ProfileRepository. Each call goes straight to the
 * repository, not through an api property as in the company and staff services, and its result
 * passes through convert and then applySchedulers. The path or url argument is forwarded as given,
 * so the caller chooses the endpoint.
 */
package userservice

import com.kotlin.base.ext.applySchedulers
import com.kotlin.base.ext.convert
import com.kotlin.usercenter.data.protocol.login.DeviceBindReq
import com.kotlin.usercenter.data.protocol.login.LoginInfo
import com.kotlin.usercenter.data.protocol.login.LoginReq
import com.kotlin.usercenter.data.protocol.login.RegisterInfoReq
import com.kotlin.usercenter.data.protocol.login.RegisterReq
import com.kotlin.usercenter.data.protocol.login.VerifyImgInfo
import com.kotlin.usercenter.data.respository.ProfileRepository
import com.kotlin.usercenter.service.UserService
import io.reactivex.rxjava3.core.Observable

/**
 * The account service over ProfileRepository: the server's data, or its error, on the main thread.
 */
open class UserRepository : UserService {

    /**
     * Set by UserRepositoryInjector, or by UserDataSourceInjector for the subclass; any call
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var repository: ProfileRepository

    override fun loginWithMode(path: String, mode: Int): Observable<LoginInfo> =
        repository.loginWithMode(path, mode).convert().applySchedulers()

    override fun getVerifyImgInfo(path: String): Observable<VerifyImgInfo> =
        repository.getVerifyImgInfo(path).convert().applySchedulers()

    override fun login(path: String, loginReq: LoginReq): Observable<LoginInfo> =
        repository.login(path, loginReq).convert().applySchedulers()

    override fun register(path: String, registerReq: RegisterReq): Observable<LoginInfo> =
        repository.register(path, registerReq).convert().applySchedulers()

    override fun registerInfo(path: String, registerReq: RegisterInfoReq): Observable<LoginInfo> =
        repository.registerInfo(path, registerReq).convert().applySchedulers()

    override fun bindDevice(url: String, deviceBindReq: DeviceBindReq): Observable<LoginInfo> =
        repository.bindDevice(url, deviceBindReq).convert().applySchedulers()

    /**
     * Delegates to login rather than to the repository, so it sends the same request, and a
     * subclass override of login changes this method too.
     */
    override fun loginQuick(path: String, loginReq: LoginReq): Observable<LoginInfo> = login(path, loginReq)
}
