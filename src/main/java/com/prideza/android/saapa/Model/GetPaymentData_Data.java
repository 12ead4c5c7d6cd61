/*
 * One payment row read from JSON: date, amount, channel, reference code and bank code. Only the
 * date getter does work, turning a timestamp string into the form that
 * JalaliDateConverter.toJalali returns.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import calendar.JalaliDateConverter;

public class GetPaymentData_Data implements Serializable {

    @SerializedName("payment_date")
    private String paymentDate;

    @SerializedName("payment_amt")
    private Long paymentAmount;

    @SerializedName("chanel_type")
    private String chanelType;

    @SerializedName("ref_code")
    private Long referenceCode;

    @SerializedName("bank_code")
    private String bankCode;

    public GetPaymentData_Data(){
        super();
    }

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
     * Values without a T, including null, come back unchanged. Values with a T are parsed and
     * converted. A parse failure prints the stack trace and returns null, so callers must handle
     * null even when a date was set.
     */
    public String getPaymentDate() {

        if(paymentDate!=null && paymentDate.contains("T")){
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            Date d = null;
            try {
                // The Z pattern letter reads offsets such as +0000, not a literal Z, so a trailing
                // Z is rewritten first: 2020-01-05T10:30:00Z becomes 2020-01-05T10:30:00+0000 and
                // parses as UTC.
                d = formatter.parse(paymentDate.replaceAll("Z$", "+0000"));
                String date = JalaliDateConverter.toJalali(d);
                return date ;
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }

        }

        return paymentDate;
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
