/*
 * One entry of the billids list in AddBillCall, made of a numeric identifier, a title and four
 * boolean flags named viaSms, viaPrint, viaEmail and viaApp. Gson maps each field through its key.
 * The title key here is BillTitle, not bill_title.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddBill_Billid implements Serializable {
    @SerializedName("bill_identifier")
    private Long billIdentifier;
    @SerializedName("BillTitle")
    private String billTitle;
    /**
     * The four flags are primitives, so missing keys leave them false and Gson always writes all
     * four.
     */
    @SerializedName("viaSms")
    private boolean viaSms;
    @SerializedName("viaPrint")
    private boolean viaPrint;
    @SerializedName("viaEmail")
    private boolean viaEmail;
    @SerializedName("viaApp")
    private boolean viaApp;

    public AddBill_Billid() {
    }

    public Long getBillIdentifier() {
        return billIdentifier;
    }

    public String getBillTitle() {
        return billTitle;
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

    public void setBillIdentifier(Long billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setBillTitle(String billTitle) {
        this.billTitle = billTitle;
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

    /**
     * After the title, the boolean arguments come in the order sms, print, email, then app. All
     * four share one type, so a swapped argument still compiles.
     */
    public AddBill_Billid(Long billIdentifier, String billTitle, boolean viaSms, boolean viaPrint, boolean viaEmail, boolean viaApp) {
        this.billIdentifier = billIdentifier;
        this.billTitle = billTitle;
        this.viaSms = viaSms;
        this.viaPrint = viaPrint;
        this.viaEmail = viaEmail;
        this.viaApp = viaApp;
    }
}
