// Stand-in for the Tencent location SDK: the served versions (7.2.x) lack setUserAgreePrivacy, which
// the app calls before any location use. It keeps the user's consent; there is no location device here.
package com.tencent.map.geolocation;

public class TencentLocationManager {
    private static boolean userAgreePrivacy;

    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }
}
