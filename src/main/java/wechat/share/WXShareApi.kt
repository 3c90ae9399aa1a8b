/*
 * Declares the WeChat sharing operations: text, images, web pages, local files, file URIs and
 * mini-program data. WXShareManager implements it by forwarding each call to a delegate.
 */
package wechat.share

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import com.kotlin.business.data.share.MiniShareData

import java.io.File

/**
 * <pre>
 *     desc   : 分享到微信API
 * </pre>
 */
interface WXShareApi {
    /**
     * WXShareManager passes the application context here rather than the caller's context.
     */
    fun registerWX(cxt: Context)

    fun sendTextToWX(isTimelineCb: Boolean = false, text: String): Boolean

    fun sendImageToWX(context: Context, shareImage: Bitmap)

    fun sendImageToFriend(context: Context, shareImage: Bitmap)

    /**
     * The default false for isTimelineCb is declared only here. Calls through any implementation,
     * including WXShareManager, therefore get it when the argument is left out.
     */
    fun sendWebPageToWX(isTimelineCb: Boolean = false, webpageUrl: String, image: Bitmap, title: String, description: String):Boolean

    fun sendLocalFileToWX(context: Activity, file: File):Boolean

    fun isWXAppInstalled(context: Context):Boolean

    fun sendFileToWX(context: Activity, uri: Uri, fileName: String):Boolean

    fun sendMiniShareData(miniShareData: MiniShareData)

    fun sendMiniShareInfo(miniShareData: MiniShareData)

    fun sendMiniShareCard(miniShareData: MiniShareData)
}
