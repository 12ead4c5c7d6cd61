/*
 * Maps a bill entry to and from JSON with Gson: a Long identifier, a title, and four boolean flags
 * under the keys viaSms, viaPrint, viaEmail and viaApp. The title's key is "BillTitle", not
 * "bill_title" as in AddBillCall2, so a title written by one class is not read by the other.
 */
package com.prideza.android.saapa.Model.add_remove_update_bill;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddBill_Billid implements Serializable {


    @SerializedName("bill_identifier")
    private Long billIdentifier;

    @SerializedName("BillTitle")
    private String billTitle;

    /**
     * The flags are primitive booleans: a key missing from incoming JSON reads as false, and every
     * flag is always written out.
     */
    @SerializedName("viaSms")
    private boolean viaSms;

    @SerializedName("viaPrint")
    private boolean viaPrint;

    @SerializedName("viaEmail")
    private boolean viaEmail;

    @SerializedName("viaApp")
    private boolean viaApp;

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

    public AddBill_Billid(){}
    /**
     * The parameter order is sms, print, email, app. These are four booleans in a row, so passing
     * them in the wrong order still compiles.
     */
    public AddBill_Billid(Long billIdentifier,String billTitle,boolean viaSms,boolean viaPrint,boolean viaEmail,boolean viaApp )
    {
        this.billIdentifier=billIdentifier;
        this.billTitle=billTitle;
        this.viaSms=viaSms;
        this.viaPrint=viaPrint;
        this.viaEmail=viaEmail;
        this.viaApp=viaApp;



    }
}
