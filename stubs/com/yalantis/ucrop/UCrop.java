// Stand-in for uCrop (io.github.lucksiege:ucrop, not served). No crop screen is rebuilt: start()
// copies the source image whole to the destination and hands the fragment the result that the
// crop screen would return (output Uri, or the error).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    private final Uri source;
    private final Uri destination;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public void withOptions(Options options) {
    }

    public void setImageEngine(UCropImageEngine engine) {
    }

    /**
     * No crop activity is launched, so the result reaches the fragment's onActivityResult
     * synchronously, before start returns; real uCrop starts its crop screen and the result
     * arrives only after the user finishes.
     */
    public void start(Context context, Fragment fragment, int requestCode) {
        Intent result = new Intent();
        int code = Activity.RESULT_OK;
        try (InputStream in = "file".equals(source.getScheme()) ? new FileInputStream(source.getPath())
                : context.getContentResolver().openInputStream(source);
             OutputStream out = "file".equals(destination.getScheme()) ? new FileOutputStream(destination.getPath())
                     : context.getContentResolver().openOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            result.putExtra("com.yalantis.ucrop.OutputUri", destination);
        } catch (Exception e) {
            code = 96;
            result.putExtra("com.yalantis.ucrop.Error", e);
        }
        fragment.onActivityResult(requestCode, code, result);
    }

    /** The crop screen's settings; without a crop screen they change nothing. */
    public static class Options {
        public void setHideBottomControls(boolean hide) {}
        public void setFreeStyleCropEnabled(boolean enabled) {}
        public void setShowCropFrame(boolean show) {}
        public void setShowCropGrid(boolean show) {}
        public void setCircleDimmedLayer(boolean circle) {}
        public void setCropOutputPathDir(String dir) {}
        public void isCropDragSmoothToCenter(boolean smooth) {}
        public void setSkipCropMimeType(String... mimeTypes) {}
        public void isForbidCropGifWebp(boolean forbid) {}
        public void isForbidSkipMultipleCrop(boolean forbid) {}
        public void setMaxScaleMultiplier(float multiplier) {}
        /**
         * The aspect ratio is ignored, like every option here, so the output keeps the source's
         * exact shape and size; uCrop would crop to this ratio.
         */
        public void withAspectRatio(float x, float y) {}
        public void withMaxResultSize(int width, int height) {}
    }
}
