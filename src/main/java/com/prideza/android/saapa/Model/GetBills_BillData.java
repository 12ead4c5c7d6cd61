/*
 * Gson model of one bill entry, with each field bound to a snake_case JSON key by SerializedName
 * and with ex_data nesting a GetBills_ExData object. It is the element type of the bill_data list
 * in GetBills_Data, so each array element in the JSON yields one instance.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetBills_BillData implements Serializable {
    /**
     * The identifier is text here, while GeneralServiceInfoBO stores its billIdentifier as a long,
     * so moving between them needs an explicit parse.
     */
    @SerializedName("bill_identifier")
    private String billIdentifier;

    @SerializedName("bill_title")
    private String billTitle;

    @SerializedName("bill_type")
    private int billType;

    /**
     * Gson fills bill_type and bill_type_decode independently, and nothing here checks that the
     * text matches the number.
     */
    @SerializedName("bill_type_decode")
    private String billTypeDecode;

    /**
     * Null when ex_data is absent or null in the JSON, so callers must check before reading names
     * from it.
     */
    @SerializedName("ex_data")
    private GetBills_ExData getBillsExData;

    /**
     * This and the four via_ flags below are primitives, so a key missing from the JSON leaves
     * them at 0 or false rather than null.
     */
    @SerializedName("id")
    private long id;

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
