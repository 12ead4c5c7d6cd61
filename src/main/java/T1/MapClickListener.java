package T1;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.prideza.android.saapa.MapsActivity;

/**
 * MapsActivity's map taps, and the "enable" button of its GPS dialog.
 */
public final class MapClickListener implements GoogleMap.OnMapClickListener, DialogInterface.OnClickListener {

    private final MapsActivity activity;

    public MapClickListener(MapsActivity activity) {
        this.activity = activity;
    }

    /** The tapped point becomes the chosen position, shown by the only marker. */
    @Override
    public void onMapClick(LatLng point) {
        activity.latitude = point.latitude;
        activity.longitude = point.longitude;
        activity.map.clear();
        activity.map.addMarker(new MarkerOptions().position(point)).setTitle(activity.positionTitle);
    }

    /** Opens the system's location settings to switch GPS on. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
