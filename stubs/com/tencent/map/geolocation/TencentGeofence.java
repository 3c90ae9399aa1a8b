// Stand-in for the Tencent location SDK (see TencentLocationManager): a geofence the app keeps a list of.
package com.tencent.map.geolocation;

public class TencentGeofence {
}
