/*
 * Stand-in for Google Play services (location): this host has no Play services app, so the fused location
 * provider hands on to the device's own android.location.LocationManager.
 */
package com.google.android.gms.common.api;

public final class Api {

    public Api() {
    }
}
