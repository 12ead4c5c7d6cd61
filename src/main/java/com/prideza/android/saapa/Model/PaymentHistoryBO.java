/*
 * Holds one payment record as six Strings that are set once through the constructor and read back
 * through getters. There are no setters and no JSON annotations, so instances are built in code
 * rather than mapped by key from a response.
 */
package com.prideza.android.saapa.Model;

public class PaymentHistoryBO {

    String payment_Date;
    String total_Amount;
    String chanel_type;
    String refrence_Code;
    String bank;
    String bill_identifier;

    /**
     * Arguments are stored in parameter order. The amount and date stay as text, so no number or
     * date parsing happens here.
     */
    public PaymentHistoryBO(String payment_Date, String total_Amount, String chanel_type, String refrence_Code, String bank, String bill_identifier) {
        this.payment_Date = payment_Date;
        this.total_Amount = total_Amount;
        this.chanel_type = chanel_type;
        this.refrence_Code = refrence_Code;
        this.bank = bank;
        this.bill_identifier = bill_identifier;
    }

    public String getBank() {
        return bank;
    }

    public String getBillIdentifier() {
        return bill_identifier;
    }

    public String getChanel_type() {
        return chanel_type;
    }

    public String getPayment_Date() {
        return payment_Date;
    }

    public String getRefrence_Code() {
        return refrence_Code;
    }

    public String getTotal_Amount() {
        return total_Amount;
    }
}
