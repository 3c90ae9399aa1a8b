/*
 * Compile-time constants for this build: a release build type with debug off, versionCode 106 and
 * versionName 0.10.8.
 */
package app.buildinfo;

public final class BuildInfo {
    public static final String platform = "org.jetbrains.anko.platform";

    public static final boolean debug = false;

    public static final String buildType = "release";
    public static final String flavor = "";

    public static final int versionCode = 106;

    public static final String versionName = "0.10.8";
}
