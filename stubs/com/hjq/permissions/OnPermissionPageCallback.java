// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served): the settings page result.
package com.hjq.permissions;

public interface OnPermissionPageCallback {
    void onGranted();

    default void onDenied() {
    }
}
