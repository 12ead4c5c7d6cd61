/*
 * Payload of a payment reply, holding a feedback message string and a numeric ref_code. A missing
 * ref_code leaves refCode at 0, which cannot be told apart from a sent zero.
 */
package com.prideza.android.saapa.Model.energy_package;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EnergyPackagePayment_Data implements Serializable {
    @SerializedName("feedback_message")
    private String feedbackMessage;

    @SerializedName("ref_code")
    private long refCode;

    public String getFeedbackMessage() {
        return feedbackMessage;
    }

    public long getRefCode() {
        return refCode;
    }

    public void setFeedbackMessage(String feedbackMessage) {
        this.feedbackMessage = feedbackMessage;
    }

    public void setRefCode(long refCode) {
        this.refCode = refCode;
    }
}
