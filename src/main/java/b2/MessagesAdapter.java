package b2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.R;

import java.util.List;

import A.BranchDisplayUtils;

/**
 * List adapter whose kind picks the row: 1 MergeActivity: one branch of the merge (data, a list
 * of BasicBranchData_Data), its bill id and its title.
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
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BasicBranchData_Data branch = (BasicBranchData_Data) data.get(position);
        holder.title.setText(branch.getBillIdentifier());
        BranchDisplayUtils.showBranchTitle(branch, holder.value);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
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
