// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served): asks for runtime
// permissions through a headless fragment and reports granted / denied lists; opens the app's
// settings page and reports whether the permissions were granted there.
package com.hjq.permissions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions((FragmentActivity) context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) permission(group);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        String[] asked = permissions.toArray(new String[0]);
        if (isGranted(activity, asked)) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitNow();
        // Every permission goes through the runtime request here, special ones such as
        // SYSTEM_ALERT_WINDOW included, which the system denies this way. XXPermissions sends
        // special permissions to their own settings pages instead.
        fragment.requestPermissions(asked, 1);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != 0) return false;
        }
        return true;
    }

    public static boolean isGranted(Context context, String[]... groups) {
        for (String[] group : groups) {
            if (!isGranted(context, group)) return false;
        }
        return true;
    }

    public static void startPermissionActivity(Fragment fragment, String[] permissions, OnPermissionPageCallback callback) {
        RequestFragment page = new RequestFragment();
        page.pageCallback = callback;
        page.pagePermissions = permissions;
        fragment.getChildFragmentManager().beginTransaction().add(page, "XXPermissionsPage").commitNow();
        // This stub always opens the app's details page, whatever permissions are passed.
        // XXPermissions opens the settings page that fits the permissions asked for.
        page.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + fragment.requireContext().getPackageName())), 2);
    }

    public static final class RequestFragment extends Fragment {
        OnPermissionCallback callback;
        OnPermissionPageCallback pageCallback;
        String[] pagePermissions;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] asked, @NonNull int[] results) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (int i = 0; i < asked.length; i++) {
                if (results.length > i && results[i] == 0) {
                    granted.add(asked[i]);
                } else {
                    denied.add(asked[i]);
                    never |= !shouldShowRequestPermissionRationale(asked[i]);
                }
            }
            remove();
            if (callback == null) return;
            if (denied.isEmpty()) {
                callback.onGranted(granted, true);
                return;
            }
            callback.onDenied(denied, never);
            if (!granted.isEmpty()) callback.onGranted(granted, false);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            boolean ok = isGranted(requireContext(), pagePermissions);
            remove();
            if (ok) pageCallback.onGranted();
            else pageCallback.onDenied();
        }

        private void remove() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
