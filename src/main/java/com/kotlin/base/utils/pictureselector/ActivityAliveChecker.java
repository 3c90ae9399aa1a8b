/*
 * Tells whether a Context is still usable. An Activity, or a ContextWrapper whose direct base is
 * one, counts as alive unless it is finishing or destroyed. Any other context, null included,
 * counts as alive.
 */
package com.kotlin.base.utils.pictureselector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ActivityAliveChecker {
    public static boolean isAlive(Context context) {
        if (context instanceof Activity) {
            return !isActivityInvalid((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) context;
            // Only one wrapping level is unwrapped; deeper wrappers fall through to true.
            if (wrapper.getBaseContext() instanceof Activity) {
                return !isActivityInvalid((Activity) wrapper.getBaseContext());
            }
        }
        return true;
    }

    private static boolean isActivityInvalid(Activity activity) {
        if (activity == null) return true;
        return activity.isFinishing() || activity.isDestroyed();
    }
}
