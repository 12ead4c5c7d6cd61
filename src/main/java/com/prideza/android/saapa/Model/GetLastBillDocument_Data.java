/*
 * Carries a bill document as a string, together with its extension, bill identifier and payment
 * deadline.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetLastBillDocument_Data implements Serializable
{
    /**
     * The field is a Long here, while GetLastBillDocumentCall sends the same key as a String.
     */
    @SerializedName("bill_identifier")
    private Long billIdentifier;

    /**
     * This is returned raw, with no Jalali conversion, unlike GetBranchDebit_Data's getter for the
     * same key.
     */
    @SerializedName("payment_dead_line")
    private String paymentDeadLine;

    /**
     * This reads the short key "ext".
     */
    @SerializedName("ext")
    private String extention;

    @SerializedName("document")
    private String document;

    public Long getBillIdentifier() {
        return billIdentifier;
    }

    public void setBillIdentifier(Long billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public String getDocument() {
        return document;
    }

    public String getExtention() {
        return extention;
    }

    public String getPaymentDeadLine() {
        return paymentDeadLine;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public void setExtention(String extention) {
        this.extention = extention;
    }

    public void setPaymentDeadLine(String paymentDeadLine) {
        this.paymentDeadLine = paymentDeadLine;
    }
}
