/*
 * Request body for a bill calculation. Gson writes a bill identifier, a mobile-app flag, one Read
 * object of meter readings, and lists of bourse, transit and subscriber entries under their
 * snake_case keys or CallFromMobileApp. The nested classes CalcSaapaBillCall_Read, _BourseData,
 * _TransitData and _SubscriberData each map one of those parts, so the whole tree is serialized in
 * one pass from this root.
 */
package com.prideza.android.saapa.Model.calc_saapa_bill;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CalcSaapaBillCall implements Serializable {

    @SerializedName("bill_identifier")
    private String billIdentifier;

    /**
     * Sent as JSON true or false under the capitalised key CallFromMobileApp. If left unset it
     * goes out as false, since Gson writes primitives even at their default.
     */
    @SerializedName("CallFromMobileApp")
    private boolean callFromMobileApp;

    @SerializedName("read")
    private CalcSaapaBillCall_Read calcSaapaBillCall_read;

    /**
     * Each list is written as a JSON array in the order it holds. With Gson's default settings a
     * null list omits its key entirely, while an empty list sends [].
     */
    @SerializedName("bourse_data")
    private List<CalcSaapaBillCall_BourseData> calcSaapaBillCall_bourseData;

    @SerializedName("transit_data")
    private List<CalcSaapaBillCall_TransitData> calcSaapaBillCall_transitData;

    @SerializedName("subscriber_data")
    private List<CalcSaapaBillCall_SubscriberData> calcSaapaBillCall_subscriberDataList;

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public List<CalcSaapaBillCall_BourseData> getCalcSaapaBillCall_bourseData() {
        return calcSaapaBillCall_bourseData;
    }

    public CalcSaapaBillCall_Read getCalcSaapaBillCall_read() {
        return calcSaapaBillCall_read;
    }

    public List<CalcSaapaBillCall_SubscriberData> getCalcSaapaBillCall_subscriberDataList() {
        return calcSaapaBillCall_subscriberDataList;
    }

    public List<CalcSaapaBillCall_TransitData> getCalcSaapaBillCall_transitData() {
        return calcSaapaBillCall_transitData;
    }

    public boolean isCallFromMobileApp() {
        return callFromMobileApp;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setCalcSaapaBillCall_bourseData(List<CalcSaapaBillCall_BourseData> calcSaapaBillCall_bourseData) {
        this.calcSaapaBillCall_bourseData = calcSaapaBillCall_bourseData;
    }

    public void setCalcSaapaBillCall_read(CalcSaapaBillCall_Read calcSaapaBillCall_read) {
        this.calcSaapaBillCall_read = calcSaapaBillCall_read;
    }

    public void setCalcSaapaBillCall_subscriberDataList(List<CalcSaapaBillCall_SubscriberData> calcSaapaBillCall_subscriberDataList) {
        this.calcSaapaBillCall_subscriberDataList = calcSaapaBillCall_subscriberDataList;
    }

    public void setCalcSaapaBillCall_transitData(List<CalcSaapaBillCall_TransitData> calcSaapaBillCall_transitData) {
        this.calcSaapaBillCall_transitData = calcSaapaBillCall_transitData;
    }

    public void setCallFromMobileApp(boolean callFromMobileApp) {
        this.callFromMobileApp = callFromMobileApp;
    }
}
