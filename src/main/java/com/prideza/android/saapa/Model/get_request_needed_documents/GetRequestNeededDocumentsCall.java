/*
 * Request body asking which documents an order type needs for a given "co_code". Gson writes the
 * Long under "co_code" and the string under "order_type". The class is Serializable, so it can be
 * passed along as one object.
 */
package com.prideza.android.saapa.Model.get_request_needed_documents;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetRequestNeededDocumentsCall implements Serializable{
    @SerializedName("co_code")
    private Long coCode;

    @SerializedName("order_type")
    private String orderType;

    /**
     * Leaves both fields null until the setters run; the two-argument constructor below fills both
     * at once.
     */
    public GetRequestNeededDocumentsCall() {
    }

    public Long getCoCode() {
        return coCode;
    }

    public String getOrderType() {
        return orderType;
    }


    public void setCoCode(Long coCode) {
        this.coCode = coCode;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public GetRequestNeededDocumentsCall(Long coCode, String orderType) {
        this.coCode = coCode;
        this.orderType = orderType;
    }
}
