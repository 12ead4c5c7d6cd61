/*
 * Keeps messages in two views, both filled by init: a list in insertion order and a map keyed by
 * each message's date string.
 */
package com.prideza.android.saapa.Model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageContent {

    public final List<MessagesBO> ITEMS = new ArrayList<MessagesBO>();

    public final Map<String, MessagesBO> ITEM_MAP = new HashMap<String, MessagesBO>();

    private static MessagesBO createItem(int position) {
        return new MessagesBO(String.valueOf(position), "Item " + position, makeDetails(position));
    }

    private static String makeDetails(int position) {
        StringBuilder builder = new StringBuilder();
        builder.append("Details about Item: ").append(position);
        // For position 2 this appends two extra lines after "Details about Item: 2"; position 0
        // adds none.
        for (int i = 0; i < position; i++) {
            builder.append("\nMore details information here.");
        }
        return builder.toString();
    }

    /**
     * Appends rather than replaces, so ITEMS keeps every message while ITEM_MAP keeps only the
     * last one for each date. Calling init again repeats entries in the list.
     */
    public void init(List<MessagesBO> messages){
        for (int i = 0; i < messages.size(); i++) {
            this.ITEMS.add(messages.get(i));
            this.ITEM_MAP.put(messages.get(i).getDate(), messages.get(i));
        }
    }

}
