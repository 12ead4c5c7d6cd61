/*
 * Payload of RegisterMeterReadResponse: bill and payment identifiers, two average-usage figures, a
 * date range as text, a usage message, and nested amounts and usages objects. The long fields are
 * primitives, so an absent key reads as 0, while the String and object fields read as null. Java
 * serialization works only while BillAmounts and BillUsages are serializable as well.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterMeterRead_Data  implements Serializable {

    @SerializedName("amounts")
    private BillAmounts amounts ;
    @SerializedName("avg_last_prd_use")
    private long avgLastPrdUse;
    @SerializedName("avg_same_prd_use")
    private long avgSamePrdUse ;
    /**
     * Held as long here, while RegisterMeterReadCall and RegisterMobileCall send bill_identifier
     * as a String. When serialized, Gson writes this one as a JSON number.
     */
    @SerializedName("bill_identifier")
    private long billIdentifier ;
    /**
     * from_date_fa and to_date_fa are kept as raw strings with no conversion, so their format is
     * whatever the server sends.
     */
    @SerializedName("from_date_fa")
    private String fromDateFa ;
    @SerializedName("manage_usage_message")
    private String manageUsageMessage ;
    @SerializedName("payment_identifier")
    private long paymentIdentifier ;
    @SerializedName("to_date_fa")
    private String toDateFa ;
    @SerializedName("usages")
    private BillUsages usages ;


    /**
     * Returns the nested object as parsed, which is null when amounts was missing, so check it
     * before reading from it.
     */
    public BillAmounts getAmounts() {
        return amounts;
    }

    public long getAvgLastPrdUse() {
        return avgLastPrdUse;
    }

    public long getAvgSamePrdUse() {
        return avgSamePrdUse;
    }

    public long getBillIdentifier() {
        return billIdentifier;
    }

    public String getFromDateFa() {
        return fromDateFa;
    }

    public String getManageUsageMessage() {
        return manageUsageMessage;
    }

    public long getPaymentIdentifier() {
        return paymentIdentifier;
    }

    public String getToDateFa() {
        return toDateFa;
    }

    public BillUsages getUsages() {
        return usages;
    }

    public void setAmounts(BillAmounts amounts) {
        this.amounts = amounts;
    }

    public void setAvgLastPrdUse(long avgLastPrdUse) {
        this.avgLastPrdUse = avgLastPrdUse;
    }

    public void setAvgSamePrdUse(long avgSamePrdUse) {
        this.avgSamePrdUse = avgSamePrdUse;
    }

    public void setBillIdentifier(long billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setFromDateFa(String fromDateFa) {
        this.fromDateFa = fromDateFa;
    }

    public void setManageUsageMessage(String manageUsageMessage) {
        this.manageUsageMessage = manageUsageMessage;
    }

    public void setPaymentIdentifier(long paymentIdentifier) {
        this.paymentIdentifier = paymentIdentifier;
    }

    public void setToDateFa(String toDateFa) {
        this.toDateFa = toDateFa;
    }

    public void setUsages(BillUsages usages) {
        this.usages = usages;
    }
}
