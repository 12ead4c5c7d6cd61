/*
 * Describes one bill entry from a JSON reply: an identifier string, a numeric id, a type code with
 * its text form, a title, a nested ex_data object and four via_ flags. Gson fills the fields
 * through their annotated keys, and each accessor just returns or replaces one field.
 * GetBills_Data holds a list of these, and each entry may hold one GetBills_ExData.
 */
package com.prideza.android.saapa.Model.get_bills;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetBills_BillData implements Serializable {
    @SerializedName("bill_identifier")
    private String billIdentifier;

    @SerializedName("id")
    private long id;

    /**
     * Null when the reply has no ex_data object, so callers must check for null before reading
     * names through it.
     */
    @SerializedName("ex_data")
    private GetBills_ExData getBillsExData;

    /**
     * Kept as a raw int alongside billTypeDecode. Nothing here checks that the two agree, and both
     * come straight from the reply.
     */
    @SerializedName("bill_type")
    private int billType;

    @SerializedName("bill_type_decode")
    private String billTypeDecode;

    @SerializedName("bill_title")
    private String billTitle;

    /**
     * The four via_ flags are independent booleans, so any combination can be true. Each one is
     * false when its key is absent.
     */
    @SerializedName("via_app")
    private boolean viaApp;

    @SerializedName("via_email")
    private boolean viaEmail;

    @SerializedName("via_print")
    private boolean viaPrint;

    @SerializedName("via_sms")
    private boolean viaSms;


    public String getBillIdentifier() {
        return billIdentifier;
    }

    public String getBillTitle() {
        return billTitle;
    }


    public int getBillType() {
        return billType;
    }


    public String getBillTypeDecode() {
        return billTypeDecode;
    }

    public GetBills_ExData getGetBillsExData() {
        return getBillsExData;
    }

    public long getId() {
        return id;
    }

    public boolean isViaApp() {
        return viaApp;
    }

    public boolean isViaEmail() {
        return viaEmail;
    }

    public boolean isViaPrint() {
        return viaPrint;
    }

    public boolean isViaSms() {
        return viaSms;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setBillTitle(String billTitle) {
        this.billTitle = billTitle;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public void setBillTypeDecode(String billTypeDecode) {
        this.billTypeDecode = billTypeDecode;
    }

    public void setGetBillsExData(GetBills_ExData getBillsExData) {
        this.getBillsExData = getBillsExData;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setViaApp(boolean viaApp) {
        this.viaApp = viaApp;
    }

    public void setViaEmail(boolean viaEmail) {
        this.viaEmail = viaEmail;
    }

    public void setViaPrint(boolean viaPrint) {
        this.viaPrint = viaPrint;
    }

    public void setViaSms(boolean viaSms) {
        this.viaSms = viaSms;
    }
}
