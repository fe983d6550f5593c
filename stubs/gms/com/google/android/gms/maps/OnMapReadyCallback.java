/*
 * Stand-in for Google Play services (maps): Maven Central serves no maps library for android.support and this
 * host has no Play services app, so the maps classes the app calls are replaced by a plain view.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
