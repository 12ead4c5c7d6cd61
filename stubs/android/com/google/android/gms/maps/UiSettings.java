package com.google.android.gms.maps;

/*
 * Stand-in for Google Maps' UiSettings (see GoogleMap): keeps the my-location button flag.
 */
public final class UiSettings {
    private boolean myLocationButtonEnabled = true;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
