/*
 * Shows a shareable invite card with the user's name, the company name and a company QR code, and
 * lets the user save the card or share it to WeChat friends or moments. loadQrCode asks the
 * promotion presenter for the QR content, and the reply arrives in onQrResult, which passes it to
 * bindShareData to fill the views and attach the button handlers. Saving and sharing both capture
 * shareLayout as a bitmap at click time, so the image shows whatever the views hold at that
 * moment. Share results that come back through onActivityResult are forwarded to the UMeng share
 * API.
 */
package com.kotlin.marketing.ui.client

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.base.common.AppConfig
import com.kotlin.base.data.protocol.share.CompanyShareQrResp
import com.kotlin.base.ext.showToast
import com.kotlin.base.permissions.Permission
import com.kotlin.base.utils.BitmapUtils
import com.kotlin.base.utils.ImageSaveUtils
import com.kotlin.base.utils.QrCodeUtils
import com.kotlin.business.share.WxShareHelper
import com.kotlin.business.utils.CompanyManager
import com.kotlin.business.utils.AccountInfoManager
import com.kotlin.marketing.R
import com.kotlin.marketing.ui.base.presenter.PromotionPresenter
import com.kotlin.marketing.injection.component.MarketingComponent
import com.kotlin.marketing.ui.base.BasePromotionMvpActivity
import com.kotlin.marketing.ui.base.ext.request
import com.zenvidex.themestyle.util.ThemeResolver
import com.umeng.socialize.UMShareAPI
import kotlinx.android.synthetic.main.activity_client_invite.*

@Route(path = "/marketingcenter/client/invite")
class ClientInviteActivity:BasePromotionMvpActivity(){

    // Connects the injected presenter to this view; a null presenter is skipped.
    override fun inject(presenter: PromotionPresenter?) {
        presenter?.attachView(this)
    }

    override fun injectComponent(component: MarketingComponent) = component.inject(this)

    override fun getLayoutId(): Int {
        return R.layout.activity_client_invite
    }

    override fun getHeaderBar(): View? {
        return this.mHeaderBar
    }

    // Sets up the WeChat share helper so the share buttons wired later in bindShareData can use
    // it.
    override fun initView(savedInstanceState: Bundle?) {
        WxShareHelper.init(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on to UMShareAPI so it can complete share flows started from this
        // screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun loadQrCode() {
        // No request is made when the company has no id, so the card stays unfilled and no button
        // listeners are attached.
        CompanyManager.getCompanyInfo().companyId?.let { company_id ->
            mPresenter.request("web/share-srv/v0/company/qrcode", company_id.toString())
        }
    }

    override fun onQrResult(path: String, result: CompanyShareQrResp) {
        bindShareData(result)
    }

    fun bindShareData(mCompanyShareQrResp: CompanyShareQrResp) {
        val accountBean = AccountInfoManager.getAccountInfo()
        accountBean?.name?.let { tvUserName?.text = it }
        val companyBean = CompanyManager.getCompanyInfo()
        companyBean?.let { tv_company_name?.text = "${it.companyName}" }
        val qrData = mCompanyShareQrResp.qrData
        // Null or empty qrData shows the theme placeholder instead of a generated code; the same
        // check later blocks saving.
        if (TextUtils.isEmpty(qrData)) {
            imageQr?.setImageDrawable(resources.getDrawable(ThemeResolver.placeholderRes()))
        } else {
            imageQr?.setImageBitmap(QrCodeUtils.createQrBitmap(qrData!!))
        }

        savePic?.setOnClickListener{
            // The card is captured again on each click, and saving needs both a bitmap and QR
            // data, otherwise a toast is shown.
            val bitmap = BitmapUtils.captureView(shareLayout)
            if (bitmap != null && !TextUtils.isEmpty(qrData)) {
                Permission.request(this, object : Permission.PermissionCallback {
                    override fun onResult(Granted: Boolean) {
                        saveBitmap(bitmap!!)
                    }
                })
            } else {
                this.let { it1 -> it1.showToast("二维码未初始化完成") }
            }
        }

        shareWxFriends?.setOnClickListener{
            // Unlike saving, sharing does not check qrData, so a card that shows the placeholder
            // image can still be shared.
            val bitmap = BitmapUtils.captureView(shareLayout)
            WxShareHelper.shareToFriends(this, bitmap)
        }

        shareWxCri?.setOnClickListener{
            val bitmap = BitmapUtils.captureView(shareLayout)
            WxShareHelper.shareToMoments(this, bitmap)
        }
    }

    private fun saveBitmap(bitmap: Bitmap, callback: Boolean = true): String {
        // The file is named by Unix time in whole seconds, e.g. 1700000000123 ms gives
        // 1700000000.jpg, so two saves in the same second target the same path.
        val filePath = AppConfig.getImageDir().toString() + "/" + System.currentTimeMillis() / 1000 + ".jpg"
        if (ImageSaveUtils.saveImage(bitmap, filePath, Bitmap.CompressFormat.JPEG)) {
            // Only a successful write is scanned into the media store and confirmed with a toast;
            // the path is returned either way.
            MediaScannerConnection.scanFile(this, arrayOf(filePath), arrayOf("image/jpeg"), null)
            this.let { it1 -> it1.showToast("图片已保存到手机") }
        }
        return filePath
    }
}
