/*
 * Holds the body of an energy package inquiry: whether a package exists and its details, the
 * current usage, a high/low flag with its message, and a bottom message. Gson fills each field
 * from its JSON key, and the two booleans are read through isHasPackage and isHasHighlow.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EnergyPackageInquiry_Data implements Serializable {

    /**
     * A primitive boolean, so an absent "has_package" key reads as false. Nothing here ties this
     * flag to whether the package field below is null, so the two can disagree.
     */
    @SerializedName("has_package")
    private boolean hasPackage;

    @SerializedName("package")
    private EnergyPackageInquiry_Package energyPackageInquiryPackage;

    @SerializedName("current_usage")
    private EnergyPackageInquiry_CurrentUsage energyPackageInquiryCurrentUsage;

    /**
     * Defaults to false when absent; the message below comes from a separate key and may be
     * present or null regardless of this flag.
     */
    @SerializedName("has_highlow")
    private boolean hasHighlow;

    @SerializedName("highlow_message")
    private String highlowMessage;

    @SerializedName("bottom_message")
    private String bottomMessage;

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

    public void setEnergyPackageInquiryCurrentUsage(
        EnergyPackageInquiry_CurrentUsage energyPackageInquiryCurrentUsage) {
        this.energyPackageInquiryCurrentUsage = energyPackageInquiryCurrentUsage;
    }

    public void setEnergyPackageInquiryPackage(
        EnergyPackageInquiry_Package energyPackageInquiryPackage) {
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
