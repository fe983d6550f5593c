/*
 * Stand-in for Google Play services (location): this host has no Play services app, so the fused location
 * provider hands on to the device's own android.location.LocationManager.
 */
package com.google.android.gms.common;

/** Why connecting failed; nothing here fails, so it carries nothing. */
public final class ConnectionResult {
}
