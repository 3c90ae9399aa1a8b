/*
 * Launches a UCrop crop screen for the picture selector, using one UCrop.Options instance kept by
 * each engine. Callers can tune that instance through the chained setters before cropping;
 * onStartCrop then applies a fixed set of defaults on top of it and passes it to UCrop. The nested
 * loader uses Glide to give UCrop thumbnails and size-limited bitmaps.
 */
package com.kotlin.base.utils.pictureselector

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.utils.CacheDirHelper
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine

/*
 * 图片裁剪引擎类
 */
class PictureCropEngine : CropFileEngine {

    /**
     * Shared by the setters and buildOptions, so values set through the setters persist into every
     * later crop on this engine.
     */
    private val options = UCrop.Options()

    override fun onStartCrop(
        fragment: Fragment?,
        srcUri: Uri?,
        destinationUri: Uri?,
        dataSource: java.util.ArrayList<String>?,
        requestCode: Int
    ) {
        val cropOptions = buildOptions()
        // Source, destination and fragment are force-unwrapped, so a null for any of them throws
        // NullPointerException.
        UCrop.of(srcUri!!, destinationUri!!, dataSource).apply {
            withOptions(cropOptions)
            setImageEngine(CropImageLoader())
            start(fragment!!.requireActivity(), fragment, requestCode);
        }
    }

    private fun buildOptions(): UCrop.Options {
        // Mutates and returns the shared instance; its values overwrite the same options on every
        // call, while options not set here (free-style crop, bottom controls, aspect ratio, max
        // result size) keep the setter values.
        return options.apply {
            setShowCropFrame(true)
            setShowCropGrid(false)
            setCircleDimmedLayer(false)
            // Cropped output goes to the XStoreCutPicture directory resolved by CacheDirHelper
            // from the application context.
            setCropOutputPathDir(CacheDirHelper.getInstance().getDirPath(BaseApplication.context, "XStoreCutPicture"))
            isCropDragSmoothToCenter(false)
            setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
            isForbidCropGifWebp(true)
            isForbidSkipMultipleCrop(false)
            setMaxScaleMultiplier(100f)
        }
    }

    /**
     * Returns the live instance, so changes made to it also reach the next crop.
     */
    fun getOptions(): UCrop.Options {
        return options
    }

    /**
     * Each setter returns this for chaining, for example engine.setAspectRatio(1f,
     * 1f).setMaxResultSize(500, 500).
     */
    fun setFreeStyleCropEnabled(enabled: Boolean): PictureCropEngine {
        options.setFreeStyleCropEnabled(enabled)
        return this
    }

    fun setHideBottomControls(hide: Boolean): PictureCropEngine {
        options.setHideBottomControls(hide)
        return this
    }

    fun setAspectRatio(x: Float, y: Float): PictureCropEngine {
        options.withAspectRatio(x, y)
        return this
    }

    fun setMaxResultSize(x: Int, y: Int): PictureCropEngine {
        options.withMaxResultSize(x, y)
        return this
    }

    private class CropImageLoader : UCropImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            // Loading is skipped when ActivityAliveChecker.isAlive reports false for the context.
            if (!ActivityAliveChecker.isAlive(context)) {
                return
            }
            // Thumbnails are decoded at a fixed 160 by 160 size.
            Glide.with(context).load(url).override(160, 160).into(imageView)
        }

        override fun loadImage(
            context: Context,
            url: Uri,
            maxWidth: Int,
            maxHeight: Int,
            call: UCropImageEngine.OnCallbackListener<Bitmap>
        ) {
            // The bitmap is decoded within UCrop's requested bounds and handed to the callback
            // instead of an ImageView.
            Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                .into(CropBitmapTarget(call))
        }

        class CropBitmapTarget(private val listener: UCropImageEngine.OnCallbackListener<Bitmap>?) :
            CustomTarget<Bitmap>() {

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                listener?.onCall(resource)
            }

            /**
             * When Glide clears the target, the listener receives null.
             */
            override fun onLoadCleared(placeholder: Drawable?) {
                listener?.onCall(null)
            }
        }
    }
}
