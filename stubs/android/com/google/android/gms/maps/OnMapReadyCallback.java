package com.google.android.gms.maps;

/*
 * Stand-in for Google Maps (play-services-maps), whose map is drawn by Google Play services, which
 * a test host doesn't have. See GoogleMap.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
