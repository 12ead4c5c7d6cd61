/*
 * Shows each object in items as one line of text, its String.valueOf form, in the platform's
 * one-line list row.
 */
package b2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The service cars of a request (FollowActivityLayer2), one line each. */
public class CarAdapter extends RecyclerView.Adapter<CarAdapter.Holder> {
    public ArrayList items;
    public Context context;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the context field, so it must be set before the list is laid out.
        return new Holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
    }

    @Override
    public int getItemCount() {
        // items must be set before layout; the count is read straight from it.
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
