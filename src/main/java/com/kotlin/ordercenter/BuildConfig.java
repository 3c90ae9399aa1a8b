package com.kotlin.ordercenter;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.kotlin.ordercenter";
    public static final String BUILD_TYPE = "release";
}
