/*
 * Stand-in for Google Play services (location): this host has no Play services app, so the fused location
 * provider hands on to the device's own android.location.LocationManager.
 */
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
