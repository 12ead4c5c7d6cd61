/*
 * Binds DeviceItem entries to rows inflated from item_device. The name goes into one TextView, and
 * the count, watts and from/to hours are formatted through the device_detail string into a second
 * one. The list is the one the caller passed in, so later changes to it appear only once the
 * adapter is notified.
 */
package com.prideza.android.saapa.consumption_management;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.R;

import java.util.List;

/**
 * Rows of the consumption list: the device's name, and its count, power and hours of use.
 */
public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.Holder> {
    /**
     * The caller's own list, not a copy; getItemCount and onBindViewHolder read it directly.
     */
    private final List<DeviceItem> items;

    public DeviceAdapter(List<DeviceItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot set to false leaves attaching the row to the RecyclerView.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Holder keeps no view references, so both TextViews are looked up with findViewById on
        // every bind.
        DeviceItem item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.deviceNameText)).setText(item.name);
        ((TextView) holder.itemView.findViewById(R.id.deviceDetailText)).setText(holder.itemView.getContext()
                .getString(R.string.device_detail, item.count, item.watts, item.fromHour, item.toHour));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
