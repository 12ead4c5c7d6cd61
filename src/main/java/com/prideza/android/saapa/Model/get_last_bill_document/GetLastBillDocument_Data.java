/*
 * The bill document itself: its identifier, content string, extension and payment deadline, all
 * filled by Gson with no conversion.
 */
package com.prideza.android.saapa.Model.get_last_bill_document;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetLastBillDocument_Data implements Serializable {

    /**
     * This is a Long here, while GetLastBillDocumentCall sends the identifier as a String. A
     * non-numeric value in the reply would fail Gson parsing.
     */
    @SerializedName("bill_identifier")
    private Long billIdentifier;
    @SerializedName("document")
    private String document;
    /**
     * The JSON key is "ext".
     */
    @SerializedName("ext")
    private String extention;
    @SerializedName("payment_dead_line")
    private String paymentDeadLine;

    public Long getBillIdentifier() {
        return billIdentifier;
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

    public void setBillIdentifier(Long billIdentifier) {
        this.billIdentifier = billIdentifier;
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
