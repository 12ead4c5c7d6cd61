package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.R;

import java.util.List;

import branches.BranchData;
import common.DetailItem;

/**
 * List adapter of several screens; the kind picks the row:
 * 8 NewBranchActivityLayer1: a requested branch (BranchData) with edit and delete, reported to
 * the listener (a RowListener);
 * 9 NewBranchActivityLayer4: a review row (DetailItem), label and value.
 */
public class ResultListAdapter extends RecyclerView.Adapter<ResultListAdapter.Holder> {

    /** Told which row's edit (delete false) or delete (delete true) was pressed. */
    public interface RowListener {
        void onRowAction(int position, boolean delete);
    }

    public Context context;
    public List items;
    public Object listener;
    public Object factory;
    public Object itemFactory;
    private final int kind;

    public ResultListAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = kind == 8 ? R.layout.item_new_branch : R.layout.item_detail;
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (kind == 8) {
            BranchData branch = (BranchData) items.get(position);
            holder.title.setText(holder.itemView.getContext().getString(R.string.new_branch_row_title, branch.number, branch.firstValue));
            holder.value.setText(branch.subType);
            holder.itemView.findViewById(R.id.item_new_branch_edit).setOnClickListener(v ->
                    ((RowListener) listener).onRowAction(holder.getAdapterPosition(), false));
            holder.itemView.findViewById(R.id.item_new_branch_delete).setOnClickListener(v ->
                    ((RowListener) listener).onRowAction(holder.getAdapterPosition(), true));
        } else {
            DetailItem item = (DetailItem) items.get(position);
            holder.title.setText(item.label);
            holder.value.setText(item.value);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView value;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.item_row_title);
            value = view.findViewById(R.id.item_row_value);
        }
    }
}
