/*
 * Opens a local file or a content Uri in another app by launching an ACTION_VIEW intent whose MIME
 * type is chosen from the name's extension. openFile and openUriByName hold the same extension
 * table. They send audio and video to dedicated launchers that use their own flags and extras, and
 * send everything else to openFileWithMime or openUriWithMime. Attaching the data and type to each
 * intent is delegated to IntentDataHelper, which is passed true on the generic path and false on
 * the audio and video paths. Every path ends in context.startActivity.
 */
package com.kotlin.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class FileOpenUtils {

    /**
     * Public wildcard type, used as the fallback for unknown extensions and available to callers.
     */
    public static final String ANY_MIME = "*/*";

    private static final String IMAGE_MIME = "image/*";

    private static final String VIDEO_MIME = "video/*";

    private static final String AUDIO_MIME = "audio/*";

    private static final String APK_MIME = "application/vnd.android.package-archive";

    public static void openUriWithMime(Context context, Uri uri, String mime) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity be called from a non-Activity context such as
        // the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The same helper call is made in openFileWithMime with a File instead of a Uri; the order
        // data, type, and flags are set in is left to the helper.
        IntentDataHelper.setUriData(context, intent, mime, uri, true);
        context.startActivity(intent);
    }

    public static void openFileWithMime(Context context, File file, String mime) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        IntentDataHelper.setFileData(context, intent, mime, file, true);
        context.startActivity(intent);
    }

    private static void openAudioUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Audio and video intents use CLEAR_TOP only, with neither NEW_TASK nor the DEFAULT
        // category, unlike the generic path.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Both extras are sent as int 0 for the receiving player; how they are used is up to that
        // app.
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        IntentDataHelper.setUriData(context, intent, AUDIO_MIME, uri, false);
        context.startActivity(intent);
    }

    private static void openAudioFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        IntentDataHelper.setFileData(context, intent, AUDIO_MIME, file, false);
        context.startActivity(intent);
    }

    public static void openFile(Context context, File file) {
        // A missing file returns without launching anything.
        if (!file.exists()){
            return;
        }
        // 取得扩展名
        String ext = file.getName().substring(file.getName().lastIndexOf(".") + 1, file.getName().length()).toLowerCase();
        // 依扩展名的类型决定MimeType
        switch (ext) {
            // The extension is the text after the last dot, lowercased: "Report.PDF" gives "pdf".
            // A name with no dot gives the whole name because lastIndexOf returns -1, and a
            // trailing dot gives "", and both reach the default case.
            case "pdf":
                openFileWithMime(context, file, "application/pdf");
                break;
            case "m4a":
            case "mp3":
            case "mid":
            case "xmf":
            case "ogg":
            case "wav":
                openAudioFile(context, file);
                break;
            case "3gp":
            case "mp4":
                openVideoFile(context, file);
                break;
            case "jpg":
            case "gif":
            case "png":
            case "jpeg":
            case "bmp":
                openFileWithMime(context, file, IMAGE_MIME);
                break;
            case "apk":
                openFileWithMime(context, file, APK_MIME);
                break;
            case "ppt":
                openFileWithMime(context, file, "application/vnd.ms-powerpoint");
                break;
            // xlsx and docx are sent with the same MIME types as xls and doc.
            case "xls":
            case "xlsx":
                openFileWithMime(context, file, "application/vnd.ms-excel");
                break;
            case "doc":
            case "docx":
                openFileWithMime(context, file, "application/msword");
                break;
            case "html":
            case "htm":
                openFileWithMime(context, file, "text/html");
                break;
            case "chm":
                openFileWithMime(context, file, "application/x-chm");
                break;
            case "txt":
                openFileWithMime(context, file, "text/plain");
                break;
            default:
                openFileWithMime(context, file, ANY_MIME);
                break;
        }
    }

    /**
     * Uses the same table as openFile, but the name is passed in separately from the Uri, and no
     * existence check is made before launching.
     */
    public static void openUriByName(Context context, String name, Uri uri) {
        // 取得扩展名
        String ext = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
        // 依扩展名的类型决定MimeType
        switch (ext) {
            case "pdf":
                openUriWithMime(context, uri, "application/pdf");
                break;
            // The audio set matches openFile's, only listed in a different order.
            case "mp3":
            case "mid":
            case "ogg":
            case "wav":
            case "m4a":
            case "xmf":
                openAudioUri(context, uri);
                break;
            case "3gp":
            case "mp4":
                openVideoUri(context, uri);
                break;
            case "jpg":
            case "gif":
            case "png":
            case "jpeg":
            case "bmp":
                openUriWithMime(context, uri, IMAGE_MIME);
                break;
            case "apk":
                openUriWithMime(context, uri, APK_MIME);
                break;
            case "ppt":
                openUriWithMime(context, uri, "application/vnd.ms-powerpoint");
                break;
            case "xls":
            case "xlsx":
                openUriWithMime(context, uri, "application/vnd.ms-excel");
                break;
            case "doc":
            case "docx":
                openUriWithMime(context, uri, "application/msword");
                break;
            case "html":
            case "htm":
                openUriWithMime(context, uri, "text/html");
                break;
            case "chm":
                openUriWithMime(context, uri, "application/x-chm");
                break;
            case "txt":
                openUriWithMime(context, uri, "text/plain");
                break;
            default:
                openUriWithMime(context, uri, ANY_MIME);
                break;
        }
    }

    public static void openVideoUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        IntentDataHelper.setUriData(context, intent, VIDEO_MIME, uri, false);
        context.startActivity(intent);
    }

    public static void openVideoFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        IntentDataHelper.setFileData(context, intent, VIDEO_MIME, file, false);
        context.startActivity(intent);
    }
}
