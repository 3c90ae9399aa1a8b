/*
 * Runtime permission helper built around a fixed set of permission groups in PermissionEnum. Each
 * check method tests the group's permissions through PermissionRequester.isGranted and reports
 * true at once if all are held. Otherwise it goes through showRationaleDialog, which explains the
 * need and, on confirm, runs requestPermissions. A per-group flag in AppPrefs limits that
 * explanation to one showing: once the user has confirmed or cancelled, later checks for that
 * group report false without asking again. getPermissions maps each group to its concrete
 * permission strings, choosing the set by SDK level for storage and feedback.
 */
package com.kotlin.base.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.kotlin.base.common.BaseApplication;
import com.kotlin.base.utils.AppPrefs;
import com.kotlin.base.widgets.CommonDialog2;

import java.util.List;

/**
 * 权限申请
 *
 */
public final class Permission {
    /**
	 * 接听来电
	 */
	public static final String ANSWER_PHONE_CALLS = Manifest.permission.ANSWER_PHONE_CALLS;

	/**
	 * 允许应用读取设备上的电话号码。
	 */
	public static final String READ_PHONE_NUMBERS = Manifest.permission.READ_PHONE_NUMBERS;

	/**
	 * 读取本机电话状态
	 */
	public static final String READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;

	/**
	 * 拨打电话
	 */
	public static final String CALL_PHONE = Manifest.permission.CALL_PHONE;

    /**
     * 允许应用访问设备的通话记录，包括来去电数据
     */
    public static final String READ_CALL_LOG = Manifest.permission.READ_CALL_LOG;

    /**
     *
     * 允许应用写入但不读取用户的通话记录数据，包括来去电数据。
     */
    public static final String WRITE_CALL_LOG = Manifest.permission.WRITE_CALL_LOG;

    /**
     * 允许应用向系统中添加语音信箱。
     */
    public static final String ADD_VOICEMAIL = Manifest.permission.ADD_VOICEMAIL;

    /**
     *允许应用使用SIP服务。
     */
    public static final String USE_SIP = Manifest.permission.USE_SIP;

    /**
     * 允许应用在拨打电话时，通过系统中的广播接收器监控、修改或中止外发呼叫。
     */
    public static final String PROCESS_OUTGOING_CALLS = Manifest.permission.PROCESS_OUTGOING_CALLS;


	/**
	 * 允许应用访问身体传感器数据。
	 */
	public static final String BODY_SENSORS = Manifest.permission.BODY_SENSORS;

	/**
	 * 允许应用发送SMS消息
	 */
	public static final String SEND_SMS = Manifest.permission.SEND_SMS;

	/**
	 * 允许应用接收和处理SMS消息。
	 */
	public static final String RECEIVE_SMS = Manifest.permission.RECEIVE_SMS;

	/**
	 * 允许应用读取手机或SIM卡中的SMS消息。
	 */
	public static final String READ_SMS = Manifest.permission.READ_SMS;

	/**
	 * 允许应用接收和处理WAP消息。
	 */
	public static final String RECEIVE_WAP_PUSH = Manifest.permission.RECEIVE_WAP_PUSH;

	/**
	 * 允许应用接收和处理MMS消息。
	 */
	public static final String RECEIVE_MMS = Manifest.permission.RECEIVE_MMS;

	/**
	 * 允许应用从外部存储器读取。
	 */
	public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;

	/**
	 * 允许应用将内容写入外部存储。
	 */
	public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * 读取图片
     */
    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";


	/**
	 * 拍照
	 */
	public static final String CAMERA_RATIONALE = "该功能需要使用相机权限，如果不允许会导致软件无法进行扫码，拍摄商品图片，支付凭证等，是否允许?";
	public static final String CAMERA_DENIED_HINT = "使用该功能，需要开启相机权限，请前往应用设置手动开启";

	/**
	 * 手机状态
	 */
	public static final String PHONE_STATUS_RATIONALE = "软件需要使用手机状态权限，以便对PDA设备的有效性进行识别，如果拒绝可能导致PDA使用异常，是否允许?";

	/**
	 * 定位权限
	 */
	public static final String LOCATION_RATIONALE = "该功能需要使用定位功能，如果拒绝会导致软件定位和蓝牙扫描失败，是否允许?";

	/**
	 * 蓝牙相关
	 */
	public static final String BLUETOOTH_RATIONALE = "该功能需要使用蓝牙权限，如果拒绝会导致软件蓝牙连接失败，是否允许?";

	/**
	 * 存储权限
	 */
	public static final String STORAGE_RATIONALE = "软件需要使用内存读取权限，以便进行系统日志存储，商品图片缓存和文件下载，如果拒绝会导致这些功能异常，是否允许?";
	public static final String STORAGE_DENIED_HINT = "使用该功能，需要开启存储权限，请前往应用设置手动开启";


	/**
	 * IM聊天
	 */
	public static final String IM_RATIONALE = "IM功能需要使用定位，存储，拍照和录音权限，以便发送位置，图片和语音消息，如果拒绝则该功能不能正常使用，是否允许?";

	//--------------------------拨打电话----------------------------
	public static final String CALL_PHONE_RATIONALE = "软件需要使用拨号功能，以便和客户以及客服进行电话沟通，是否允许?";

	//--------------------------反馈----------------------------
	public static final String FEEDBACK_RATIONALE = "反馈功能需要使用存储(照片和视频)，拍照和录音权限，以便添加图片和语音，如果拒绝则该功能不能正常使用，是否允许?";
	public static final String FEEDBACK_DENIED_HINT = "使用该功能，需要存储(照片和视频)，拍照和录音权限，请前往应用设置手动开启";


    /**
     * The arrays name constants declared further down. These are compile-time constants copied
     * from Manifest.permission, so the arrays hold their real values.
     */
    public static final class PermissionGroups {
        /**
         * 日历
         */
        public static final String[] calendarPermissions = new String[]{READ_CALENDAR, WRITE_CALENDAR};

        /**
         * 定位
         */
        public static final String[] locationPermissions = new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION};

        /**
         * 存储
         */
        public static final String[] storagePermissions = new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};


    }

	/**
	 * 安装未知应用
	 */
	public static final String REQUEST_INSTALL_PACKAGES          = Manifest.permission.REQUEST_INSTALL_PACKAGES;
	/**
	 * 在其他应用上层显示
	 */
	public static final String SYSTEM_ALERT_WINDOW                             = Manifest.permission.SYSTEM_ALERT_WINDOW;

	/**
	 * 读取日历
	 */
	public static final String READ_CALENDAR                                    = Manifest.permission.READ_CALENDAR;

	/**
	 * 写入日历
	 */
	public static final String WRITE_CALENDAR                                 = Manifest.permission.WRITE_CALENDAR;

	/**
	 * 照相机--允许应用访问拍照
	 */
	public static final String CAMERA                                                  = Manifest.permission.CAMERA;

	/**
	 * 精确定位
	 */
	public static final String ACCESS_FINE_LOCATION             = Manifest.permission.ACCESS_FINE_LOCATION;

	/**
	 * 模糊定位
	 */
	public static final String ACCESS_COARSE_LOCATION            = Manifest.permission.ACCESS_COARSE_LOCATION;

	/**
	 * 麦克风--允许录音
	 */
	public static final String RECORD_AUDIO                                = Manifest.permission.RECORD_AUDIO;

    /**
     * 直接申请权限；全部授予时回调 true
     */
    public static void requestPermissions(Activity activity, PermissionCallback callback, String[] permissions) {
        // A denial always reports false, and a grant reports allGranted, so a partial grant also
        // ends as false. The callback may be null here.
        PermissionRequester.with(activity).permission(permissions).request(new PermissionResultCallback() {
            @Override
            public void onDenied(List<String> deniedPermissions, boolean doNotAskAgain) {
                PermissionCallback listener = callback;
                if (listener != null) {
                    listener.onResult(false);
                }
            }

            @Override
            public void onGranted(List<String> grantedPermissions, boolean allGranted) {
                PermissionCallback listener = callback;
                if (listener != null) {
                    listener.onResult(allGranted);
                }
            }
        });
    }

    /**
     * On API levels below 31 this reports true with no check. On 31 and above it runs the shared
     * check-then-rationale path with the three connect, advertise and scan permissions.
     */
    public static void checkBluetooth(Activity activity, String rationale, PermissionCallback callback) {
        // Android 12 以下无需申请蓝牙运行时权限
        if (Build.VERSION.SDK_INT < 31) {
            callback.onResult(true);
            return;
        }
        PermissionEnum permission = PermissionEnum.BLUETOOTH;
        if (hasPermission(activity, permission)) {
            callback.onResult(true);
        } else {
            showRationaleDialog(activity, permission, callback, rationale);
        }
    }

    /**
     * Like the other check methods, callback must be non-null, because it is invoked directly when
     * the permission is already held.
     */
    public static void checkCallPhone(Activity activity, String rationale, PermissionCallback callback) {
        PermissionEnum permission = PermissionEnum.CALL_PHONE;
        if (hasPermission(activity, permission)) {
            callback.onResult(true);
        } else {
            showRationaleDialog(activity, permission, callback, rationale);
        }
    }

    public static void checkCamera(Activity activity, String rationale, PermissionCallback callback) {
        PermissionEnum permission = PermissionEnum.CAMERA;
        if (hasPermission(activity, permission)) {
            callback.onResult(true);
        } else {
            showRationaleDialog(activity, permission, callback, rationale);
        }
    }

    /**
     * Feedback needs camera, audio and storage together, and also media images on API 33 and
     * above; if any one is missing, the whole set goes to the rationale path.
     */
    public static void requestFeedbackPermission(Activity activity, String rationale, PermissionCallback callback) {
        PermissionEnum permission = PermissionEnum.FEEDBACK;
        if (hasPermission(activity, permission)) {
            callback.onResult(true);
        } else {
            showRationaleDialog(activity, permission, callback, rationale);
        }
    }

    /**
     * IM covers six permissions at once, so granting only some of them still leads to the
     * rationale path next time.
     */
    public static void checkIm(Activity activity, String rationale, PermissionCallback callback) {
        PermissionEnum permission = PermissionEnum.IM;
        if (hasPermission(activity, permission)) {
            callback.onResult(true);
        } else {
            showRationaleDialog(activity, permission, callback, rationale);
        }
    }

    public static void checkLocation(Activity activity, String rationale, PermissionCallback callback) {
        PermissionEnum permission = PermissionEnum.LOCATION;
        if (hasPermission(activity, permission)) {
            callback.onResult(true);
        } else {
            showRationaleDialog(activity, permission, callback, rationale);
        }
    }

    public static void checkPhoneStatus(Activity activity, String rationale, PermissionCallback callback) {
        PermissionEnum permission = PermissionEnum.PHONE_STATUS;
        if (hasPermission(activity, permission)) {
            callback.onResult(true);
        } else {
            showRationaleDialog(activity, permission, callback, rationale);
        }
    }

    public static void requestRecordAudioPermission(Activity activity, String rationale, PermissionCallback callback) {
        PermissionEnum permission = PermissionEnum.RECORD_AUDIO;
        if (hasPermission(activity, permission)) {
            callback.onResult(true);
        } else {
            showRationaleDialog(activity, permission, callback, rationale);
        }
    }

    public static void checkStorage(Activity activity, String rationale, PermissionCallback callback) {
        PermissionEnum permission = PermissionEnum.STORAGE;
        if (hasPermission(activity, permission)) {
            callback.onResult(true);
        } else {
            showRationaleDialog(activity, permission, callback, rationale);
        }
    }

    /**
     * Shortcut for a storage check that uses the default storage rationale text.
     */
    public static void request(Activity activity, PermissionCallback callback) {
        checkStorage(activity, STORAGE_RATIONALE, callback);
    }

    /**
     * 只检查存储权限，未授予时提示并回调 false
     */
    public static void checkStoragePermission(Context context, PermissionCallback callback) {
        // Never asks the system. If storage is missing it only shows a toast and reports false, so
        // the user has to grant it from settings.
        if (hasPermission(context, PermissionEnum.STORAGE)) {
            callback.onResult(true);
        } else {
            BaseApplication.Companion.getInstance()
                    .showToast("暂无存储权限，请在设置中打开");
            callback.onResult(false);
        }
    }

    /**
     * 先弹窗说明再申请；每种权限只弹一次，之后直接回调 false
     */
    private static void showRationaleDialog(Activity activity, PermissionEnum permission, PermissionCallback callback, String rationale) {
        // The key is built from the enum constant's name, for example CAMERA gives
        // "CAMERA_permission_has_checked"; renaming a constant gives it a fresh, unset flag.
        String checkedKey = permission.name() + "_permission_has_checked";
        // Once the flag is stored, no dialog and no system request happen again for this group;
        // the caller just gets false.
        if (AppPrefs.INSTANCE.getBoolean(checkedKey, false)) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        CommonDialog2.Companion.create(activity, rationale, null, new CommonDialog2.OnDialogClickListener() {
            @Override
            public void onCancel(CommonDialog2 dialog) {
                // Cancelling reports false and sets the flag, so this group's dialog will not
                // appear again.
                PermissionCallback listener = callback;
                if (listener != null) {
                    listener.onResult(false);
                }
                AppPrefs.INSTANCE.putBoolean(checkedKey, true, false);
                dialog.dismiss();
            }

            @Override
            public void onConfirm(CommonDialog2 dialog, String input) {
                // The request runs asynchronously, and the flag is written right after it starts,
                // whatever the user then answers. Its result reaches the callback through
                // requestPermissions.
                Permission.requestPermissions(activity, callback, Permission.getPermissions(permission));
                AppPrefs.INSTANCE.putBoolean(checkedKey, true, false);
                dialog.dismiss();
            }
        }, true, 0, false).show();
    }

    public static String[] getPermissions(PermissionEnum permission) {
        String[] permissions;
        switch (permission) {
            case CAMERA:
                permissions = new String[]{CAMERA};
                break;
            case LOCATION:
                permissions = new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION};
                break;
            case STORAGE:
                // From API 33 the storage group also includes READ_MEDIA_IMAGES, so the set grows
                // from two to three permissions.
                permissions = Build.VERSION.SDK_INT >= 33
                        ? new String[]{READ_MEDIA_IMAGES, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}
                        : new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
                break;
            case PHONE_STATUS:
                permissions = new String[]{READ_PHONE_STATE};
                break;
            case RECORD_AUDIO:
                permissions = new String[]{RECORD_AUDIO};
                break;
            case IM:
                permissions = new String[]{CAMERA, RECORD_AUDIO, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE,
                        ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION};
                break;
            case CALL_PHONE:
                permissions = new String[]{CALL_PHONE};
                break;
            case BLUETOOTH:
                // These names are written as literal strings rather than Manifest constants.
                permissions = new String[]{"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE",
                        "android.permission.BLUETOOTH_SCAN"};
                break;
            case FEEDBACK:
                permissions = Build.VERSION.SDK_INT >= 33
                        ? new String[]{READ_MEDIA_IMAGES, CAMERA, RECORD_AUDIO, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}
                        : new String[]{CAMERA, RECORD_AUDIO, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
                break;
            // NOTIFICATION has no case, so for it this returns null.
            default:
                permissions = null;
                break;
        }
        return permissions;
    }

    public static boolean hasPermission(Context context, PermissionEnum permission) {
        // True only when isGranted accepts every permission in the group's set.
        return hasPermissions(context, getPermissions(permission));
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        return PermissionRequester.isGranted(context, permissions);
    }

    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    /**
     * Each constant's name is part of its AppPrefs key in showRationaleDialog, so reordering is
     * harmless but renaming changes which stored flag applies.
     */
    public enum PermissionEnum {
        PHONE_STATUS,
        CAMERA,
        LOCATION,
        STORAGE,
        RECORD_AUDIO,
        IM,
        CALL_PHONE,
        NOTIFICATION,
        BLUETOOTH,
        FEEDBACK
    }
}
