/*
 * Lists, binds and unbinds an account's devices. Each public function builds the DeviceApi through
 * RetrofitFactory on every call and passes the Observable through convert before handing it to the
 * caller. The paths are compile-time constants, and two of them come from AccountService.
 */
package com.kotlin.usercenter.data.respository

import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.base.data.protocol.BaseResp
import com.kotlin.base.ext.convert
import com.kotlin.usercenter.data.protocol.account.BindServiceRequest
import com.kotlin.usercenter.data.protocol.account.DeviceListResult
import com.kotlin.usercenter.data.protocol.account.UnbindDeviceRequest
import com.kotlin.usercenter.service.AccountService
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 账号常用设备：列表、绑定、解绑
 */
object DeviceRepository {
    /**
     * This must be const to serve as an annotation argument; it joins AccountService.BASE_PATH
     * with the relative device path.
     */
    const val DEVICE_LIST_PATH = AccountService.BASE_PATH + "v0/account/devices"

    interface DeviceApi {
        @GET(DEVICE_LIST_PATH)
        fun getBindDeviceList(): Observable<BaseResp<DeviceListResult>>

        @POST(AccountService.BIND_DEVICE_PATH)
        fun bindDevice(@Body req: BindServiceRequest): Observable<BaseResp<Any>>

        @POST(AccountService.UNBIND_DEVICE_PATH)
        fun unBindDevice(@Body req: UnbindDeviceRequest): Observable<BaseResp<Any>>
    }

    private val api get() = RetrofitFactory.create(DeviceApi::class.java)

    fun getBindDeviceList() = api.getBindDeviceList().convert()

    fun bindDevice(req: BindServiceRequest) = api.bindDevice(req).convert()

    fun unBindDevice(req: UnbindDeviceRequest) = api.unBindDevice(req).convert()
}
