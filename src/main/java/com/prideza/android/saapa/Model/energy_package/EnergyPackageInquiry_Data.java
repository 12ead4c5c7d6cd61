/*
 * Payload of an inquiry reply. It nests current usage and package details beside two display
 * messages and two flags. The has_highlow and has_package flags are separate booleans from the
 * nested objects, so both need checking: a flag defaults to false when its key is missing, and a
 * nested object is null when its key is missing.
 */
package com.prideza.android.saapa.Model.energy_package;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EnergyPackageInquiry_Data implements Serializable {

    @SerializedName("bottom_message")
    private String bottomMessage;

    /**
     * Null when current_usage is absent.
     */
    @SerializedName("current_usage")
    private EnergyPackageInquiry_CurrentUsage energyPackageInquiryCurrentUsage;

    /**
     * The JSON key package is a Java keyword, so the field takes another name and SerializedName
     * maps it.
     */
    @SerializedName("package")
    private EnergyPackageInquiry_Package energyPackageInquiryPackage;

    @SerializedName("highlow_message")
    private String highlowMessage;

    /**
     * Defaults to false if the key is absent, even if highlow_message is present.
     */
    @SerializedName("has_highlow")
    private boolean hasHighlow;

    /**
     * Set independently of the package key, so a true flag does not guarantee that
     * energyPackageInquiryPackage is non-null.
     */
    @SerializedName("has_package")
    private boolean hasPackage;

    public String getBottomMessage() {
        return bottomMessage;
    }

    public EnergyPackageInquiry_CurrentUsage getEnergyPackageInquiryCurrentUsage() {
        return energyPackageInquiryCurrentUsage;
    }

    public EnergyPackageInquiry_Package getEnergyPackageInquiryPackage() {
        return energyPackageInquiryPackage;
    }

    public String getHighlowMessage() {
        return highlowMessage;
    }

    public boolean isHasHighlow() {
        return hasHighlow;
    }

    public boolean isHasPackage() {
        return hasPackage;
    }

    public void setBottomMessage(String bottomMessage) {
        this.bottomMessage = bottomMessage;
    }

    public void setEnergyPackageInquiryCurrentUsage(EnergyPackageInquiry_CurrentUsage energyPackageInquiryCurrentUsage) {
        this.energyPackageInquiryCurrentUsage = energyPackageInquiryCurrentUsage;
    }

    public void setEnergyPackageInquiryPackage(EnergyPackageInquiry_Package energyPackageInquiryPackage) {
        this.energyPackageInquiryPackage = energyPackageInquiryPackage;
    }

    public void setHasHighlow(boolean hasHighlow) {
        this.hasHighlow = hasHighlow;
    }

    public void setHasPackage(boolean hasPackage) {
        this.hasPackage = hasPackage;
    }

    public void setHighlowMessage(String highlowMessage) {
        this.highlowMessage = highlowMessage;
    }
}
