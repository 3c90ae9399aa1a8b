/*
 * Popup that shows a QR code for sharing an order and slides in and out vertically. showQrCode
 * draws a QR bitmap for a non-empty URL and uses the default image for an empty one. Both the show
 * and dismiss animations use the 300 duration from getAnimationTime.
 */
package com.kotlin.purchaseorder.ui.order.detail

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import com.kotlin.base.utils.QRCodeUtils
import com.kotlin.purchaseorder.R
import imageres.ImageResources
import razerdp.basepopup.BasePopupWindow

class OrderShareQCodeDialog(context: Context) : BasePopupWindow(context) {

    /**
     * This view is nullable, so if it is not found, the image updates are skipped without any
     * error.
     */
    var qrCodeImage: ImageView? = findViewById<ImageView>(R.id.image_qrcode)

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.p_layout_dialog_order_share_rcode)
    }


    fun showQrCode(url: String) {
        if (TextUtils.isEmpty(url)) {
            qrCodeImage?.setImageDrawable(
                context.resources.getDrawable(ImageResources.getDefaultImage())
            )
        } else {
            qrCodeImage?.setImageBitmap(QRCodeUtils.createQrCode(url))
        }
    }


    //弹窗显示动画
    protected override fun onCreateShowAnimation(): Animation {
        return getTranslateVerticalAnimation(0f, 1f, getAnimationTime())
    }

    //弹窗消失动画
    protected override fun onCreateDismissAnimation(): Animation {
        return getTranslateVerticalAnimation(1f, 0f, getAnimationTime())
    }

    private fun getAnimationTime(): Int {
        return 300
    }
}
