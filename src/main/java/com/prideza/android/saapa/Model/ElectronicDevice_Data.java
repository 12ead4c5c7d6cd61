/*
 * Describes one electronic device entry that Gson reads from JSON: category, group and model each
 * come as an id plus a name, along with an energy label, a power value and the entry's own id. One
 * more field, billIdentifier, has no key annotation of its own and is read and written through its
 * getter and setter like the rest.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ElectronicDevice_Data implements Serializable {

    /**
     * Ids and power are primitive longs, so an absent key leaves 0, which looks the same as a real
     * zero.
     */
    @SerializedName("category_id")
    private long categoryId;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("energy_label")
    private String energyLabel;

    @SerializedName("group_id")
    private long groupId;

    @SerializedName("group_name")
    private String groupName;

    @SerializedName("id")
    private long id;

    @SerializedName("model_id")
    private long modelId;

    @SerializedName("model_name")
    private String modelName;

    /**
     * A fractional power value in the JSON, such as 1.5, makes parsing fail, because it cannot be
     * stored in a long.
     */
    @SerializedName("power")
    private long power;

    @Expose
    private String billIdentifier;

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getEnergyLabel() {
        return energyLabel;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public long getId() {
        return id;
    }

    public long getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public long getPower() {
        return power;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setEnergyLabel(String energyLabel) {
        this.energyLabel = energyLabel;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setModelId(long modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setPower(long power) {
        this.power = power;
    }
}
