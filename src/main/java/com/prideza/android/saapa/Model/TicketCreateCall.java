/*
 * Request body for opening a ticket: the caller sets each value through setters, and Gson writes
 * them under the annotated keys. The Long fields start null, and under Gson's default settings
 * null fields are left out of the JSON. Priority is a primitive int, so it is always written, as 0
 * if never set.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

public class TicketCreateCall {
    @SerializedName("bill_identifier")
    private Long billIdentifier;

    @SerializedName("ref_code")
    private Long refCode;

    @SerializedName("subject")
    private String subject;

    @SerializedName("content")
    private String content;

    @SerializedName("priority")
    private int priority;

    @SerializedName("co_code")
    private Long coCode;

    public Long getBillIdentifier() {
        return billIdentifier;
    }

    public Long getCoCode() {
        return coCode;
    }

    public String getContent() {
        return content;
    }

    public int getPriority() {
        return priority;
    }

    public Long getRefCode() {
        return refCode;
    }

    public String getSubject() {
        return subject;
    }

    public void setBillIdentifier(Long billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setCoCode(Long coCode) {
        this.coCode = coCode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRefCode(Long refCode) {
        this.refCode = refCode;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
