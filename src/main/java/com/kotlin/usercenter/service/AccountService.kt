/*
 * Declares the account operations as RxJava Observables and keeps their endpoint paths as
 * compile-time constants under one shared prefix. postCommonAccount and updateHeadImg take their
 * path or url from the caller. getAccountInfo and getInviteInfo take no path argument at all.
 */
package com.kotlin.usercenter.service

import com.kotlin.base.data.protocol.user.InviteInfoBean
import com.kotlin.business.data.business.AccountInfoBean
import com.kotlin.usercenter.data.protocol.account.CommonAccountReps
import com.kotlin.usercenter.data.protocol.account.CommonAccountReq
import com.kotlin.usercenter.data.protocol.account.UpdateHeadImgReq
import io.reactivex.rxjava3.core.Observable

interface AccountService {

    companion object AccountServiceConstants {
        /**
         * Every path below is BASE_PATH plus a suffix, folded at compile time; for example
         * ACCOUNT_INFO_PATH becomes "web/ucenter-srv/v0/account/info". Changing this prefix
         * changes all twelve paths, including INVITE_PATH, which sits under v0/common instead of
         * v0/account.
         */
        const val BASE_PATH = "web/ucenter-srv/"

        const val ACCOUNT_INFO_PATH = BASE_PATH + "v0/account/info"
        const val UPDATE_HEAD_IMG_PATH = BASE_PATH + "v0/account/updateHeadImg"
        const val BIND_SEND_MOBILE_CODE_PATH = BASE_PATH + "v0/account/bindSendMobileCode"
        const val BIND_CHECK_MOBILE_CODE_PATH = BASE_PATH + "v0/account/bindCheckMobileCode"
        const val BIND_SEND_EMAIL_CODE_PATH = BASE_PATH + "v0/account/bindSendEmailCode"
        const val BIND_CHECK_EMAIL_CODE_PATH = BASE_PATH + "v0/account/bindCheckEmailCode"
        const val BIND_WECHAT_PATH = BASE_PATH + "v0/account/bindWechat"
        const val UNBIND_WECHAT_PATH = BASE_PATH + "v0/account/unbindWechat"
        const val BIND_DEVICE_PATH = BASE_PATH + "v0/account/bindDevice"
        const val UNBIND_DEVICE_PATH = BASE_PATH + "v0/account/unbindDevice"
        const val INVITE_PATH = BASE_PATH + "v0/common/invite"
        const val UPDATE_INFO_PATH = BASE_PATH + "v0/account/updateInfo"
    }
    /**
     * 获取账户信息
     */
    fun getAccountInfo(): Observable<AccountInfoBean>
    /**
     * 通用账户请求
     */
    fun postCommonAccount(path:String,commonAccountReq: CommonAccountReq): Observable<CommonAccountReps>

    fun updateHeadImg( url:String,updateHeadImgReq: UpdateHeadImgReq): Observable<CommonAccountReps>
    /**
     *邀请注册
     */
    fun getInviteInfo(): Observable<InviteInfoBean>

    /**
     * The default body does nothing, so implementers need to override it only if they have
     * resources to free.
     */
    fun release(){};
}
