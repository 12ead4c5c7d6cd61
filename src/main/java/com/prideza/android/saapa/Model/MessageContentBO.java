/*
 * Collects MessagesBO items for list display. init copies a given list into ITEMS in order and
 * indexes each item by its date string in ITEM_MAP.
 */
package com.prideza.android.saapa.Model;

import T1.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageContentBO {

    public final List<MessagesBO> ITEMS = new ArrayList<MessagesBO>();

    // Messages keyed by their date
    public final Map<String, MessagesBO> ITEM_MAP = new HashMap<String, MessagesBO>();

    public MessageContentBO(){

    }

    /**
     * Appends rather than clearing, so a second call duplicates entries in ITEMS. In the map, a
     * later item with an equal date, including null, replaces the earlier one.
     */
    public void init(List<MessagesBO> DataList){
        for (int i = 0; i < DataList.size(); i++) {
            ITEMS.add(DataList.get(i));
            ITEM_MAP.put(DataList.get(i).getDate(), DataList.get(i));
        }
    }


    private static MessagesBO createItem(int position) {
        return new MessagesBO(String.valueOf(position), RecyclerViewUtils.formatString(position, "Item "), makeDetails(position));

    }

    private static String makeDetails(int position) {
        StringBuilder builder = new StringBuilder();
        builder.append("Details about Item: ").append(position);
        for (int i = 0; i < position; i++) {
            builder.append("\nMore details information here.");
        }
        return builder.toString();
    }
}
