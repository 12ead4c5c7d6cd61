/*
 * Shows a pick list built from the ElectronicDeviceResponse given to the constructor. Each line is
 * the device_model string filled with the entry's category, model, power and energy label. Picking
 * a line writes that entry's model name and power into the edtDeviceName and edtWatts fields of
 * the hosting activity, so the activity's layout must contain both. A null response, or a null or
 * empty list, shows the errorElectronicDevice message instead.
 */
package com.prideza.android.saapa.consumption_management;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.prideza.android.saapa.Model.ElectronicDeviceResponse;
import com.prideza.android.saapa.Model.ElectronicDevice_Data;
import com.prideza.android.saapa.R;

import java.util.List;

/**
 * The device models to pick from (category, model, power and energy label); the one picked fills
 * the device form's name and watts. Without a list it says that there is none.
 */
public class DeviceDetailDialog extends DialogFragment {
    /**
     * Held only in this field and not in the fragment's arguments, so a dialog the system
     * recreates through the no-argument constructor has a null response and shows the empty-list
     * message.
     */
    private final ElectronicDeviceResponse response;

    public DeviceDetailDialog() {
        this(null);
    }

    public DeviceDetailDialog(ElectronicDeviceResponse response) {
        this.response = response;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle(R.string.device_pick);
        List<ElectronicDevice_Data> devices = response == null ? null : response.getElectronicDeviceDataList();
        if (devices == null || devices.isEmpty()) {
            return builder.setMessage(R.string.errorElectronicDevice).create();
        }
        // labels keeps the list's order, so the index "which" from a click maps straight back to
        // the same entry in devices.
        String[] labels = new String[devices.size()];
        for (int i = 0; i < labels.length; i++) {
            ElectronicDevice_Data device = devices.get(i);
            labels[i] = getString(R.string.device_model, device.getCategoryName(), device.getModelName(),
                    device.getPower(), device.getEnergyLabel());
        }
        // The two fields are looked up in the activity's view tree, not the dialog's; the power is
        // written as its String.valueOf text.
        return builder.setItems(labels, (dialog, which) -> {
            ((EditText) requireActivity().findViewById(R.id.edtDeviceName)).setText(devices.get(which).getModelName());
            ((EditText) requireActivity().findViewById(R.id.edtWatts)).setText(String.valueOf(devices.get(which).getPower()));
        }).create();
    }
}
