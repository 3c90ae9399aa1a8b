// Stands in for TwinklingRefreshLayout's DensityUtil (not served by any registry): dp2px(context, dp)
// converts dp to pixels.
package com.lcodecore.tkrefreshlayout.utils;

import android.content.Context;

public class DensityUtil {
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
