/*
 * Shows a vertical list of devices and, in parallel, fetches electronic-device data that can be
 * handed to the next screen. onCreate starts the request through ApiClient. The callback stores a
 * non-empty response in a field, or shows an error message. The floating button opens
 * ConsumptionManagementActivity2 with a custom transition, and attaches the stored response only
 * if one has arrived before the click. The list is filled with two hard-coded DeviceItem rows, not
 * with the fetched response.
 */
package com.prideza.android.saapa.consumption_management;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prideza.android.saapa.Model.ElectronicDeviceResponse;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.network.ApiClient;
import B.ActivityOptionsHelper;

import java.util.ArrayList;
import java.util.List;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class ConsumptionManagementActivity1 extends AppCompatActivity {
    DeviceAdapter adapter;
    List<DeviceItem> deviceItems = new ArrayList<>();
    RecyclerView recyclerView;
    /**
     * Written only by onSuccess, and only for a non-null response with a non-empty device list. It
     * stays null until then, so an early click starts the next screen without this extra.
     */
    ElectronicDeviceResponse electronicDeviceResponse;
    Context context;
    @Override
    protected void attachBaseContext(Context newBase)
    {
        // Wrapping the base context with ViewPump lets its interceptors act on views inflated
        // later. It has to happen here, before setContentView inflates the layout.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumption_management1);
        FloatingActionButton floatingActionButton= findViewById(R.id.fab);
        recyclerView= findViewById(R.id.deviceRecyclerView);
        context = this;
        ApiClient.DeviceCallback deviceCallback= new ApiClient.DeviceCallback(){

            @Override
            public void onError(String errorMessage) {
                ActivityOptionsHelper.showMessage(context,context.getResources().getString(R.string.ErrorCanNotConnectToServer));
            }

            @Override
            public void onSuccess(ElectronicDeviceResponse response) {
                // A null response or an empty device list is treated as failure and shows the
                // errorElectronicDevice message. A response stored by an earlier success is left
                // in place.
                if (response != null && response.getElectronicDeviceDataList().size() > 0) {
                    electronicDeviceResponse = response;
                }
                else
                {
                    ActivityOptionsHelper.showMessage(context,context.getResources().getString(R.string.errorElectronicDevice));

                }
            }
        };
        ApiClient.getElectronicDevices(context,deviceCallback,41L);
        floatingActionButton.setOnClickListener(v->{
            Intent intent = new Intent(context, ConsumptionManagementActivity2.class);
            if (electronicDeviceResponse!=null)
            {
                // The key, spelled "electronicDeviceResponsee", must match the one
                // ConsumptionManagementActivity2 reads with getSerializable.
                intent.putExtra("electronicDeviceResponsee", electronicDeviceResponse);

            }
            startActivity(intent,
                    ActivityOptions.makeCustomAnimation(context,R.anim.animation,R.anim.animation2).toBundle());

        });
        // Items are added to deviceItems only after the adapter and RecyclerView are set up.
        // notifyDataSetChanged at the end is what asks the adapter to bind them.
        adapter = new DeviceAdapter(deviceItems);
        // Declares that content changes never resize the RecyclerView itself, so it can skip a
        // full relayout when items change.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // Two fixed rows with hard-coded values; they are the only entries the list shows.
        DeviceItem deviceItem= new DeviceItem("\u0644\u0627\u0645\u067e1111111111111111111111111111111111111111","14","17.00","12.00","60");
        DeviceItem deviceItem2= new DeviceItem("\u0644\u0627\u0645\u067e2","20","17.00","12.00","60");
        deviceItems.add(deviceItem);
        deviceItems.add(deviceItem2);

        adapter.notifyDataSetChanged();
    }
}
