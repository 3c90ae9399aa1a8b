/*
 * Receives the toast whose display hit a BadTokenException.
 */
package com.kotlin.base.widgets.toast;

import android.widget.Toast;

import androidx.annotation.NonNull;

public interface ToastCallback {
    void onBadToken(@NonNull Toast toast);
}
