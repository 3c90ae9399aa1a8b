/*
 * Retrofit declarations for the settings server. The warehouse calls take their full relative URL
 * at run time through @Url, while the template calls use fixed paths from PrintService constants.
 * Each call returns an Observable of BaseResp around its payload.
 */
package com.kotlin.settingcenter.data.api

import com.kotlin.base.data.protocol.BaseResp
import com.kotlin.base.data.protocol.CreatStockReq
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import com.kotlin.settingcenter.data.protocol.print.TemplateDetailInfo
import com.kotlin.settingcenter.service.PrintService
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * 设置中心接口：路径由调用方传入（仓库路径中的 {warehouseId} 已换成仓库 id）
 */
interface SettingApi {
    @POST
    fun createWarehouse(@Url path: String, @Body req: CreatStockReq): Observable<BaseResp<Any>>

    @POST
    fun updateWarehouse(@Url path: String, @Body req: CreatStockReq): Observable<BaseResp<Any>>

    @DELETE
    fun deleteWarehouse(@Url path: String): Observable<BaseResp<Any>>

    @GET(PrintService.TEMPLATE_LIST_PATH)
    fun getTemplates(): Observable<BaseResp<List<TemplateDetailInfo>>>

    /**
     * Retrofit fills the {templateType} placeholder of TEMPLATE_DETAIL_PATH from this argument.
     */
    @GET(PrintService.TEMPLATE_DETAIL_PATH)
    fun getTemplate(@Path("templateType") templateType: Int): Observable<BaseResp<TemplateDetailInfo>>

    @POST(PrintService.TEMPLATE_SAVE_PATH)
    fun saveTemplate(@Body info: TemplateDetailInfo): Observable<BaseResp<Any>>
}
