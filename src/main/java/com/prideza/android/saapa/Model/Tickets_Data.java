/*
 * Models one support ticket as Gson parses it from a ticket list: IDs, subject and content, a
 * status object, a creation time and the replies nested under "replies". getCreatedAt() parses the
 * stored string and returns DateConverter's rendering of the date followed by the HH:mm time,
 * using the same logic as TicketReplies. Boxed Long fields and the replies list are null when
 * their keys are absent.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import n2.DateConverter;

public class Tickets_Data implements Serializable {
    @SerializedName("ticket_id")
    private Long ticket_id;

    @SerializedName("bill_identifier")
    private Long billIdentifier;

    @SerializedName("ref_code")
    private Long refCode;

    @SerializedName("subject")
    private String subject;

    @SerializedName("content")
    private String content;

    @SerializedName("co_code")
    private Long coCode;

    @SerializedName("author_id")
    private Long authorId;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * Binds the "status" key to the TicketStatus type rather than a primitive, and is null when
     * the key is absent.
     */
    @SerializedName("status")
    private TicketStatus status;

    @SerializedName("replies")
    private List<TicketReplies> replies;

    public Long getAuthorId() {
        return authorId;
    }

    public Long getBillIdentifier() {
        return billIdentifier;
    }

    public Long getCoCode() {
        return coCode;
    }

    public String getContent() {
        return content;
    }

    // Converted date followed by the time; falls back to the raw value on any failure
    public String getCreatedAt() {
        String strDate=null;
        try {
            DateConverter dateConverter= new DateConverter();
            // Built per call because SimpleDateFormat is not thread-safe. Parsing stops after the
            // seconds and ignores trailing text such as fractional seconds or a zone suffix,
            // treating the time as local to the default zone.
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date=sdf.parse(createdAt);

            DateFormat sdf_time = new SimpleDateFormat("HH:mm");
            strDate=dateConverter.convert(date).concat(" ").concat(sdf_time.format(date));


        } catch (Exception e) {
            e.printStackTrace();
            strDate=createdAt;
        }

        return strDate;
    }

    public Long getRefCode() {
        return refCode;
    }

    public List<TicketReplies> getReplies() {
        return replies;
    }

    public TicketStatus getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public Long getTicket_id() {
        return ticket_id;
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
