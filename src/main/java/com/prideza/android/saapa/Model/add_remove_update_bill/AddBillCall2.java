/*
 * Carries a bill identifier and a bill title, both strings, to and from JSON through Gson, and can
 * also be Java-serialized. The @SerializedName keys fix the JSON names, so renaming the fields
 * does not change the JSON.
 */
package com.prideza.android.saapa.Model.add_remove_update_bill;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddBillCall2 implements Serializable {

        @SerializedName("bill_identifier")
        private String billIdentifier;

        @SerializedName("bill_title")
        private String billTitle;

        public String getBillIdentifier() {
            return billIdentifier;
        }

        public String getBillTitle() {
            return billTitle;
        }

        public void setBillIdentifier(String billIdentifier) {
            this.billIdentifier = billIdentifier;
        }

        public void setBillTitle(String billTitle) {
            this.billTitle = billTitle;
        }

        /**
         * Leaves both fields null, and Gson can use this constructor when building instances from
         * JSON.
         */
        public AddBillCall2(){}
        public AddBillCall2(String billIdentifier, String billTitle){
        this.billIdentifier=billIdentifier;
        this.billTitle=billTitle;
        }
}
