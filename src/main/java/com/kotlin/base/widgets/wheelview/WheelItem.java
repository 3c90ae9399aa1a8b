/*
 * Single-method contract through which an item supplies its display text as a String.
 */
package com.kotlin.base.widgets.wheelview;

public interface WheelItem {
    String getWheelText();
}
