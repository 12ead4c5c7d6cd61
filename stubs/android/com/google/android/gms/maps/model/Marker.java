package com.google.android.gms.maps.model;

/*
 * Stand-in for Google Maps' Marker (see com.google.android.gms.maps.GoogleMap).
 */
public final class Marker {
    private final LatLng position;
    private String title;

    public Marker(LatLng position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
