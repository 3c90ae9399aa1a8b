// Stand-in for BigImagePreview (com.github.SherlockGougou:BigImageViewPager, not served): ToastUtil (c() = getInstance, b = _short).
package cc.shinichi.library.tool.ui;

import android.content.Context;
import android.widget.Toast;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 c() {
        return INSTANCE;
    }

    public void b(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
