/*
 * Retrofit interface that uploads a print job as a multipart POST with an untyped response.
 */
package app.net.api

import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface PrinterJobApi {
    /**
     * The absolute URL overrides Retrofit's base URL. Each partMap entry becomes a part named by
     * its key, and the file is sent as its own part.
     */
    @Multipart
    @POST("https://cloud-api.wisiyilink.com/api/printer/job")
    fun uploadPrintJob(@PartMap partMap:HashMap<String, RequestBody>, @Part file: MultipartBody.Part): Observable<Any>
}
