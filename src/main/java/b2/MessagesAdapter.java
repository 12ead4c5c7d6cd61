/*
 * One adapter serves two lists: kind 0 draws request messages from items in a two-line row, and
 * any other kind draws branches from data in the detail row. getItemCount picks the same list as
 * binding does and counts a null list as empty.
 */
package b2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.Model.MessagesBO;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.R;

import java.util.List;

import A.BranchDisplayUtils;

/**
 * List adapter whose kind picks the row: 1 MergeActivity: one branch of the merge (data, a list
 * of BasicBranchData_Data), its bill id and its title; 0 FollowActivityLayer2: a message about the
 * request (items, MessagesBO): title and date, then the text, or the one "no messages" row.
 */
public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.Holder> {
    public List items;
    public List data;
    private final int kind;

    public MessagesAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (kind == 0) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
        }
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (kind == 0) {
            MessagesBO message = (MessagesBO) items.get(position);
            TextView title = holder.itemView.findViewById(android.R.id.text1);
            TextView text = holder.itemView.findViewById(android.R.id.text2);
            // A message with empty text set is the placeholder row. Only that text shows, and the
            // second line is cleared so a recycled row keeps no old content.
            if (message.getMessageEmptyText() != null) {
                title.setText(message.getMessageEmptyText());
                text.setText("");
            } else {
                // The title and the getJalaliDateTime value are joined by two spaces on the first
                // line.
                title.setText(message.getMessageTitle() + "  " + message.getJalaliDateTime());
                text.setText(message.getContent());
            }
            return;
        }
        // Non-zero kinds index data, not items.
        BasicBranchData_Data branch = (BasicBranchData_Data) data.get(position);
        holder.title.setText(branch.getBillIdentifier());
        // BranchDisplayUtils fills the value view from the whole branch.
        BranchDisplayUtils.showBranchTitle(branch, holder.value);
    }

    @Override
    public int getItemCount() {
        List rows = kind == 0 ? items : data;
        return rows == null ? 0 : rows.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView value;

        /**
         * The views are looked up once per holder. Kind 0's two-line row has no views with these
         * ids, so title and value stay null there, and kind 0 binding never uses them.
         */
        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.item_row_title);
            value = view.findViewById(R.id.item_row_value);
        }
    }
}
