/*
 * Shows follow-up requests as two-line rows in the platform's simple_list_item_2 layout: the title
 * on top, and the reference-code label, code and Jalali date below. A tap on a row is forwarded to
 * the listener with that row's item and its current position.
 */
package com.prideza.android.saapa.follow_request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.Model.GeneralOutputCustomBO;
import com.prideza.android.saapa.R;

import java.util.List;

/** FollowActivityLayer1's list: one row per request (title, reference code and date); a tap goes to the listener. */
public class FollowRequestAdapter extends RecyclerView.Adapter<FollowRequestAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(GeneralOutputCustomBO output, int position);
    }

    private final Context context;
    /**
     * Held by reference and never changed here; getItemCount reads its size on each call, so
     * changes made by the caller show only after the adapter is notified.
     */
    private final List<GeneralOutputCustomBO> outputs;
    private final OnItemClickListener listener;

    public FollowRequestAdapter(Context context, List<GeneralOutputCustomBO> outputs, OnItemClickListener listener) {
        this.context = context;
        this.outputs = outputs;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GeneralOutputCustomBO output = outputs.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(output.getRequestTitle());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(context.getString(R.string.ref_code_label)
                + " " + output.getReferenceCode() + "  " + output.getJalaliRequestDate());
        // The item is captured when the row is bound, but the position is read when the tap
        // happens, so it can differ from the bound position or be NO_POSITION (-1) if rows moved
        // or were removed meanwhile.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(output, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return outputs.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
