/*
 * Wraps the "data" object of a ticket list reply and exposes its "tickets" array as a list, null
 * if the key is missing.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TicketList_Data implements Serializable {
    @SerializedName("tickets")
    private List<Tickets_Data> tickets_data;

    public List<Tickets_Data> getTickets_data() {
        return tickets_data;
    }

    public void setTickets_data(List<Tickets_Data> tickets_data) {
        this.tickets_data = tickets_data;
    }
}
