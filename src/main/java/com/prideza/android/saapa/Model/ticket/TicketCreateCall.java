/*
 * Request body that callers fill field by field through setters and Gson turns into JSON under the
 * snake_case keys shown. The Long and String fields stay null until set, and Gson's default
 * settings leave null fields out of the output. Priority is an int, so it is always written, as 0
 * if never set.
 */
package com.prideza.android.saapa.Model.ticket;

import com.google.gson.annotations.SerializedName;

public class TicketCreateCall {
    @SerializedName("co_code")
    private Long coCode;

    @SerializedName("ref_code")
    private Long refCode;

    @SerializedName("bill_identifier")
    private Long billIdentifier;

    @SerializedName("content")
    private String content;

    @SerializedName("subject")
    private String subject;

    /**
     * A plain String sent under "file" next to "file_name"; no encoding or check happens here.
     */
    @SerializedName("file")
    private String file;

    @SerializedName("file_name")
    private String fileName;

    @SerializedName("type")
    private Long type;

    /**
     * Unlike the other numeric fields, this is a primitive int and cannot be null.
     */
    @SerializedName("priority")
    private int priority;

    public Long getBillIdentifier() {
        return this.billIdentifier;
    }

    public Long getCoCode() {
        return this.coCode;
    }

    public String getContent() {
        return this.content;
    }

    public String getFile() {
        return this.file;
    }

    public String getFileName() {
        return this.fileName;
    }

    public int getPriority() {
        return this.priority;
    }

    public Long getRefCode() {
        return this.refCode;
    }

    public String getSubject() {
        return this.subject;
    }

    public Long getType() {
        return this.type;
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

    public void setFile(String file) {
        this.file = file;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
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

    public void setType(Long type) {
        this.type = type;
    }
}
