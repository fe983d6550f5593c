/*
 * Stand-in for Google Play services (location): this host has no Play services app, so the fused location
 * provider hands on to the device's own android.location.LocationManager.
 */
package com.google.android.gms.common;

public final class ConnectionResult {

    public static final int SUCCESS = 0;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
