/*
 * Serializable request holding a Long code and an order-type string, sent under the JSON keys
 * co_code and order_type.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetRequestNeededDocumentsCall implements Serializable {

    @SerializedName("co_code")
    private Long coCode;

    @SerializedName("order_type")
    private String orderType;


    public GetRequestNeededDocumentsCall(){
        super();
    }

    /**
     * coCode is a boxed Long, so null is accepted here; whether it is then omitted or sent as null
     * depends on the Gson settings.
     */
    public GetRequestNeededDocumentsCall(Long coCode, String orderType) {
        this.coCode = coCode;
        this.orderType = orderType;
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
}
