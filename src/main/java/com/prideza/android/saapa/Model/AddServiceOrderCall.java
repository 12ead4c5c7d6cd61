/*
 * Request body for a service order. It bundles a code, an order type, a read date, a nested
 * request data object, a documents object and a list of NewData items under snake_case keys for
 * Gson. Only the implicit constructor exists, so callers fill the fields through the setters. Any
 * field left unset is null and, under Gson's default settings, is left out of the JSON. Unlike its
 * siblings, this class does not implement Serializable.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddServiceOrderCall {

    @SerializedName("co_code")
    private Long coCode;
    @SerializedName("documents")
    private NewBranch_Documents newBranchDocuments;
    @SerializedName("newdata")
    private List<NewData> newData;
    /**
     * The field name keeps the JSON spelling, which is why the accessors are getOrder_type and
     * setOrder_type.
     */
    @SerializedName("order_type")
    private Long order_type;
    @SerializedName("read_date")
    private String readDate;
    @SerializedName("request_data")
    private RequestDataCall requestDataCall;

    public Long getCoCode() {
        return coCode;
    }

    public NewBranch_Documents getNewBranchDocuments() {
        return newBranchDocuments;
    }

    public List<NewData> getNewData() {
        return newData;
    }

    public Long getOrder_type() {
        return order_type;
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

    public void setOrder_type(Long order_type) {
        this.order_type = order_type;
    }

    public void setReadDate(String readDate) {
        this.readDate = readDate;
    }

    public void setRequestDataCall(RequestDataCall requestDataCall) {
        this.requestDataCall = requestDataCall;
    }

}
