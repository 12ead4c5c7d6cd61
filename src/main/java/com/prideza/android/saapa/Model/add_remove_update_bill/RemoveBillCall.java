/*
 * Gson request body that identifies a bill to remove in one of two ways: by id alone, or by mobile
 * number, national code and bill identifier. Each constructor fills one of these sets and leaves
 * the other fields null. Since Gson by default leaves out null fields, only the keys that were set
 * are sent.
 */
package com.prideza.android.saapa.Model.add_remove_update_bill;

import com.google.gson.annotations.SerializedName;

public class RemoveBillCall {
    @SerializedName("id")
    private String id;

    @SerializedName("bill_identifier")
    private String billIdentifier;

    /**
     * The Java field is named cellPhoneNumber but is written to JSON under the key "MobileNo".
     */
    @SerializedName("MobileNo")
    private String cellPhoneNumber;

    @SerializedName("NationalCode")
    private String nationalCode;

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public String getCellPhoneNumber() {
        return cellPhoneNumber;
    }

    public String getId() {
        return id;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setCellPhoneNumber(String cellPhoneNumber) {
        this.cellPhoneNumber = cellPhoneNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public RemoveBillCall(){}

    /**
     * The parameters are in the order mobile number, national code, bill identifier, which is not
     * the field order. All three are Strings, so mixing them up compiles without error.
     */
    public RemoveBillCall(String cellPhoneNumber,String nationalCode,String billIdentifier){

        this.billIdentifier=billIdentifier;
        this.cellPhoneNumber=cellPhoneNumber;
        this.nationalCode=nationalCode;

    }
    public RemoveBillCall(String id){

        this.id =id;

    }
}
