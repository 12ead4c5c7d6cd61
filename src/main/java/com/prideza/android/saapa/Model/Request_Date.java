/*
 * Wraps a RequestDataCall so that Gson writes it as the value of a request_data key. The wrapped
 * object is null until setRequestDataCall is called.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

public class Request_Date {

    @SerializedName("request_data")
    private RequestDataCall requestDataCall;

    public RequestDataCall getRequestDataCall() {
        return requestDataCall;
    }

    public void setRequestDataCall(RequestDataCall requestDataCall) {
        this.requestDataCall = requestDataCall;
    }
}
