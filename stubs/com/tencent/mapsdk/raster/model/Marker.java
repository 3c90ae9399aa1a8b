// Stand-in for the Tencent raster map SDK (not served): a marker on the map.
package com.tencent.mapsdk.raster.model;

public class Marker {
}
