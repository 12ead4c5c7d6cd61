/*
 * Represents one payment record from the payment-history reply: amount, reference code, bank code,
 * channel type and a date. Every getter returns its stored value as it is, except getPaymentDate.
 * That getter turns timestamp text into a string through JalaliDateConverter before returning it.
 * The class is Serializable, so records can travel inside GetPaymentDataResponse.
 */
package com.prideza.android.saapa.Model.get_payment_data;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import calendar.JalaliDateConverter;

public class GetPaymentData_Data implements Serializable {


    @SerializedName("payment_date")
    private String paymentDate;


    /**
     * Boxed Long, so an absent amount stays null instead of becoming 0; unboxing it without a
     * check would throw.
     */
    @SerializedName("payment_amt")
    private Long paymentAmount;


    @SerializedName("ref_code")
    private Long referenceCode;


    @SerializedName("bank_code")
    private String bankCode;


    @SerializedName("chanel_type")
    private String chanelType;


    public String getBankCode() {
        return bankCode;
    }

    public String getChanelType() {
        return chanelType;
    }

    public Long getPaymentAmount() {
        return paymentAmount;
    }

    /**
     * Values containing "T" are parsed as timestamps and passed through JalaliDateConverter; any
     * other value, including null, is returned unchanged.
     */
    public String getPaymentDate() {
        if (paymentDate != null && paymentDate.contains("T")) {
            // The Z letter in this pattern expects a numeric offset such as "+0330" and does not
            // take a bare "Z", which is why the value is rewritten before parsing. A new formatter
            // is built on every call, so no SimpleDateFormat instance is shared between threads.
            @SuppressLint("SimpleDateFormat") DateFormat formatPaymentDateOld = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            JalaliDateConverter dateConverter = new JalaliDateConverter();
            try {

                // Only a "Z" at the very end is replaced. For example, text ending in "T10:30:00Z"
                // becomes "T10:30:00+0000", which parses as a UTC instant and then goes to
                // toJalali.
                return dateConverter.toJalali(formatPaymentDateOld.parse(paymentDate.replaceAll("Z$", "+0000")));

            } catch (ParseException e) {
                // After a parse failure the trace is printed and control falls through to return
                // null. Callers therefore get null for a malformed timestamp that contains "T",
                // but the raw text for values without "T".
                e.printStackTrace();
            }
        } else
            return paymentDate;

        return null;
    }

    public Long getReferenceCode() {
        return referenceCode;
    }


    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setChanelType(String chanelType) {
        this.chanelType = chanelType;
    }

    public void setPaymentAmount(Long paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }


    public void setReferenceCode(Long referenceCode) {
        this.referenceCode = referenceCode;
    }
}
