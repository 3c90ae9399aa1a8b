// Stand-in for BigImagePreview (com.github.SherlockGougou:BigImageViewPager, not served): HandlerUtils; a_3 is its HandlerHolder,
// a main-thread handler that hands messages to a callback.
package cc.shinichi.library.tool.common;

import android.os.Handler;
import android.os.Looper;

public class a_2 {
    public static class a_3 extends Handler {
        public a_3(Handler.Callback callback) {
            super(Looper.getMainLooper(), callback);
        }
    }
}
