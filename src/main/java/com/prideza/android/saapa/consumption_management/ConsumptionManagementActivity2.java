/*
 * Shows a device entry form and, when the category image is tapped, opens a DeviceDetailDialog
 * built from the device response received in the launching intent. The response is read once in
 * onCreate under the key "electronicDeviceResponsee". It is kept in a field so that every tap can
 * pass it to a new dialog.
 */
package com.prideza.android.saapa.consumption_management;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.prideza.android.saapa.Model.ElectronicDeviceResponse;
import com.prideza.android.saapa.R;

import java.util.Objects;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class ConsumptionManagementActivity2 extends AppCompatActivity {
    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump must wrap the context before the layout is inflated in onCreate, so that its
        // interceptors see those views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    ImageView categoryImage;
    ElectronicDeviceResponse electronicDeviceResponse;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumption_management2);
        EditText edtdeviceName= findViewById(R.id.edtDeviceName);
        EditText edtquantity= findViewById(R.id.edtQuantity);
        EditText edtwatts= findViewById(R.id.edtWatts);
        EditText edtdayPerMonth= findViewById(R.id.edtDayPerMonth);
        EditText edtdailyUsageTime= findViewById(R.id.edtDailyUsageTime);
        categoryImage= findViewById(R.id.imgCategory);
        // requireNonNull throws NullPointerException when the intent carries no extras bundle at
        // all. When the bundle exists but lacks the key, getSerializable returns null and the
        // field stays null.
        electronicDeviceResponse = (ElectronicDeviceResponse) Objects.requireNonNull(getIntent().getExtras()).getSerializable("electronicDeviceResponsee");
        categoryImage.setOnClickListener(v->{
            FragmentManager manager = this.getSupportFragmentManager();
            // Each tap builds a new dialog with the response read in onCreate, possibly null. The
            // dialog is shown under the tag "dialog".
            DeviceDetailDialog dialog = new DeviceDetailDialog(electronicDeviceResponse);
            dialog.show(manager,"dialog");

        });

    }
}
