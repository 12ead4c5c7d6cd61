/*
 * Payload of a meter listing: a total count, the list of offered meters as BuyMeter_Data_Counters,
 * and a MeterSplitCount grouping read from split_count.
 */
package com.prideza.android.saapa.Model.buy_meter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BuyMeter_Data implements Serializable {

    /**
     * Taken as sent, and nothing here checks it against the size of the counters list, so a reply
     * with count 5 and three entries keeps both values.
     */
    @SerializedName("count")
    private long count;

    @SerializedName("counters")
    private List<BuyMeter_Data_Counters> buyMeterDataCountersList;

    @SerializedName("split_count")
    private MeterSplitCount meterSplitCount ;

    public List<BuyMeter_Data_Counters> getBuyMeterDataCountersList() {
        return buyMeterDataCountersList;
    }

    public long getCount() {
        return count;
    }

    public MeterSplitCount getMeterSplitCount() {
        return meterSplitCount;
    }

    public void setBuyMeterDataCountersList(List<BuyMeter_Data_Counters> buyMeterDataCountersList) {
        this.buyMeterDataCountersList = buyMeterDataCountersList;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setMeterSplitCount(MeterSplitCount meterSplitCount) {
        this.meterSplitCount = meterSplitCount;
    }
}
