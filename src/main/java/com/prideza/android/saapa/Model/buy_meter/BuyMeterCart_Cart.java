/*
 * One cart line holding a model id, its count and a price, carried inside BuyMeterCartCall's cart
 * list.
 */
package com.prideza.android.saapa.Model.buy_meter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BuyMeterCart_Cart implements Serializable {

    @SerializedName("model_id")
    private long modelId;

    @SerializedName("count")
    private long count ;

    @Expose
    private long price ;

    public long getCount() {
        return count;
    }

    public long getModelId() {
        return modelId;
    }

    public long getPrice() {
        return price;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setModelId(long modelId) {
        this.modelId = modelId;
    }

    public void setPrice(long price) {
        this.price = price;
    }
}
