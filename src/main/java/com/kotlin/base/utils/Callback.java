/*
 * Declares a single-method callback that receives one result object of any type.
 */
package com.kotlin.base.utils;

/**
 * 回调
 */
public interface Callback {

    void onResult(final Object msg);

}
