/*
 * Opens the picture selector for one cropped, non-GIF image, returns it to the caller under
 * KEY_BOARD_MEDIA and then closes.
 */
package com.kotlin.usercenter.ui.company

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.kotlin.base.ui.activity.BaseActivity
import com.kotlin.base.utils.pictureselector.PictureEngines
import com.kotlin.base.utils.pictureselector.SelectorImageEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig

/**
 * 门头照：选一张图片并裁剪，以 KEY_BOARD_MEDIA（LocalMedia）返回
 */
class CompanyBoardActivity : BaseActivity() {

    companion object {
        const val KEY_BOARD_MEDIA = "KEY_BOARD_MEDIA"
        private const val REQUEST_BOARD = 301
    }

    override fun initView(savedInstanceState: Bundle?) {
        // On recreation the gallery is not opened again; the selector's pending result still
        // arrives in onActivityResult.
        if (savedInstanceState != null) return
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(SelectorImageEngine.create())
            .setCropEngine(PictureEngines.getCropFileEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isGif(false)
            .forResult(REQUEST_BOARD)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other outcome, including a cancel, sets no result, so the caller sees the default
        // RESULT_CANCELED.
        if (requestCode == REQUEST_BOARD && resultCode == Activity.RESULT_OK) {
            PictureSelector.obtainSelectorList(data).firstOrNull()?.let {
                setResult(Activity.RESULT_OK, Intent().putExtra(KEY_BOARD_MEDIA, it))
            }
        }
        // The activity finishes whatever the outcome, including for unrelated request codes.
        finish()
    }
}
