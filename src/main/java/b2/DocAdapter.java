/*
 * Shows each RequestMessageEntity in items as its title over its text, and hands the tapped entity
 * to the DocCallback.
 */
package b2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.Model.RequestMessageEntity;

import java.util.ArrayList;

/** The documents the company asked for (FollowActivityLayer2); a tap on one goes to the callback. */
public class DocAdapter extends RecyclerView.Adapter<DocAdapter.Holder> {
    public boolean editable;
    public ArrayList<RequestMessageEntity> items;
    public Context context;
    public DocCallback callback;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // context and items must be set before the list is laid out, since both are used without
        // null checks.
        return new Holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        RequestMessageEntity document = items.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(document.getTitle());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(document.getText());
        // Each bind sets a new listener holding this row's entity, so a recycled row reports what
        // it now shows. callback has to be set before any tap.
        holder.itemView.setOnClickListener(v -> callback.onDocument(document));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
