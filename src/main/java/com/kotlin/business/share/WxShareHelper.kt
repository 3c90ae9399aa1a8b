/*
 * Thin wrapper over WXShareManager: registers the app, then sends a bitmap to a chat or to
 * Moments; a null bitmap sends nothing and returns null.
 */
package com.kotlin.business.share

import android.content.Context
import android.graphics.Bitmap
import wechat.share.WXShareManager

/**
 * 图片分享到微信好友或朋友圈
 */
object WxShareHelper {

    fun init(context: Context) = WXShareManager.registerWX(context)

    fun shareToFriends(context: Context, bitmap: Bitmap?) = bitmap?.let { WXShareManager.sendImageToFriend(context, it) }

    fun shareToMoments(context: Context, bitmap: Bitmap?) = bitmap?.let { WXShareManager.sendImageToWX(context, it) }
}
