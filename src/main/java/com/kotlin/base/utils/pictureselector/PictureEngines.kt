/*
 * Holds singleton engines the picture selector can plug in: a UCrop crop engine, a Luban
 * compression engine and a URI-to-sandbox-file transform engine. Each crop builds a fresh
 * UCrop.Options, so nothing set for one crop carries over to the next, and images for the crop
 * screen are loaded with Glide. Compression and transform results are reported for each source
 * through OnKeyValueResultCallbackListener as a pair of the source and the resulting path.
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
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

object PictureEngines {

    /**
     * Created once and returned by getCropFileEngine, so every caller shares it; it keeps no state
     * of its own.
     */
    private val cropFileEngine: CropFileEngine = object : CropFileEngine {
        override fun onStartCrop(
            fragment: Fragment?,
            srcUri: Uri?,
            destinationUri: Uri?,
            dataSource: java.util.ArrayList<String>?,
            requestCode: Int
        ) {
            val options = getCropOptions()
            // Source, destination and fragment are force-unwrapped, so a null for any of them
            // throws NullPointerException.
            UCrop.of(srcUri!!, destinationUri!!, dataSource).apply {
                withOptions(options)
                setImageEngine(SandboxCropImageLoader())
                start(fragment!!.requireActivity(), fragment, requestCode)
            }
        }
    }

    private val compressFileEngine: CompressFileEngine = object : CompressFileEngine {
        override fun onStartCompress(
            context: Context,
            source: java.util.ArrayList<Uri>,
            call: OnKeyValueResultCallbackListener
        ) {
            // ignoreBy sets Luban's size threshold below which a file is left as it is; each
            // file's result arrives through CompressResultListener.
            Luban.with(context)
                .load(source)
                .ignoreBy(6144)
                .setCompressListener(CompressResultListener(call))
                .launch()
        }
    }


    /**
     * The JVM getter is named getPictureCropEngine, so Java callers reach this transform engine
     * under that name rather than getSandboxUriTransformEngine.
     */
    @get:JvmName("getPictureCropEngine")
    val sandboxUriTransformEngine: SandboxUriTransformEngine = SandboxUriTransformEngine()

    private fun getCropOptions(): UCrop.Options {
        // 在此按需配置裁剪Options参数
        return UCrop.Options().apply {
            setHideBottomControls(false)
            setFreeStyleCropEnabled(true)
            setShowCropFrame(true)
            setShowCropGrid(false)
            setCircleDimmedLayer(false)
            // Uses the same XStoreCutPicture cache directory as PictureCropEngine.
            setCropOutputPathDir(CacheDirHelper.getInstance().getDirPath(BaseApplication.context, "XStoreCutPicture"))
            isCropDragSmoothToCenter(false)
            setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
            isForbidCropGifWebp(true)
            isForbidSkipMultipleCrop(false)
            setMaxScaleMultiplier(100f)
        }
    }

    fun getCompressFileEngine(): CompressFileEngine {
        return compressFileEngine
    }

    fun getCropFileEngine(): CropFileEngine {
        return cropFileEngine
    }

    /**
     * Turns Luban's result for each file into the selector's key-value callback: the source mapped
     * to the compressed path on success, or to null on error.
     */
    private class CompressResultListener(private val listener: OnKeyValueResultCallbackListener?) : OnNewCompressListener {
        /**
         * Nothing is reported when compression starts.
         */
        override fun onStart() {
        }

        override fun onSuccess(source: String, compressFile: File) {
            listener?.onCallback(source, compressFile.absolutePath)
        }

        override fun onError(source: String, e: Throwable) {
            // A failed source still gets a callback, with a null path, instead of being skipped.
            listener?.onCallback(source, null)
        }
    }

    class SandboxUriTransformEngine : UriToFileTransformEngine {
        /**
         * The copy runs within this call, and call is invoked before the method returns.
         */
        override fun onUriToFileAsyncTransform(
            context: Context,
            srcPath: String,
            mineType: String,
            call: OnKeyValueResultCallbackListener
        ) {
            val sandboxPath = SandboxTransformUtils.copyPathToSandbox(
                context,
                srcPath,
                mineType
            )
            // The key is the original path and the value is the path of the sandbox copy.
            call.onCallback(srcPath, sandboxPath)
        }
    }

    private class SandboxCropImageLoader : UCropImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            // Loading is skipped when ActivityAliveChecker.isAlive reports false for the context.
            if (!ActivityAliveChecker.isAlive(context)) {
                return
            }
            Glide.with(context).load(url).override(160, 160).into(imageView)
        }

        override fun loadImage(
            context: Context,
            url: Uri,
            maxWidth: Int,
            maxHeight: Int,
            call: UCropImageEngine.OnCallbackListener<Bitmap?>
        ) {
            // Decoded within UCrop's requested bounds and delivered to the callback through the
            // target below.
            Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                .into(SandboxCropBitmapTarget(call))
        }

        class SandboxCropBitmapTarget(private val listener: UCropImageEngine.OnCallbackListener<Bitmap?>?) :
            CustomTarget<Bitmap?>() {

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap?>?
            ) {
                listener?.onCall(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // When Glide clears the target, the listener receives null.
                listener?.onCall(null)
            }
        }
    }
}
