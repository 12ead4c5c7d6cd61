/*
 * Payload of the package list reply. It combines a list of current status entries, a list of
 * tabbed package groups and a single last usage status. Gson fills each part independently, so any
 * one of them may be null while the others are present.
 */
package com.prideza.android.saapa.Model.energy_package;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EnergyPackageList_Data implements Serializable {

    /**
     * The key current_status maps to a list even though the key is singular, so a JSON object
     * there instead of an array makes Gson fail.
     */
    @SerializedName("current_status")
    private List<EnergyPackageList_CurrentStatus> energyPackageListCurrentStatusList;

    /**
     * Each element is one tab group carrying its own tab data, and the list keeps the JSON order.
     */
    @SerializedName("list")
    private List<EnergyPackageList_List> energyPackageListLists;

    /**
     * A single object, not a list, unlike the two fields above.
     */
    @SerializedName("last_usage_status")
    private EnergyPackageList_LastUsageStatus lastUsageStatus;

    public List<EnergyPackageList_CurrentStatus> getEnergyPackageListCurrentStatusList() {
        return energyPackageListCurrentStatusList;
    }

    public List<EnergyPackageList_List> getEnergyPackageListLists() {
        return energyPackageListLists;
    }

    public EnergyPackageList_LastUsageStatus getLastUsageStatus() {
        return lastUsageStatus;
    }

    public void setEnergyPackageListCurrentStatusList(List<EnergyPackageList_CurrentStatus> energyPackageListCurrentStatusList) {
        this.energyPackageListCurrentStatusList = energyPackageListCurrentStatusList;
    }

    public void setEnergyPackageListLists(List<EnergyPackageList_List> energyPackageListLists) {
        this.energyPackageListLists = energyPackageListLists;
    }

    public void setLastUsageStatus(EnergyPackageList_LastUsageStatus lastUsageStatus) {
        this.lastUsageStatus = lastUsageStatus;
    }
}
