/*
 * Produces a persistent device identifier by looking for a stored value in system settings, then
 * in a file on external storage, then in app SharedPreferences, and stopping at the first
 * non-empty one. When none of them holds a value, it builds a new one from a random UUID plus a
 * short MD5 of the Android ID and a digit string derived from Build fields. It then writes that
 * value to all three stores so later calls find it. Each store is skipped quietly when the context
 * is null or the needed write access is missing.
 */
package com.kotlin.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.UUID;

/**
 * 用于从系统获取DeviceId相关的信息
 */

public class DeviceIdUtils {

    /**
     * Key shared by the system settings entry and the SharedPreferences entry, so both stores hold
     * the value under the same name.
     */
    private static final String UUID_KEY = "XSTORE_UUID";

    /**
     * 获取设备的AndroidId
     *
     * @param context 上下文信息
     * @return 该设备的AndroidId, 如果失败则返回""
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null id and this one fixed value are both treated as no usable id, so the caller gets
        // "" and still hashes only the pseudo id.
        if (androidId == null || "9774d56d682e549c".equals(androidId)) {
            return "";
        }
        return androidId;
    }

    /**
     * 获取设备的唯一性标识，如果为新设备，则产生新的uuid
     */
    public static String getDeviceUuid(Context context) {
        //1. 优先从Setting中获取，避免重复生成
        //2. 其次从外部存储中获取
        //3. 接着检查从SharedPreferences中获取，避免重复生成
        //4. 如果读取不到，就需要生成新的uuid，并且存入
        String deviceUuid = readUuidFromSettings(context);
        // TextUtils.isEmpty covers both null, which the settings lookup can return, and "", so
        // each fallback runs whenever the previous store had nothing.
        if (TextUtils.isEmpty(deviceUuid)) {
            deviceUuid = readUuidFromExternalStorage(context);
        }
        if (TextUtils.isEmpty(deviceUuid)) {
            deviceUuid = readUuidFromPrefs(context);
        }
        if (TextUtils.isEmpty(deviceUuid)) {
            deviceUuid = UUID.randomUUID().toString();
            String androidId = DeviceIdUtils.getAndroidId(context);
            String pseudoId = DeviceIdUtils.getPseudoId();
            Logger.log("androidId: " + androidId);
            Logger.log("pseudoId: " + pseudoId);
            // Result shape: the 36-character random UUID, an underscore, then the 16 hex
            // characters from md5Short, 53 characters in all; with an empty androidId only the
            // pseudo id feeds the hash.
            deviceUuid = deviceUuid + "_"
                    + Md5Utils.md5Short(androidId + pseudoId);
            Logger.log("Generate uuid by random: " + deviceUuid);
            // Each save checks its own access and may be skipped, so a later call reads back
            // whichever store succeeded first in the settings, storage, prefs order.
            saveUuidToPrefs(context, deviceUuid);
            saveUuidToSettings(context, deviceUuid);
            saveUuidToExternalStorage(context, deviceUuid);
        }
        return deviceUuid;
    }

    private static File getExternalUuidFile(Context context) {
        boolean canWriteExternalStorage;
        // Below API 23 write access is taken as granted without a check, from API 30 on the
        // external file is never used, and in between the runtime WRITE_EXTERNAL_STORAGE grant
        // decides.
        if (Build.VERSION.SDK_INT < 23) {
            canWriteExternalStorage = true;
        } else if (Build.VERSION.SDK_INT >= 30) {
            canWriteExternalStorage = false;
        } else if (context == null) {
            canWriteExternalStorage = false;
        } else {
            int permission = context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
            canWriteExternalStorage = permission == PackageManager.PERMISSION_GRANTED;
        }
        if (!canWriteExternalStorage) {
            return null;
        }
        // An unmounted storage also gives null, and the read and save methods both treat null as
        // no file.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File storageDir = Environment.getExternalStorageDirectory();
            File uuidFile = new File(storageDir, "Android/.somethingrsshouldsave");
            return uuidFile;
        }
        return null;
    }

    /**
     * Builds a 15-digit string where each digit is the length of one Build field mod 10, so the
     * result depends only on the build properties; for example, a MODEL of 12 characters
     * contributes the digit 2.
     */
    public static String getPseudoId() {
        // The leading "" makes every following + a string concatenation rather than an integer
        // sum. SUPPORTED_ABIS is an array, so the length of its deepToString text is used.
        String m = "" + Build.BOARD.length() % 10 +
                Arrays.deepToString(Build.SUPPORTED_ABIS).length() % 10 +
                Build.DEVICE.length() % 10 +
                Build.DISPLAY.length() % 10 +
                Build.HOST.length() % 10 +
                Build.ID.length() % 10 +
                Build.MANUFACTURER.length() % 10 +
                Build.BRAND.length() % 10 +
                Build.MODEL.length() % 10 +
                Build.PRODUCT.length() % 10 +
                Build.BOOTLOADER.length() % 10 +
                Build.HARDWARE.length() % 10 +
                Build.TAGS.length() % 10 +
                Build.TYPE.length() % 10 +
                Build.USER.length() % 10; //15 位
        return m;
    }

    private static String readUuidFromExternalStorage(Context context) {
        if (context == null) {
            return "";
        }
        String value = "";
        File uuidFile = getExternalUuidFile(context);
        if (uuidFile != null) {
            try (BufferedReader bufferedReader = new BufferedReader(new FileReader(uuidFile))) {
                // Only the first line is read. An empty file makes readLine return null, and a
                // read error leaves value as "", and the caller treats both as empty.
                value = bufferedReader.readLine();
            } catch (Exception e) {
                Logger.log(e);
            }
        }
        Logger.log("Get uuid from external storage: " + value);
        return value;
    }

    private static String readUuidFromPrefs(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences prefs = context.getSharedPreferences("GUID", Context.MODE_PRIVATE);
        // Returns "" when the key has never been stored.
        String value = prefs.getString(UUID_KEY, "");
        Logger.log("Get uuid from shared preferences: " + value);
        return value;
    }

    private static String readUuidFromSettings(Context context) {
        if (context == null) {
            return "";
        }
        // Returns null when no entry exists, which getDeviceUuid's isEmpty check handles.
        String value = Settings.System.getString(context.getContentResolver(), UUID_KEY);
        Logger.log("Get uuid from system settings: " + value);
        return value;
    }

    private static void saveUuidToExternalStorage(Context context, String uuid) {
        if (context == null) {
            return;
        }
        File uuidFile = getExternalUuidFile(context);
        if (uuidFile == null) {
            Logger.log("UUID file in external storage is null");
            return;
        }
        // Opening the FileWriter already creates or truncates the file, so any earlier content is
        // replaced by the single uuid line.
        try (BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(uuidFile))) {
            if (!uuidFile.exists()) {
                uuidFile.createNewFile();
            }
            bufferedWriter.write(uuid);
            bufferedWriter.flush();
            Logger.log("Save uuid to external storage: " + uuid);
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    private static void saveUuidToPrefs(Context context, String uuid) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("GUID", Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        prefs.edit().putString(UUID_KEY, uuid).apply();
        Logger.log("Save uuid to shared preferences: " + uuid);
    }

    private static void saveUuidToSettings(Context context, String uuid) {
        if (context == null) {
            return;
        }
        boolean canWriteSettings;
        // From API 23 writing system settings needs Settings.System.canWrite to be true; earlier
        // versions skip the check.
        if (Build.VERSION.SDK_INT < 23) {
            canWriteSettings = true;
        } else if (Settings.System.canWrite(context)) {
            canWriteSettings = true;
        } else {
            canWriteSettings = false;
        }
        if (!canWriteSettings) {
            Logger.log("android.permission.WRITE_SETTINGS not granted");
            return;
        }
        try {
            // A failing write is only logged, and the uuid remains in whichever other stores were
            // saved.
            Settings.System.putString(context.getContentResolver(), UUID_KEY, uuid);
            Logger.log("Save uuid to system settings: " + uuid);
        } catch (Exception e) {
            Logger.log(e);
        }
    }
}
