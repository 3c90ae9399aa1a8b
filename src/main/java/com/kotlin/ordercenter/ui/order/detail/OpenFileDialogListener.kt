package com.kotlin.ordercenter.ui.order.detail

import android.util.Log
import com.kotlin.base.utils.FileOpenUtils
import com.kotlin.base.utils.ToastUtils
import com.kotlin.base.widgets.CommonDialog3
import java.io.File
import wechat.share.WXShareManager

class OpenFileDialogListener(
    private val activity: OrderDetailActivity,
    private val dir: String?,
    private val fileName: String?
) : CommonDialog3.DialogListener {

    override fun onCancel(dailog: CommonDialog3) {
        try {
            // The path is plain string concatenation, so dir must end with a path separator for
            // the file to be found.
            FileOpenUtils.openFile(activity, File(dir + fileName))
        } catch (e: Exception) {
            Log.e("TAG", "openFile", e)
            try {
                FileOpenUtils.openFileWithMime(
                    activity,
                    File(dir + fileName),
                    "*/*"
                )
            } catch (e1: Exception) {
                Log.e("TAG", "openFile1", e1)
                ToastUtils.showToast("文件打开失败，您可以手动打开手机的文件管理应用查看文件")
            }
        }
    }

    override fun onConfirm(dailog: CommonDialog3, text: String?) {
        WXShareManager.sendLocalFileToWX(
            activity,
            File(dir + fileName)
        )
    }
}
