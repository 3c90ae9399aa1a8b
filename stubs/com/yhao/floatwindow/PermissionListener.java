// Stand-in for the FloatWindow library (not served): a() is called when the overlay permission is
// missing.
package com.yhao.floatwindow;

public interface PermissionListener {
    void onSuccess();

    void a();
}
