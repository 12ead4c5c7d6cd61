/*
 * Target for the data object of RegisterMeterReadResponse: Gson fills the numeric identifiers and
 * averages, three strings, and two nested objects from the amounts and usages keys. The nested
 * objects are separate classes, so a missing amounts or usages key leaves only that reference null
 * while the flat fields still parse. This class and both nested classes implement Serializable, so
 * the whole tree serializes together.
 */
package com.prideza.android.saapa.Model.register_meter_read;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterMeterRead_Data implements Serializable {

    /**
     * Read as a long, so a fractional value like 12.5 makes Gson's parse fail, while a whole 12.0
     * is accepted as 12; compare totalActiveUsage, which is a double.
     */
    @SerializedName("avg_last_prd_use")
    private long avgLastPrdUse;
    @SerializedName("avg_same_prd_use")
    private long avgSamePrdUse;
    /**
     * Parsed as a long although the request classes send bill_identifier as a String, so the reply
     * value must be numeric or a numeric string, and leading zeros are dropped.
     */
    @SerializedName("bill_identifier")
    private long billIdentifier;
    @SerializedName("payment_identifier")
    private long paymentIdentifier;
    @SerializedName("manage_usage_message")
    private String manageUsageMessage;
    /**
     * Kept as the raw string from the reply; no date parsing happens here.
     */
    @SerializedName("from_date_fa")
    private String fromDateFa;
    @SerializedName("to_date_fa")
    private String toDateFa;
    @SerializedName("amounts")
    private RegisterMeterRead_BillAmounts registerMeterRead_billAmounts;
    @SerializedName("usages")
    private RegisterMeterRead_BillUsages registerMeterRead_billUsages;

    public RegisterMeterRead_Data() {
        //Empty Constructor
    }

    public long getAvgLastPrdUse() {
        return avgLastPrdUse;
    }

    public void setAvgLastPrdUse(long avgLastPrdUse) {
        this.avgLastPrdUse = avgLastPrdUse;
    }

    public long getAvgSamePrdUse() {
        return avgSamePrdUse;
    }

    public void setAvgSamePrdUse(long avgSamePrdUse) {
        this.avgSamePrdUse = avgSamePrdUse;
    }

    public long getBillIdentifier() {
        return billIdentifier;
    }

    public void setBillIdentifier(long billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public long getPaymentIdentifier() {
        return paymentIdentifier;
    }

    public void setPaymentIdentifier(long paymentIdentifier) {
        this.paymentIdentifier = paymentIdentifier;
    }

    public String getManageUsageMessage() {
        return manageUsageMessage;
    }

    public void setManageUsageMessage(String manageUsageMessage) {
        this.manageUsageMessage = manageUsageMessage;
    }

    public String getFromDateFa() {
        return fromDateFa;
    }

    public void setFromDateFa(String fromDateFa) {
        this.fromDateFa = fromDateFa;
    }

    public String getToDateFa() {
        return toDateFa;
    }

    public void setToDateFa(String toDateFa) {
        this.toDateFa = toDateFa;
    }

    public RegisterMeterRead_BillAmounts getRegisterMeterRead_billAmounts() {
        return registerMeterRead_billAmounts;
    }

    public void setRegisterMeterRead_billAmounts(RegisterMeterRead_BillAmounts registerMeterRead_billAmounts) {
        this.registerMeterRead_billAmounts = registerMeterRead_billAmounts;
    }

    public RegisterMeterRead_BillUsages getRegisterMeterRead_billUsages() {
        return registerMeterRead_billUsages;
    }

    public void setRegisterMeterRead_billUsages(RegisterMeterRead_BillUsages registerMeterRead_billUsages) {
        this.registerMeterRead_billUsages = registerMeterRead_billUsages;
    }
}
