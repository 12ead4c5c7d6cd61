/*
 * Request body for adding meters to a cart. Gson writes coCode, refCode and the cart list under
 * the keys co_code, ref_code and cart, and each cart entry comes from BuyMeterCart_Cart.
 */
package com.prideza.android.saapa.Model.buy_meter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BuyMeterCartCall implements Serializable {

    @SerializedName("co_code")
    private long coCode;

    @SerializedName("ref_code")
    private long refCode;

    /**
     * With Gson's default settings a null list drops the cart key from the JSON, while an empty
     * list is written as [].
     */
    @SerializedName("cart")
    private List<BuyMeterCart_Cart> buyMeterCartCartList;

    public List<BuyMeterCart_Cart> getBuyMeterCartCartList() {
        return buyMeterCartCartList;
    }

    public long getCoCode() {
        return coCode;
    }

    public long getRefCode() {
        return refCode;
    }

    public void setBuyMeterCartCartList(List<BuyMeterCart_Cart> buyMeterCartCartList) {
        this.buyMeterCartCartList = buyMeterCartCartList;
    }

    public void setCoCode(long coCode) {
        this.coCode = coCode;
    }

    public void setRefCode(long refCode) {
        this.refCode = refCode;
    }
}
