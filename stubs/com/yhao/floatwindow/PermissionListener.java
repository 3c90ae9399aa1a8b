// Stand-in for the FloatWindow library (not served): onFail() is called when the overlay permission
// is missing.
package com.yhao.floatwindow;

public interface PermissionListener {
    void onSuccess();

    void onFail();
}
