// Stand-in for Tencent push (TPNS) logging: writes to the Android log.
package com.tencent.android.tpush.logging;

import android.util.Log;

public class TLogger {
    public static void ii(String tag, String msg) {
        Log.i(tag, msg);
    }
}
