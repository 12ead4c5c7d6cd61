package adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.Model.CostDetailEntity;
import com.prideza.android.saapa.Model.blackouts_report.BlackoutReport_Data;
import com.prideza.android.saapa.Model.ticket.TicketReplies;
import com.prideza.android.saapa.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import branches.BranchData;
import calendar.JalaliDateConverter;
import common.DetailItem;
import entity.TraceRequestStep;
import factory.ItemFactory;

/**
 * A list whose kind picks the row: 0 an outage of BlackoutShowActivity (date, hours, address,
 * reason, tracking code); 8 a requested branch of NewBranchActivityLayer1 (BranchData) with edit
 * and delete, reported to the listener (a RowListener); 9 a review row of NewBranchActivityLayer4
 * (DetailItem), label and value; 1 a cost of CostDetailFragment (CostDetailEntity: name and amount),
 * the row made by itemFactory; 2 a trace step of FollowActivityLayer2 (TraceRequestStep: what was
 * done, and when); 5 a ticket's conversation of QuestionAnswerActivity (TicketReplies): the user's
 * messages on one side, the staff's on the other under the staff name; a message with a document
 * names it and is handed to the listener (BuyMeterListAdapter.ItemListener) when tapped. The
 * caller sets the public fields, then notifies.
 */
public class ResultListAdapter extends RecyclerView.Adapter<ResultListAdapter.Holder> {

    /** Told which row's edit (delete false) or delete (delete true) was pressed. */
    public interface RowListener {
        void onRowAction(int position, boolean delete);
    }

    /** Makes the row view of a list and shows an item in it. */
    public interface RowFactory {
        View createRow(ViewGroup parent);

        void bindRow(View row, Object item);
    }

    public Context context;
    public List items;
    public Object listener;
    public ItemFactory itemFactory;
    public RowFactory factory;
    private final int kind;

    public ResultListAdapter(int kind) {
        this.kind = kind;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (factory != null) {
            return new Holder(factory.createRow(parent));
        }
        if (kind == 1) {
            return new Holder(itemFactory.createRow(parent));
        }
        if (kind == 2) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
        }
        if (kind == 5) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket_reply, parent, false));
        }
        int layout = kind == 8 ? R.layout.item_new_branch : kind == 9 ? R.layout.item_detail : R.layout.item_outage;
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (factory != null) {
            factory.bindRow(holder.itemView, items.get(position));
        } else if (kind == 1) {
            CostDetailEntity cost = (CostDetailEntity) items.get(position);
            ((TextView) holder.itemView.findViewById(R.id.costTitleText)).setText(cost.getCostName());
            ((TextView) holder.itemView.findViewById(R.id.costAmountText)).setText(String.format("%,d", cost.getCostValue()));
        } else if (kind == 2) {
            TraceRequestStep step = (TraceRequestStep) items.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(step.getTitle());
            String date = step.getDate();
            try {
                date = JalaliDateConverter.toJalali(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
            } catch (ParseException e) {
                // An unreadable date is shown as it came.
            }
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(date);
        } else if (kind == 5) {
            bindReply(holder, (TicketReplies) items.get(position));
        } else if (kind == 0) {
            BlackoutReport_Data outage = (BlackoutReport_Data) items.get(position);
            String stop = outage.getOutageStopTime();
            String hours = stop == null || stop.isEmpty() ? outage.getOutageStartTime()
                    : context.getString(R.string.outage_hours, outage.getOutageStartTime(), stop);
            ((TextView) holder.itemView).setText(context.getString(R.string.outage_row, outage.getOutageDate(),
                    hours, outage.getOutageAddress(), outage.getReasonOutage(), outage.getTrackingCode()));
        } else if (kind == 8) {
            BranchData branch = (BranchData) items.get(position);
            TextView title = holder.itemView.findViewById(R.id.item_row_title);
            title.setText(title.getContext().getString(R.string.new_branch_row_title, branch.number, branch.firstValue));
            ((TextView) holder.itemView.findViewById(R.id.item_row_value)).setText(branch.subType);
            holder.itemView.findViewById(R.id.item_new_branch_edit).setOnClickListener(v ->
                    ((RowListener) listener).onRowAction(holder.getAdapterPosition(), false));
            holder.itemView.findViewById(R.id.item_new_branch_delete).setOnClickListener(v ->
                    ((RowListener) listener).onRowAction(holder.getAdapterPosition(), true));
        } else {
            DetailItem item = (DetailItem) items.get(position);
            ((TextView) holder.itemView.findViewById(R.id.item_row_title)).setText(item.label);
            ((TextView) holder.itemView.findViewById(R.id.item_row_value)).setText(item.value);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private void bindReply(Holder holder, TicketReplies reply) {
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
}
