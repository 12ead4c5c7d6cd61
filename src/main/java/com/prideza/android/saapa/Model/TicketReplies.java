/*
 * Models one reply in a ticket thread as parsed by Gson, with content, author IDs, staff details,
 * optional document details and a creation time. getCreatedAt() does not return the stored string
 * as is: it parses it and rebuilds it as DateConverter's rendering of the date plus the clock
 * time. The boxed Boolean and Long fields are null when their keys are absent.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import n2.DateConverter;

public class TicketReplies implements Serializable {

    /**
     * Plain int codes 0 and 1, whereas the JSON carries the same customer-or-staff distinction as
     * the Boolean is_staff_reply.
     */
    public static final int CUSTOMER_TYPE=0;
    public static final int STAFF_TYPE=1;

    @SerializedName("ticket_reply_id")
    private Long ticketReplyID;

    @SerializedName("content")
    private String content;

    @SerializedName("user_id")
    private Long user_id;

    @SerializedName("is_staff_reply")
    private Boolean isStaffReply;

    @SerializedName("staff_name")
    private String staffName;

    @SerializedName("has_document")
    private Boolean hasDocument;

    @SerializedName("file_name")
    private String fileName;

    @SerializedName("file_type")
    private String fileType;

    @SerializedName("created_at")
    private String createdAt;

    public String getContent() {
        return content;
    }

    // Converted date followed by the time; falls back to the raw value on any failure
    public String getCreatedAt() {

        String strDate=null;
        try {
            DateConverter dateConverter= new DateConverter();
            // A fresh formatter is built on each call because SimpleDateFormat is not thread-safe.
            // Parsing reads from the start and ignores trailing text, so "…T14:05:30.123Z" parses
            // with the fraction and zone ignored, read in the device's default time zone.
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date=sdf.parse(createdAt);

            // Formats in the same default zone used for parsing, so T14:05:30 yields "14:05",
            // appended after a space.
            DateFormat sdf_time = new SimpleDateFormat("HH:mm");
            strDate=dateConverter.convert(date).concat(" ").concat(sdf_time.format(date));


        } catch (Exception e) {
            e.printStackTrace();
            strDate=createdAt;
        }

        return strDate;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public Boolean getHasDocument() {
        return hasDocument;
    }

    public String getStaffName() {
        return staffName;
    }

    public Boolean getStaffReply() {
        return isStaffReply;
    }

    public Long getTicketReplyID() {
        return ticketReplyID;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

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
        isStaffReply = staffReply;
    }

    public void setTicketReplyID(Long ticketReplyID) {
        this.ticketReplyID = ticketReplyID;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }
}
