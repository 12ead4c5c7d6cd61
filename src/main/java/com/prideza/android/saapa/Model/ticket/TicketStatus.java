package com.prideza.android.saapa.Model.ticket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * State of a ticket: its code and display title. Serializable, because Tickets_Data travels as an
 * Intent extra.
 */
public class TicketStatus implements Serializable {

    @SerializedName("id")
    private Long id;

    @SerializedName("title")
    private String title;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
