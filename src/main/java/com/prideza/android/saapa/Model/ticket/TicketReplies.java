/*
 * One reply inside a Tickets_Data entry, filled by Gson from the keys shown. Each getter returns
 * its stored value except getCreatedAt, which rebuilds a Jalali date plus hour and minute on every
 * call. The Boolean and Long fields are boxed, so they stay null when their keys are missing.
 */
package com.prideza.android.saapa.Model.ticket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import calendar.JalaliDateConverter;

public class TicketReplies implements Serializable {
    public static final int CUSTOMER_TYPE = 0;
    public static final int STAFF_TYPE = 1;
    @SerializedName("content")
    private String content;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("file_name")
    private String fileName;
    @SerializedName("file_type")
    private String fileType;
    @SerializedName("has_document")
    private Boolean hasDocument;
    /**
     * A boxed Boolean, so unboxing the result of getStaffReply in a condition throws
     * NullPointerException when "is_staff_reply" was absent.
     */
    @SerializedName("is_staff_reply")
    private Boolean isStaffReply;
    @SerializedName("staff_name")
    private String staffName;
    @SerializedName("ticket_reply_id")
    private Long ticketReplyID;
    @SerializedName("user_id")
    private Long user_id;

    public String getContent() {
        return this.content;
    }

    /**
     * Returns display text, not the stored value: JalaliDateConverter.toJalali of the parsed date,
     * a space, then HH:mm. For example, 14:07:30 ends in " 14:07". On null or unparsable input it
     * logs the error and returns createdAt as stored, which may be null.
     */
    public String getCreatedAt() {
        String createdAt;
        try {
            // A new formatter is made on each call, so no SimpleDateFormat state is shared between
            // calls. parse reads from the start and ignores trailing text, so
            // "2021-03-04T14:07:30.000Z" still parses. The fraction and zone suffix are dropped,
            // and the time is taken in the device's default time zone.
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(this.createdAt);
            createdAt = JalaliDateConverter.toJalali(date);
            // This formats in the same default time zone used to parse, so the printed hour and
            // minute match the stored ones.
            String strHour = new SimpleDateFormat("HH:mm").format(date);
            StringBuilder sb = new StringBuilder();
            sb.append(createdAt);
            sb.append(" ");
            sb.append(strHour);
            createdAt = sb.toString();
        } catch (Exception e) {
            // The catch covers any Exception, including anything thrown by toJalali, so no step of
            // the conversion escapes this getter.
            e.printStackTrace();
            createdAt = this.createdAt;
        }
        return createdAt;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFileType() {
        return this.fileType;
    }

    public Boolean getHasDocument() {
        return this.hasDocument;
    }

    public String getStaffName() {
        return this.staffName;
    }

    public Boolean getStaffReply() {
        return this.isStaffReply;
    }

    public Long getTicketReplyID() {
        return this.ticketReplyID;
    }

    public Long getUser_id() {
        return this.user_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stores the raw string; the conversion runs on each later getCreatedAt call, not here.
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setHasDocument(Boolean hasDocument) {
        this.hasDocument = hasDocument;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStaffReply(Boolean staffReply) {
        this.isStaffReply = staffReply;
    }

    public void setTicketReplyID(Long ticketReplyID) {
        this.ticketReplyID = ticketReplyID;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }
}
