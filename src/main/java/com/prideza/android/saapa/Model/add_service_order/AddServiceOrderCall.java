/*
 * Plain Gson-mapped request body for adding a service order. Each private field is tied to a
 * snake_case JSON key by @SerializedName, so Gson reads and writes those keys rather than the Java
 * field names, and renaming a key changes the wire format. The getters and setters only read and
 * write the fields, with no validation or defaults, so any field never set stays null.
 */
package com.prideza.android.saapa.Model.add_service_order;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.RequestDataCall;
import com.prideza.android.saapa.Model.new_branch.NewBranch_Documents;

import java.util.List;

public class AddServiceOrderCall {
    /**
     * The JSON key differs from the field name, so only the annotation keeps this nested object
     * under "request_data".
     */
    @SerializedName("request_data")
    private RequestDataCall requestDataCall;
    @SerializedName("order_type")
    private Long orderType;
    @SerializedName("read_date")
    private String readDate;
    /**
     * The Java name is camel case, but the key stays "newdata" in all lowercase, exactly as the
     * annotation spells it.
     */
    @SerializedName("newdata")
    private List<NewData> newData;
    @SerializedName("co_code")
    private Long coCode;
    /**
     * The documents payload uses the type from the new_branch package, so a change to that type
     * also changes this request.
     */
    @SerializedName("documents")
    private NewBranch_Documents newBranchDocuments;

    public Long getCoCode() {
        return coCode;
    }

    public NewBranch_Documents getNewBranchDocuments() {
        return newBranchDocuments;
    }

    public List<NewData> getNewData() {
        return newData;
    }

    public Long getOrderType() {
        return orderType;
    }

    public String getReadDate() {
        return readDate;
    }

    public RequestDataCall getRequestDataCall() {
        return requestDataCall;
    }

    public void setCoCode(Long coCode) {
        this.coCode = coCode;
    }

    public void setNewBranchDocuments(NewBranch_Documents newBranchDocuments) {
        this.newBranchDocuments = newBranchDocuments;
    }

    public void setNewData(List<NewData> newData) {
        this.newData = newData;
    }

    public void setOrderType(Long orderType) {
        this.orderType = orderType;
    }

    public void setReadDate(String readDate) {
        this.readDate = readDate;
    }

    public void setRequestDataCall(RequestDataCall requestDataCall) {
        this.requestDataCall = requestDataCall;
    }
}
