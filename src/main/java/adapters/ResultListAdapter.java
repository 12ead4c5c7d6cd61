package adapters;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.Model.ticket.TicketReplies;
import com.prideza.android.saapa.R;

import java.util.ArrayList;

/**
 * List adapter shared by several screens; the int given to the constructor picks the rows.
 * 5: a ticket's conversation (TicketReplies): the user's messages on one side, the staff's on the
 * other under the staff name; a message with a document names it and is handed to the listener
 * (BuyMeterListAdapter.ItemListener) when tapped.
 */
public class ResultListAdapter extends RecyclerView.Adapter<ResultListAdapter.Holder> {
    public final int kind;
    public ArrayList<Object> items;
    public Object listener;

    public ResultListAdapter(int kind) {
        this.kind = kind;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket_reply, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TicketReplies reply = (TicketReplies) items.get(position);
        boolean staff = Boolean.TRUE.equals(reply.getStaffReply());
        LinearLayout bubble = holder.itemView.findViewById(R.id.replyBubble);
        ((LinearLayout) holder.itemView).setGravity(staff ? Gravity.END : Gravity.START);
        bubble.setBackgroundResource(staff ? R.color.reply_staff : R.color.reply_user);
        ((TextView) holder.itemView.findViewById(R.id.replySenderText)).setText(staff ? reply.getStaffName()
                : holder.itemView.getContext().getString(R.string.question_me));
        ((TextView) holder.itemView.findViewById(R.id.replyContentText)).setText(reply.getContent());
        ((TextView) holder.itemView.findViewById(R.id.replyDateText)).setText(reply.getCreatedAt());
        TextView document = holder.itemView.findViewById(R.id.replyDocumentText);
        boolean hasDocument = Boolean.TRUE.equals(reply.getHasDocument());
        document.setVisibility(hasDocument ? View.VISIBLE : View.GONE);
        document.setText(reply.getFileName());
        bubble.setOnClickListener(hasDocument ? v -> ((BuyMeterListAdapter.ItemListener) listener).onItemSelected(reply) : null);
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
