/*
 * Static helpers for Android views, text measurement, process names and dates, with no shared
 * state. Screen size comes from resource display metrics, text widths come from the caller's
 * Paint, and dates go through a SimpleDateFormat built per call in the default time zone and
 * locale. getTimeDifference is the only method that delegates to another, handing milliseconds to
 * formatDuration.
 */
package com.kotlin.base.utils;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.kotlin.base.common.ViewCallback;
import com.kotlin.base.widgets.keyboard.SecurityEditText;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AndroidUtils {


    /**
     * Raw pixels from the Context's display metrics, not dp.
     */
    public static int getScreenWidth(Context context) {

        DisplayMetrics m = context.getResources().getDisplayMetrics();
        float density = m.density;

        int width = m.widthPixels;//单位为 px
        return width;
    }

    public static int getScreenHeight(Context context) {

        DisplayMetrics m = context.getResources().getDisplayMetrics();
        float density = m.density;

        int height = m.heightPixels;//单位为 px
        return height;
    }


    /**
     * 获取当前进程的名称
     *
     * @param context
     * @return 进程名称
     */
    public static String getCurrentProcessName(Context context) {
        // Matches this process's pid against the running-process list and returns null when no
        // entry matches.
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }

    /**
     * 获取当前进程包名
     *
     * @return 进程包名
     */
    public static String getProcessCmdline() {
        String strProcessName = null;
        int nPid = android.os.Process.myPid();
        BufferedReader reader = null;
        try {
            // The cmdline file holds the process name padded with NUL characters, which trim
            // strips because it removes every char up to U+0020. Any failure is printed and yields
            // null, and the reader is closed in finally on both paths.
            reader = new BufferedReader(new FileReader("/proc/" + nPid + "/cmdline"));
            strProcessName = reader.readLine();
            if (!TextUtils.isEmpty(strProcessName)) {
                strProcessName = strProcessName.trim();
            }
            return strProcessName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * 获取文字在屏幕的显示个数
     *
     * @param text     string
     * @param textView TextView
     * @return x
     */
    public static int getStringDisplayCount(String text, TextView textView) {

        TextPaint p = textView.getPaint();
        Log.e("crsh", "TextPaint测量得出的宽度：" + p.measureText(text));
        Rect bounds = new Rect();
        p.getTextBounds(text, 0, text.length(), bounds);
        Log.e("crsh", "TextPaint测量TextBounds的宽度：" + bounds.width());

        int digitCount = 0;
        int chCount = 0;
        // Each character in U+4E00–U+9FA5 becomes two, so the growth in length counts those
        // characters: "ab中" becomes "abaa", giving chCount 1 and digitCount 2.
        String chString = text.replaceAll("[\\u4e00-\\u9fa5]", "aa");
        chCount = chString.length() - text.length();
        digitCount = text.length() - chCount;

        // digitCount + chCount equals text.length(), so oneW is the bounds width per character.
        // For bounds of 30 px over 3 characters in a 200 px view, the result is (int)(200 / 10) =
        // 20. Empty text gives 0/0 = NaN, which the cast turns into 0.
        float total = digitCount + chCount;
        float oneW = bounds.width() / total;

        int strCount = (int) (textView.getWidth() / oneW);
        Log.e("crsh", "strCount = " + strCount);
        return strCount;
    }


    /**
     * 测量文本宽度
     *
     * @param paint 文字的画笔
     * @param text  文本
     * @return x
     */
    public static int measureTextWidth(Paint paint, String text) {
        // Sums each character's width rounded up separately, so widths 3.2 and 4.0 give 4 + 4 = 8
        // rather than 7.2; null or empty text gives 0.
        if (text == null || text.length() <= 0) {
            return 0;
        }
        int len = text.length();
        float[] widths = new float[len];
        paint.getTextWidths(text, widths);
        int textWidth = 0;
        for (int j = 0; j < len; j++) {
            textWidth += (int) Math.ceil(widths[j]);
        }
        return textWidth;
    }


    /**
     * 获取屏幕上一份view的截图bitmap
     *
     * @param view view
     */
    public static Bitmap captureViewBitmap(View view) {
        // createBitmap rejects zero dimensions, so a view that has not been laid out returns null
        // instead of throwing.
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }


    public static void openUrl(String s, Context context, final ViewCallback callback) {
        try {
            // onShow runs only after startActivity returns. Any exception, such as
            // ActivityNotFoundException when no app handles the URI, reports onHide instead. The
            // callback may be null.
            context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(s)));
            if (callback != null) {
                callback.onShow();
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onHide();
            }
        }
    }


    /**
     * 模拟一次 点击事件
     *
     * @param v View
     */
    public static void simulateClick(View v) {
        long downTime = SystemClock.uptimeMillis();
        // Both events share downTime, so they form one gesture at (0, 0). Calling onTouchEvent
        // directly bypasses dispatchTouchEvent, so an OnTouchListener on the view is not invoked;
        // the events are recycled afterwards.
        final MotionEvent downEvent = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, 0, 0, 0);
        final MotionEvent upEvent = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0);
        v.onTouchEvent(downEvent);
        v.onTouchEvent(upEvent);
        downEvent.recycle();
        upEvent.recycle();
    }


    public static void removeFromParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            // Only a ViewGroup parent can remove the child; a null view, or a parent of another
            // ViewParent type, leaves the view as it is.
            if (parent != null && parent instanceof ViewGroup) {
                ViewGroup vgParent = (ViewGroup) parent;
                vgParent.removeView(view);
            }
        }
    }

    public static void setLeftDrawable(TextView btnInfo, Drawable drawable) {

        // setCompoundDrawables draws with the drawable's own bounds, so they must be set first;
        // the top, right and bottom drawables are cleared.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        btnInfo.setCompoundDrawables(drawable, null, null, null);

    }


    public static void setViewsVisibility(int visibility, View... views) {

        for (int i = 0; i < views.length; i++) {

            views[i].setVisibility(visibility);
        }
    }


    /**
     * 返回文字累计宽度超出阈值处的下标，未超出时返回文字长度
     */
    public static int getFittingCharCount(Paint paint, String text, int maxScreenCharCount) {

        int count = 0;


        if (text == null || text.length() <= 0) {

            return count;
        }

        int len = text.length();

        float[] widths = new float[len];
        paint.getTextWidths(text, widths);

        int textWidth = 0;
        for (int j = 0; j < len; j++) {

            int textCount = (int) Math.ceil(widths[j]);
            textWidth += textCount;
            // The limit is maxScreenCharCount * 4 - maxScreenCharCount / 2 in integer math, so 10
            // gives 35 px. Rounded widths 10, 10, 10, 10 first exceed it at index 3, which is
            // returned. Text that never exceeds it returns len.
            if (textWidth > maxScreenCharCount * 4 - maxScreenCharCount / 2) {

                return j;
            }
        }


        return len;
    }

    /**
     * dateToTimestamp
     *
     * @param time   string
     * @param format string
     * @return str
     */
    public static String dateToTimestamp(String time, String format) {
        try {
            // Returns epoch seconds as text, dropping the milliseconds. Any exception, including a
            // null input or a bad pattern, yields an empty string.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            return String.valueOf(simpleDateFormat.parse(time).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取时间差
     *
     * @param startTime date1
     * @param endTime   date2
     * @return string
     */
    public static String getTimeDifference(final Date startTime, final Date endTime) {
        long diff = endTime.getTime() - startTime.getTime();
        return formatDuration(diff);
    }

    private static String formatDuration(long duration) {
        // 90061000 ms becomes 90061 s. That leaves 1 s, then 1501 min leaves 1 min, then 25 h
        // leaves 1 h and 1 day, giving "1 days 1 hours 1 minutes 1 seconds ". A negative
        // difference, when endTime precedes startTime, makes every part zero or negative.
        duration /= 1000;
        long s = duration % 60;
        duration /= 60;
        long m = duration % 60;
        duration /= 60;
        long h = duration % 24;
        long d = duration / 24;
        return d + " days " + h + " hours " + m + " minutes " + s + " seconds ";
    }

    /**
     * 获取小时
     *
     * @param time date
     * @return str
     */
    public static String getHours(long time) {
        // Whole hours of a seconds count, not wrapped at 24: 7384 gives "2".
        long hour = time / 3600;
        return hour + "";
    }

    /**
     * 获取分钟
     *
     * @param time date
     * @return str
     */
    public static String getMinutes(long time) {
        // Minutes within the hour: 7384 / 60 = 123, and 123 % 60 = 3.
        long minute = time / 60 % 60;
        return minute + "";
    }

    /**
     * Converts timestamp to date by given format
     *
     * @param timestamp unit seconds
     * @param format    eg: yyyy-MM-dd HH:mm:ss
     * @return date
     */
    public static String formatTimestamp(long timestamp, String format) {
        // Seconds are scaled to milliseconds for Date, and the output uses the default time zone.
        Date date = new Date(timestamp * 1000);
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * 日期转换
     *
     * @param dateString   源日期
     * @param oldPattern   源日期格式
     * @param nextattern   目标日期格式
     * @return str
     */
    public static String convertDateFormat(String dateString, String oldPattern, String nextattern) {
        try {
            SimpleDateFormat oldFormat = new SimpleDateFormat(oldPattern);

            SimpleDateFormat newFormat = new SimpleDateFormat(nextattern);
            // An unparsable dateString prints the error and returns null. An invalid pattern
            // throws IllegalArgumentException from the SimpleDateFormat constructor, which is not
            // caught.
            return newFormat.format(oldFormat.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void focusNextView(View view) {
        // Finds the nearest focusable view below this one; FOCUS_FORWARD is only the direction
        // hint passed to the target's requestFocus.
        View nextView = view.focusSearch(View.FOCUS_DOWN);
        if (nextView != null) {
            nextView.requestFocus(View.FOCUS_FORWARD);
        }
    }

    public static void focusRightView(View view) {
        View rightView = view.focusSearch(View.FOCUS_RIGHT);
        if (rightView != null) {
            rightView.requestFocus(View.FOCUS_RIGHT);
        }
    }

    public static void focusPreviousEditText(final SecurityEditText view, final ViewGroup rootView) {
        // Walks rootView's direct children backward from the one before view and focuses the first
        // SecurityEditText found. Nested children are not searched. If view is not a direct child,
        // indexOfChild returns -1 and the loop does not run.
        for (int i = rootView.indexOfChild(view) - 1; i >= 0; i--) {
            int index = rootView.indexOfChild(view);
            View previousView = rootView.getChildAt(i);
            if (previousView instanceof SecurityEditText && index > i) {
                previousView.requestFocus(View.FOCUS_FORWARD);
                break;
            }
        }
    }


    public static void animateWindowAlpha(Context context, float from, float to) {
        // The Context must be an Activity, or the cast throws ClassCastException. The decor view's
        // alpha moves from from to to over 200 ms, set on every frame by the listener.
        final View rootView = ((Activity) context).getWindow().getDecorView();
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(200L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                rootView.setAlpha((Float) valueAnimator.getAnimatedValue());
            }
        });
        animator.start();
    }
}
