// Stand-in for BigImagePreview (com.github.SherlockGougou:BigImageViewPager, not served): ImageLoader; c = getGlideCacheFile, the
// original's file in Glide's disk cache, or null when it was never downloaded.
package cc.shinichi.library.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class b_2 {
    public static File c(Context context, String url) {
        Context app = context.getApplicationContext();
        try {
            return Executors.newSingleThreadExecutor().submit(() -> Glide.with(app).downloadOnly().load(url)
                    .onlyRetrieveFromCache(true).submit().get()).get(5, TimeUnit.SECONDS);
        } catch (Exception e) {
            return null;
        }
    }
}
