/*
 * Shows one point on a Google map and lets the user turn on the My Location layer. onCreate reads
 * the latitude, longitude and title from the intent extras and asks the SupportMapFragment for the
 * map. onMapReady then places a marker and zooms in, or shows a fixed wide view when the two
 * coordinates are not both positive. Location access runs through enableMyLocation, which requests
 * ACCESS_FINE_LOCATION with code 100, and through onRequestPermissionsResult, which calls it again
 * on a grant or shows a toast and resets the camera on a denial. The my-location button first
 * checks that GPS is on and otherwise offers a dialog.
 */
package com.prideza.android.saapa;

import B.ActivityOptionsHelper;

import C1.MapBinding;
import C1.Logger;

import factory.ItemFactory;

import T1.BuyActivityClickListener;
import T1.MapClickListener;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import java.util.Locale;

import base.BaseActivity;

import views.ViewFinder;

public class MapsActivity extends BaseActivity
        implements OnMapReadyCallback, GoogleMap.OnMyLocationButtonClickListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Both stay 0.0 when no extras arrive, which onMapReady treats as having no position.
     */
    public double latitude = 0.0;
    public double longitude = 0.0;
    /**
     * Marker title; it falls back to a string resource when the extra is missing or empty.
     */
    public String positionTitle;
    /**
     * Null until onMapReady runs, so enableMyLocation and the permission callback check it before
     * use.
     */
    public GoogleMap map;
    public MapsActivity activity = this;
    /**
     * Lower bound for the coordinates: only values strictly above 0 place a marker.
     */
    public static final int defaultCount = 0;
    public MapBinding binding;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(ThemePreferences.getThemeName(activity).equals("dark"))
            this.setTheme(R.style.ActionBarTheme);
        else
            this.setTheme(R.style.ActionBarTheme_Light);

        View root = getLayoutInflater().inflate(R.layout.activity_maps, null, false);
        // Only the confirm button is looked up; if it is missing, the exception names its
        // resource.
        Button mapButton = (Button) ViewFinder.findChildViewById(R.id.confirmButton, root);
        if (mapButton == null) {
            String resourceName = root.getResources().getResourceName(R.id.confirmButton);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new MapBinding((ConstraintLayout) root, mapButton, 10, false);

        activity = this;
        // Locale.setDefault changes the default locale for the whole process, setting it to
        // Persian (Iran), so locale-sensitive formatting elsewhere in the app is affected too, not
        // just this screen.
        Locale locale = new Locale("fa", "IR");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.setLocale(locale);
        this.createConfigurationContext(config);
        setContentView((ConstraintLayout) binding.rootLayout);

        ((Button) binding.mapButton).setOnClickListener(new BuyActivityClickListener(this, 2));

        // getExtras() is null when the intent carries none, so the reads are guarded; missing keys
        // give 0.0 and a null title.
        if (getIntent().getExtras() != null) {
            latitude = getIntent().getExtras().getDouble("xDegree", 0.0);
            longitude = getIntent().getExtras().getDouble("yDegree", 0.0);
            positionTitle = getIntent().getExtras().getString("POS_TITLE");
        }
        if (positionTitle == null || positionTitle.isEmpty())
            positionTitle = getResources().getString(R.string.profile_edit_page_terminal_location_profile);

        ((SupportMapFragment) this.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }
    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // Kept in a field because enableMyLocation and the permission callback may run after this
        // method returns.
        map = googleMap;
        map.setOnMyLocationButtonClickListener(this);
        map.getUiSettings().setMyLocationButtonEnabled(true);
        // This call may start a permission request; the marker and camera are set up below
        // whatever its outcome.
        enableMyLocation();
        if (map != null) {
            map.clear();
            // Both values must be positive: for example, 12.5 and 40.1 place a titled marker and
            // zoom to level 16, while 0.0 (no extras) or any negative value moves the camera to
            // the fixed point at zoom 8 instead.
            if (latitude > defaultCount && longitude > defaultCount) {
                // If adding the marker fails, the error is logged and the camera is not moved.
                try {
                    Marker m1 = map.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)));
                    m1.setTitle(this.positionTitle);
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16));
                } catch (Exception e) {
                    Logger.error(e.toString());
                }
            } else {
                LatLng iran = new LatLng(35.73116331, 51.4333047);
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(iran, 8));
            }
        }

        // Map taps go to a MapClickListener built with this activity.
        map.setOnMapClickListener(new MapClickListener(activity));
    }
    @Override
    public final boolean onMyLocationButtonClick() {
        // When GPS is off, a confirm dialog is shown and true is returned, consuming the click so
        // the camera does not move. MapClickListener is passed with the enable label and
        // ItemFactory(6) with the exit label.
        final LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean statusOfGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!statusOfGPS) {
            ActivityOptionsHelper.showConfirmDialog(activity,
                            getResources().getString(R.string.error_feature_gps_title),
                            getResources().getString(R.string.error_feature_gps_msg),
                            getString(R.string.enable_feature),
                            new MapClickListener(activity),
                            getString(R.string.exit_db_operation),
                            new ItemFactory(6),
                            true
                    );
            return true;
        }
        // Runs the permission check again, which requests the permission if it is not granted.
        enableMyLocation();
        // Return false so that we don't consume the event and the default behavior still occurs
        // (the camera animates to the user's current position).
        return false;
    }
    /**
     * The connection callbacks take no action.
     */
    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
    }


    /**
     * Enables the My Location layer if the fine location permission has been granted,
     * otherwise asks for it.
     */
    public final void enableMyLocation() {
        // Request code 100 ties this request to the check in onRequestPermissionsResult.
        if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(MapsActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION},
                    100);
        } else if (map != null) {
            // Access to the location has been granted to the app.
            map.setMyLocationEnabled(true);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode != 100) {
            return;
        }
        // Only the first result is read, which is the fine-location entry requested above; an
        // empty array, as from a cancelled request, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            enableMyLocation();
        } else {
            // On a denial, the camera moves to the same fixed fallback view that onMapReady uses,
            // if the map is ready; the permission is not requested again here.
            Toast.makeText(this, getString(R.string.deny_feature_gps), Toast.LENGTH_SHORT).show();
            if (map != null) {
                LatLng iran = new LatLng(35.73116331, 51.4333047);
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(iran, 8));
            }
        }
    }
}
