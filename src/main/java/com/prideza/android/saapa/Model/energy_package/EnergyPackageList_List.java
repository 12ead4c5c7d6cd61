/*
 * Gson-mapped, Serializable tab group in the package list: a tab name, a color string and the list
 * of EnergyPackageList_TabData entries that belong to it.
 */
package com.prideza.android.saapa.Model.energy_package;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EnergyPackageList_List implements Serializable {

    /**
     * The color is kept as the raw string from JSON, and nothing here parses it.
     */
    @SerializedName("color")
    private String color;

    /**
     * Null, rather than an empty list, when tab_data is absent.
     */
    @SerializedName("tab_data")
    private List<EnergyPackageList_TabData> energyPackageListTabData;

    @SerializedName("tab_name")
    private String tabName;

    public String getColor() {
        return color;
    }

    public List<EnergyPackageList_TabData> getEnergyPackageListTabData() {
        return energyPackageListTabData;
    }

    public String getTabName() {
        return tabName;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setEnergyPackageListTabData(List<EnergyPackageList_TabData> energyPackageListTabData) {
        this.energyPackageListTabData = energyPackageListTabData;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
