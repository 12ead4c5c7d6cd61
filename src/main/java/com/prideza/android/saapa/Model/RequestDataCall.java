/*
 * Gson-mapped request data that Request_Date nests under request_data: bill identifier, comments,
 * mobile number, national card id and reference code, each bound to its snake_case JSON key.
 * requestSource starts at 2 on every new instance. The other boxed fields stay null until set.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

public class RequestDataCall {

    @SerializedName("bill_identifier")
    private Long billIdentifier;
    @SerializedName("comments")
    private String comments;
    @SerializedName("mobile_number")
    private String mobileNumber;
    @SerializedName("national_card_id")
    private String nationalCardId;
    @SerializedName("ref_code")
    private Long refCode;
    /**
     * The 2l literal is a long autoboxed to Long. The class has only the implicit no-argument
     * constructor, so this initializer runs for every instance, and request_source is 2 unless
     * setRequestSource changes it.
     */
    @SerializedName("request_source")
    private Long requestSource=2l;


    public Long getBillIdentifier() {
        return billIdentifier;
    }

    public String getComments() {
        return comments;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getNationalCardId() {
        return nationalCardId;
    }

    public Long getRefCode() {
        return refCode;
    }

    public Long getRequestSource() {
        return requestSource;
    }

    public void setBillIdentifier(Long billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setNationalCardId(String nationalCardId) {
        this.nationalCardId = nationalCardId;
    }

    public void setRefCode(Long refCode) {
        this.refCode = refCode;
    }

    public void setRequestSource(Long requestSource) {
        this.requestSource = requestSource;
    }
}
