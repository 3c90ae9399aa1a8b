/*
 * Retrofit declarations for goods tag endpoints; both calls yield an Observable of BaseResp
 * wrapping a list of tag strings, and addGoodsTag sends its map as the body.
 */
package app.net.api

import com.kotlin.base.data.protocol.BaseResp
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** 商品标签 */
interface TagApi {

    @GET("web/goods-srv/v1/Tags/List")
    fun getGoodsTags(): Observable<BaseResp<MutableList<String>>>

    /** 新增标签（tagName），返回全部标签 */
    @POST("web/goods-srv/v1/Tags/Add")
    fun addGoodsTag(@Body req: Map<String, String>): Observable<BaseResp<MutableList<String>>>
}
