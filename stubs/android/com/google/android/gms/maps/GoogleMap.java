package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for Google Maps' GoogleMap (play-services-maps draws its map through Google Play
 * services, which a test host doesn't have). It draws no tiles: it keeps the camera (centre and
 * zoom), the markers and the listeners, and a tap on SupportMapFragment's view is turned into the
 * point under it (Web Mercator, 256 dp tiles, as Google's map) and handed to the click listener.
 */
public final class GoogleMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2;
    private boolean myLocationEnabled;
    private OnMapClickListener mapClickListener;
    private OnMyLocationButtonClickListener myLocationButtonClickListener;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        myLocationButtonClickListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void clear() {
        markers.clear();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition());
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
    }

    /** A tap at (x, y) px on a map view of the given size. */
    void tap(float x, float y, int width, int height, float density) {
        if (mapClickListener == null) {
            return;
        }
        double world = 256 * density * Math.pow(2, zoom);
        double sin = Math.sin(Math.toRadians(target.latitude));
        double px = (target.longitude + 180) / 360 * world + x - width / 2.0;
        double py = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world + y - height / 2.0;
        double longitude = px / world * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * py / world))));
        mapClickListener.onMapClick(new LatLng(latitude, longitude));
    }
}
