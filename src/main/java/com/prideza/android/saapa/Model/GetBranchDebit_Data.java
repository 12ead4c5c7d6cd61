/*
 * Holds one debt record deserialized by Gson: amounts, identifiers, a sale period and two
 * timestamps. getLastReadDate and getPaymentDeadLine both turn an ISO-style timestamp into a
 * Jalali string through JalaliDateConverter.toJalali, and pass other values through unchanged.
 * Each call re-parses the stored string, so the conversion is never cached.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import calendar.JalaliDateConverter;

public class GetBranchDebit_Data implements Serializable
{
    /**
     * Returns the raw bill_identifier as a boxed Long, which is null when the key was absent.
     */
    public Long getBillIdentifier()
    {
        return billIdentifier;
    }

    /**
     * Stores the server string as received, and the conversion happens on each read.
     * setLastReadDate can therefore store either a timestamp or an already formatted value.
     */
    @SerializedName("last_read_date")
    private String lastReadDate;


    /**
     * A value containing "T" is parsed and converted. Any other value, including null, comes back
     * as stored, and a failed parse gives null.
     */
    public String getLastReadDate()
    {
        if (this.lastReadDate != null && this.lastReadDate.contains("T")) {

            // The Z pattern letter needs a numeric offset such as +0000, not a literal "Z". A new
            // formatter is built per call, so no SimpleDateFormat is shared between threads.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

            try {
                // The regex rewrites only a Z at the very end, so text ending in "T10:30:00Z"
                // becomes "T10:30:00+0000" and parses as UTC. Fractional seconds, as in
                // "10:30:00.5Z", make parse throw and lead to null.
                return JalaliDateConverter.toJalali(format.parse(this.lastReadDate.replaceAll("Z$", "+0000")));

            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Reached only after a ParseException, so callers get null rather than the unparsed
            // text.
            return null;
        } else {
            // Values without a "T" are passed through, which also covers a null field.
            return this.lastReadDate;
        }
    }

    @SerializedName("payment_dead_line")
    private String paymentDeadLine;

    /**
     * The debt fields are boxed Longs, so a missing or JSON-null key leaves them null instead of
     * 0.
     */
    @SerializedName("total_bill_debt")
    private Long totalBillDebt;

    @SerializedName("total_register_debt")
    private Long totalRegisterDebt;

    @SerializedName("bill_identifier")
    private Long billIdentifier;

    @SerializedName("payment_identifier")
    private Long paymentIdentifier;

    /**
     * The sale-period fields are primitive ints, so a missing or JSON-null key leaves them at 0.
     */
    @SerializedName("last_sale_prd")
    private int lastSalePrd;

    @SerializedName("last_sale_year")
    private int lastSaleYear;

    /**
     * This annotation takes effect only when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation. The shown code sets the field only through setStatus.
     */
    @Expose(deserialize = false, serialize = false)
    private String status;

    public void setBillIdentifier(Long billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setLastReadDate(String lastReadDate) {
        this.lastReadDate = lastReadDate;
    }

    public void setLastSalePrd(int lastSalePrd) {
        this.lastSalePrd = lastSalePrd;
    }

    public void setLastSaleYear(int lastSaleYear) {
        this.lastSaleYear = lastSaleYear;
    }

    public void setPaymentDeadLine(String paymentDeadLine) {
        this.paymentDeadLine = paymentDeadLine;
    }

    public void setPaymentIdentifier(Long paymentIdentifier) {
        this.paymentIdentifier = paymentIdentifier;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalBillDebt(Long totalBillDebt) {
        this.totalBillDebt = totalBillDebt;
    }

    public void setTotalRegisterDebt(Long totalRegisterDebt) {
        this.totalRegisterDebt = totalRegisterDebt;
    }

    public int getLastSalePrd() {
        return lastSalePrd;
    }

    public int getLastSaleYear() {
        return lastSaleYear;
    }

    /**
     * A value containing "T" is parsed and the Date passed to JalaliDateConverter.toJalali. Anything
     * else, null included, is returned unchanged, and an unparseable timestamp gives null.
     */
    public String getPaymentDeadLine() {

        if (this.paymentDeadLine != null && this.paymentDeadLine.contains("T")) {

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

            try {
                return JalaliDateConverter.toJalali(format.parse(this.paymentDeadLine.replaceAll("Z$", "+0000")));

            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The failure path mirrors getLastReadDate: the stack trace is printed and null
            // returned.
            return null;
        } else {
            return this.paymentDeadLine;
        }
    }

    public Long getPaymentIdentifier() {
        return paymentIdentifier;
    }

    public String getStatus() {
        return status;
    }

    public Long getTotalBillDebt() {
        return totalBillDebt;
    }

    public Long getTotalRegisterDebt() {
        return totalRegisterDebt;
    }

}
