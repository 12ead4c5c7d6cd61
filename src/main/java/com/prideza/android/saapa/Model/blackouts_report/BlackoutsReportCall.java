/*
 * Holds query values for a blackouts report request, which Gson writes under the keys in the
 * annotations. A caller sets only the fields it needs. Unset fields stay null and, under Gson's
 * defaults, are left out of the JSON.
 */
package com.prideza.android.saapa.Model.blackouts_report;

import com.google.gson.annotations.SerializedName;

public class BlackoutsReportCall {
    /**
     * date and the from_date/to_date pair are independent keys. Nothing here stops all three being
     * set, or checks that fromDate precedes toDate.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("from_date")
    private String fromDate;

    @SerializedName("to_date")
    private String toDate;

    @SerializedName("bill_id")
    private String billId;

    public String getBillId() {
        return billId;
    }

    public String getDate() {
        return date;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
