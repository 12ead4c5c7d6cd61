/*
 * One entry of the list inside TicketList_Data, deserialized by Gson together with its nested
 * TicketReplies list and a TicketStatus read from "status". Each getter returns its stored value
 * except getCreatedAt, which rebuilds a Jalali date plus HH:mm on every call with the same steps
 * as TicketReplies. Every field is a reference type, so any of them may be null when its key is
 * missing.
 */
package com.prideza.android.saapa.Model.ticket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import calendar.JalaliDateConverter;

public class Tickets_Data implements Serializable {
    @SerializedName("author_id")
    private Long authorId;

    @SerializedName("bill_identifier")
    private Long billIdentifier;

    @SerializedName("co_code")
    private Long coCode;

    @SerializedName("content")
    private String content;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("ref_code")
    private Long refCode;

    /**
     * Each element keeps its own created_at, which TicketReplies.getCreatedAt converts separately;
     * the list may be null or empty.
     */
    @SerializedName("replies")
    private List<TicketReplies> replies;

    /**
     * Read into a TicketStatus object, unlike the int status in the response wrappers.
     */
    @SerializedName("status")
    private TicketStatus status;

    @SerializedName("subject")
    private String subject;

    /**
     * The same key "ticket_id" that TicketReplyCall sends, so this value can be passed to
     * setTicketID.
     */
    @SerializedName("ticket_id")
    private Long ticket_id;

    public Long getAuthorId() {
        return this.authorId;
    }

    public Long getBillIdentifier() {
        return this.billIdentifier;
    }

    public Long getCoCode() {
        return this.coCode;
    }

    public String getContent() {
        return this.content;
    }

    /**
     * Same conversion as TicketReplies: JalaliDateConverter.toJalali of the date, a space, then
     * HH:mm. For example, 09:05:59 ends in " 09:05". Null or unmatched input is logged and returned
     * as stored.
     */
    public String getCreatedAt() {
        String createdAt;
        try {
            // A fresh formatter on each call. parse ignores any text after the seconds, such as
            // fractional seconds or a zone suffix, and reads the time in the device's default
            // zone.
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(this.createdAt);
            createdAt = JalaliDateConverter.toJalali(date);
            // This uses the same default zone as the parse, so "2022-11-05T23:40:00" prints
            // "23:40".
            String strHour = new SimpleDateFormat("HH:mm").format(date);
            StringBuilder sb = new StringBuilder();
            sb.append(createdAt);
            sb.append(" ");
            sb.append(strHour);
            createdAt = sb.toString();
        } catch (Exception e) {
            // Exceptions from toJalali land here too, so the raw string comes back whenever any
            // step fails.
            e.printStackTrace();
            createdAt = this.createdAt;
        }
        return createdAt;
    }

    public Long getRefCode() {
        return this.refCode;
    }

    public List<TicketReplies> getReplies() {
        return this.replies;
    }

    public TicketStatus getStatus() {
        return this.status;
    }

    public String getSubject() {
        return this.subject;
    }

    public Long getTicket_id() {
        return this.ticket_id;
    }

    public void setAuthorId(Long authorId) {
        this.authorId = authorId;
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

    /**
     * Stores the raw string unchanged; getCreatedAt does the conversion on each call.
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setRefCode(Long refCode) {
        this.refCode = refCode;
    }

    public void setReplies(List<TicketReplies> replies) {
        this.replies = replies;
    }

    public void setStatus(TicketStatus status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTicket_id(Long ticket_id) {
        this.ticket_id = ticket_id;
    }
}
