/*
 * Wrapper for the "data" object of TicketListResponse, holding the Tickets_Data list under its
 * "tickets" key; the list is null when that key is absent.
 */
package com.prideza.android.saapa.Model.ticket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TicketList_Data implements Serializable {

    @SerializedName("tickets")
    private List<Tickets_Data> tickets_data;

    public List<Tickets_Data> getTickets_data() {
        return this.tickets_data;
    }

    public void setTickets_data(List<Tickets_Data> tickets_data) {
        this.tickets_data = tickets_data;
    }
}
