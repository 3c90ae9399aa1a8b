/*
 * Sends text, images, web pages, files and mini program cards to WeChat through the OpenSDK's
 * IWXAPI. registerWX creates and registers the shared api, and every share goes through send().
 * send() builds one SendMessageToWX request and returns false while api is still null, so
 * registerWX has to run before any share. Image and file shares first check that WeChat is
 * installed and show a toast if it is not. Thumbnails for images and web pages come from thumb().
 */
package com.zenvidex.xstore.wxapi

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.kotlin.base.utils.ToastUtils
import com.kotlin.business.data.share.MiniShareData
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import wechat.share.WXShareApi
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * 微信分享的实现（WXShareManager 的代理），经微信开放SDK发给微信
 */
object WXManager : WXShareApi {

    const val APP_ID = "YOUR_WX_APP_ID"

    /**
     * Null until registerWX runs.
     */
    private var api: IWXAPI? = null

    override fun registerWX(cxt: Context) {
        api = WXAPIFactory.createWXAPI(cxt, APP_ID, true).apply { registerApp(APP_ID) }
    }

    /**
     * Before registration, it checks with a fresh api that is not stored.
     */
    override fun isWXAppInstalled(context: Context): Boolean =
        (api ?: WXAPIFactory.createWXAPI(context, APP_ID, true)).isWXAppInstalled

    /**
     * The text also serves as the message description.
     */
    override fun sendTextToWX(isTimelineCb: Boolean, text: String): Boolean =
        send(WXMediaMessage(WXTextObject(text)).apply { description = text }, isTimelineCb)

    /**
     * Sends the image to the timeline; sendImageToFriend sends the same message to a chat.
     */
    override fun sendImageToWX(context: Context, shareImage: Bitmap) {
        sendImage(context, shareImage, true)
    }

    override fun sendImageToFriend(context: Context, shareImage: Bitmap) {
        sendImage(context, shareImage, false)
    }

    override fun sendWebPageToWX(isTimelineCb: Boolean, webpageUrl: String, image: Bitmap, title: String, description: String): Boolean =
        send(WXMediaMessage(WXWebpageObject(webpageUrl)).also {
            it.title = title
            it.description = description
            it.thumbData = thumb(image)
        }, isTimelineCb)

    /**
     * The absolute path is the file reference, and the file name becomes the message title.
     */
    override fun sendLocalFileToWX(context: Activity, file: File): Boolean =
        sendFile(context, WXFileObject(file.absolutePath), file.name)

    override fun sendFileToWX(context: Activity, uri: Uri, fileName: String): Boolean =
        sendFile(context, WXFileObject(uri.toString()), fileName)

    /**
     * Both mini share entry points build the same card.
     */
    override fun sendMiniShareData(miniShareData: MiniShareData) = sendMiniShareCard(miniShareData)

    override fun sendMiniShareInfo(miniShareData: MiniShareData) = sendMiniShareCard(miniShareData)

    /**
     * The card always goes to a chat session, and its thumbnail bytes are used as given rather
     * than through thumb().
     */
    override fun sendMiniShareCard(miniShareData: MiniShareData) {
        val mini = WXMiniProgramObject().apply {
            webpageUrl = miniShareData.webpageUrl
            userName = miniShareData.userName
            path = miniShareData.path
            miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        }
        send(WXMediaMessage(mini).apply {
            title = miniShareData.title
            description = miniShareData.description
            thumbData = miniShareData.thumbData
        }, false)
    }

    private fun sendImage(context: Context, image: Bitmap, timeline: Boolean) {
        if (!isWXAppInstalled(context)) {
            ToastUtils.show("您还未安装微信客户端")
            return
        }
        send(WXMediaMessage(WXImageObject(image)).apply { thumbData = thumb(image) }, timeline)
    }

    private fun sendFile(context: Activity, file: WXFileObject, fileName: String): Boolean {
        if (!isWXAppInstalled(context)) {
            ToastUtils.show("您还未安装微信客户端")
            return false
        }
        return send(WXMediaMessage(file).apply { title = fileName }, false)
    }

    private fun send(message: WXMediaMessage, timeline: Boolean): Boolean {
        val req = SendMessageToWX.Req().apply {
            // The current time in milliseconds serves as the request's transaction id.
            transaction = System.currentTimeMillis().toString()
            this.message = message
            scene = if (timeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        }
        return api?.sendReq(req) ?: false
    }

    /** 缩略图：缩到 150 像素宽的 JPEG */
    private fun thumb(image: Bitmap): ByteArray {
        // Width is fixed at 150 and height keeps the ratio, with a floor of 1. A 600x400 image
        // gives 400*150/600 = 100, so 150x100. A 1000x3 strip gives 0, which is raised to 1.
        val height = maxOf(1, image.height * 150 / maxOf(1, image.width))
        val scaled = Bitmap.createScaledBitmap(image, 150, height, true)
        return ByteArrayOutputStream().also { scaled.compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()
    }
}
