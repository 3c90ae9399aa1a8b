// Stand-in for BigImagePreview (com.github.SherlockGougou:BigImageViewPager, not served): FileTarget, a Glide target for a downloaded
// file (j = onResourceReady).
package cc.shinichi.library.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class a_2 extends CustomTarget<File> {
    @Override
    public final void onResourceReady(File resource, Transition<? super File> transition) {
        j(resource, transition);
    }

    public void j(File resource, Transition<? super File> transition) {
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
