/*
 * Forwards every WXShareApi call to a delegate installed with setDelegate, so callers can use this
 * singleton without knowing the implementation. Until a delegate is set, the two Boolean file
 * methods return false and the image and registration calls do nothing. The text, web-page,
 * mini-share and isWXAppInstalled calls dereference it with !! and throw.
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
 *     desc   : 分享微信接口代理类，调用WXShareManager.setDelegate设置实际的实现
 * </pre>
 */
object WXShareManager : WXShareApi {
    /**
     * The one shared target of all forwarding; it is null until setDelegate runs.
     */
    private var mDelegate: WXShareApi? = null

    /**
     * Replaces any earlier delegate, so every later call goes to the new one.
     */
    fun setDelegate(wXManager: WXShareApi) {
        this.mDelegate = wXManager
    }

    override fun sendFileToWX(context: Activity, uri: Uri, fileName: String): Boolean {
        // The Elvis operator turns a missing delegate into false.
        return mDelegate?.sendFileToWX(context, uri, fileName) ?: false
    }

    override fun registerWX(cxt: Context) {
        mDelegate?.let {
            // Only the application context is handed on, so no Activity reference reaches the
            // delegate through this call.
            val applicationContext = cxt.applicationContext
            it.registerWX(applicationContext)
        }
    }

    override fun sendMiniShareData(miniShareData: MiniShareData) {
        mDelegate!!.sendMiniShareData(miniShareData)
    }

    override fun sendImageToWX(context: Context, shareImage: Bitmap) {
        mDelegate?.sendImageToWX(context, shareImage)
    }

    override fun sendTextToWX(isTimelineCb: Boolean, text: String): Boolean {
        return mDelegate!!.sendTextToWX(isTimelineCb, text)
    }

    override fun sendWebPageToWX(isTimelineCb: Boolean, webpageUrl: String, image: Bitmap, title: String, description: String):Boolean {
        return mDelegate!!.sendWebPageToWX(isTimelineCb, webpageUrl, image, title, description)
    }

    override fun sendMiniShareInfo(miniShareData: MiniShareData) {
        mDelegate!!.sendMiniShareInfo(miniShareData)
    }

    override fun sendLocalFileToWX(context: Activity, file: File): Boolean {
        return mDelegate?.sendLocalFileToWX(context, file) ?: false
    }

    override fun sendMiniShareCard(miniShareData: MiniShareData) {
        mDelegate!!.sendMiniShareCard(miniShareData)
    }

    override fun isWXAppInstalled(context: Context): Boolean {
        return mDelegate?.isWXAppInstalled(context)!!
    }

    override fun sendImageToFriend(context: Context, shareImage: Bitmap) {
        mDelegate?.sendImageToFriend(context, shareImage)
    }
}
