/*
 * Binds each MessagesBO in items to an item_message row. Clicks and long clicks on the row go to
 * listener with that row's message. Each row's check box takes its visibility and checked state
 * from the message's own flags, so changing selection means updating the messages and rebinding.
 */
package messages;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.Model.MessagesBO;
import com.prideza.android.saapa.R;

import java.util.ArrayList;

import helpers.MessageItemListener;

/**
 * The inbox's rows: title, the bill's title, the text and the date; an unread message (status
 * "1") is bold. In selection mode each row shows its check box.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {
    public boolean selectionMode;
    public int selectedCount;
    /**
     * Must be set before the adapter is used: getItemCount and onBindViewHolder read it directly.
     */
    public ArrayList<MessagesBO> items;
    public MessageItemListener listener;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MessagesBO message = items.get(position);
        View row = holder.itemView;
        TextView title = row.findViewById(R.id.messageTitleText);
        title.setText(message.getMessageTitle());
        // The constant-first comparison covers a null status. Any status other than "1", including
        // null, shows normal weight.
        title.setTypeface(null, "1".equals(message.getStatus()) ? Typeface.BOLD : Typeface.NORMAL);
        ((TextView) row.findViewById(R.id.messageBillText)).setText(message.getMessageBillTitle() != null
                ? message.getMessageBillTitle() : message.getMessageBill());
        ((TextView) row.findViewById(R.id.messageContentText)).setText(message.getContent());
        ((TextView) row.findViewById(R.id.messageDateText)).setText(message.getJalaliDateTime());
        // Both visibility and checked state are set on every bind, since a recycled row would
        // otherwise keep the previous message's check box.
        CheckBox check = row.findViewById(R.id.messageCheck);
        check.setVisibility(message.isCheckboxShown() ? View.VISIBLE : View.GONE);
        check.setChecked(message.isCheckboxSelected());
        // Listeners are reset on each bind so a recycled row reports its current message. listener
        // must be non-null by the time a row is clicked.
        row.setOnClickListener(v -> listener.onItemClick(message));
        row.setOnLongClickListener(v -> listener.onItemLongClick(message));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holder keeps no view references, so onBindViewHolder looks up each view by id on every bind.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
