/*
 * Shows and edits an existing company. onCreate2 takes the company id from the intent into
 * selectedId and companyInfo.companyId, and loadCompanyDetail fetches the record by that id.
 * bindCompanyInfo then writes the result into the form fields, the image list, the storefront
 * image and the version panel. The banner opens the system user info screen for the same id. On
 * the official version, the service link opens a dialog that dials only after the permission check
 * passes.
 */
package com.kotlin.usercenter.ui.company

import android.os.Bundle
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.base.ext.CommonHelper
import com.kotlin.base.permissions.Permission
import com.kotlin.base.rx.ResultSubscriber
import com.kotlin.base.utils.LogUtils
import com.kotlin.base.utils.PhoneUtils
import com.kotlin.base.widgets.ConfirmDialog
import com.kotlin.base.widgets.itemview.CommonTextItemView
import com.kotlin.business.data.business.CompanyInfoBean
import com.kotlin.business.utils.CompanyRequests
import com.kotlin.usercenter.R
import com.kotlin.usercenter.ui.company.present.CompanyPresenter
import com.kotlin.usercenter.data.protocol.company.CompanyVersionType
import com.makeramen.roundedimageview.RoundedImageView

import org.jetbrains.anko.startActivity

/**
 * 公司详情
 */
@Route(path = "/userCenter/store/detail")
class CompanyDetailActivity : BaseCompanyModifyActivty() {

    override fun attachPresenter(presenter: CompanyPresenter?) {
        presenter?.attachView(this)
    }

    /**
     * Sends no request while companyId is null. A successful result goes through bindCompanyInfo.
     * An error is only logged, so the form keeps whatever it already showed.
     */
    override fun loadCompanyDetail() {
           companyInfo.companyId?.let {
           CommonHelper.subscribe(CompanyRequests.companyApi.fetchCompanyInfo(it.toLong()), object : ResultSubscriber<CompanyInfoBean>() {
                override fun onResult(result: CompanyInfoBean) {
                    bindCompanyInfo(result)
                }
                override fun onError(e: Throwable?) {
                    LogUtils.logError(e)
                }
            })

        }

    }

    override fun setupBanner(mBannerContainer: FrameLayout) {
        val view = layoutInflater.inflate(R.layout.layout_company_baner_detail, mBannerContainer, false)
        mBannerContainer.addView(view)
        // Passes the id under the same extra key that onCreate2 reads. Because toLongOrNull is
        // used, an id that is not numeric is sent as null instead of throwing.
        view.setOnClickListener {
            this@CompanyDetailActivity.companyInfo.companyId?.let {
                startActivity<CompanySystemUsetInfoActivity>("COMPANYINFOBEANId" to it.toLongOrNull())
            }

        }
    }

    override fun onCreate2(savedInstanceState: Bundle?) {
        super.onCreate2(savedInstanceState)
        intent?.let {
            // A missing extra comes back as the default -1, so the id is only adopted when the
            // caller supplied one. For example, an extra of 42 sets selectedId to 42 and companyId
            // to "42".
            val longExtra = it.getLongExtra("COMPANYINFOBEANId", -1)
            if(longExtra!=-1L){
                selectedId = longExtra
                companyInfo.companyId = longExtra.toString()
            }
        }
    }

    private fun bindCompanyInfo(companyInfo: CompanyInfoBean) {


        // The fetched bean replaces the held one. Re-applying selectedId means the id the screen
        // was opened with takes precedence over whatever id the response carries.
        this.companyInfo = companyInfo
        selectedId?.let {
            this.companyInfo.companyId = it.toString()
        }
        val imageView = findViewById<CommonTextItemView>(R.id.logoItem).imageMore
        imageView?.let {CommonHelper.loadImage(it, companyInfo.logo) }


        findViewById<CommonTextItemView>(R.id.companyName).setRightText(companyInfo.companyName.orEmpty())
        findViewById<EditText>(R.id.companyAbout).setText(companyInfo.about.orEmpty())
        findViewById<CommonTextItemView>(R.id.industry).setRightText(companyInfo.industryName)
        // Each areaName element is appended in order with no separator. For example, the parts
        // "A", "B" and "C" display as "ABC". A null list shows an empty value.
        val builder = StringBuilder()
        companyInfo.areaName?.let {
            for (item in it) {
                builder.append(item)
            }
        }
        findViewById<CommonTextItemView>(R.id.item_detail_eara).setRightText(builder)
        findViewById<EditText>(R.id.adress_detail).setText(companyInfo.address)



        // The adapter is refreshed only when the response has images. loadImageBeans is expected
        // to fill imageBeans before the adapter receives it.
        if (companyInfo.images != null) {
            loadImageBeans()
            imageAdapter?.setData(imageBeans)
            imageAdapter?.notifyDataSetChanged()
        }


        // All board paths are appended to boardPaths, but only the first is shown. An empty list
        // passes null, so the default storefront image is loaded instead.
        companyInfo.boards?.let {
            boardPaths.addAll(it)
            val boardPath = if (it.isNotEmpty()) it[0] else null
            val imgCompanyBoard = findViewById<RoundedImageView>(R.id.imgCompanyBoard)
            imgCompanyBoard?.let {img->
                CommonHelper.loadImage(img, boardPath, R.mipmap.image_storefront_default, true)
            }
        }





        // Only the trial and official keys change the version panel, and any other status leaves
        // it as laid out. Trial shows the remaining days and the end time. Official shows the
        // staff count, reveals the start time and makes the service link open the call dialog.
        companyInfo.status?.let {
            if (it == CompanyVersionType.trial.key) {
                findViewById<TextView>(R.id.versionTitle).text = CompanyVersionType.trial.value.toString()
                findViewById<TextView>(R.id.tv_tip1).text = "试用期限还剩："
                findViewById<TextView>(R.id.tv_day).text = companyInfo.dueDays.toString()
                findViewById<TextView>(R.id.tv_more).text = "联系开通正式系统 >>"
                findViewById<TextView>(R.id.tv_tip2).text = "天"
                findViewById<TextView>(R.id.endTime).text = "到期时间：" + companyInfo.endTime
            } else if (it == CompanyVersionType.office.key) {
                findViewById<TextView>(R.id.versionTitle).text = CompanyVersionType.office.value.toString()
                findViewById<TextView>(R.id.tv_tip1).text = "用户数："
                findViewById<TextView>(R.id.tv_day).text = companyInfo.staffs.toString()
                findViewById<TextView>(R.id.tv_tip2).text = "个"
                findViewById<TextView>(R.id.tv_more).text = "专属客服 >>"
                CommonHelper.setVisible(findViewById<TextView>(R.id.startTime), true)
                findViewById<TextView>(R.id.startTime).text = "开通时间：" + companyInfo.startTime
                findViewById<TextView>(R.id.endTime).text = "到期时间：" + companyInfo.endTime
                findViewById<TextView>(R.id.tv_more).setOnClickListener {
                    showTipDialog()
                }

            }
        }

        // Runs after every field has been filled from the response. Its return value is not used
        // here.
        isFormValid()
    }

    /**
     * Confirm dismisses the dialog before requesting permission, and cancel only dismisses it. The
     * number is dialled only when the permission callback reports passed; otherwise a
     * no-permission toast is shown.
     */
    private fun showTipDialog() {
        ConfirmDialog.create(
                this@CompanyDetailActivity,
                "4000 123 456", btnText = "呼叫", stopClick = false, callback = object : ConfirmDialog.ConfirmDialogCallback {
            override fun onConfirm(dailog: ConfirmDialog, content: String?) {
                dailog.dismiss()
                requestPermission(object : Permission.PermissionCallback {
                    override fun onResult(passed: Boolean) {
                        if (passed) {
                            PhoneUtils.dial(this@CompanyDetailActivity, "4000123456")
                        } else {
                            CommonHelper.showToast(this@CompanyDetailActivity, "没有权限")
                        }
                    }
                })
            }

            override fun onCancel(dailog: ConfirmDialog) {
                dailog.dismiss()
            }
        }).show()
    }


}
