package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.Model.CostDetailEntity;
import com.prideza.android.saapa.R;

import java.util.ArrayList;
import java.util.List;

import entity.TraceRequestStep;
import factory.ItemFactory;

/**
 * List adapter shared by several screens; the int given to the constructor picks the rows.
 * 1: CostDetailFragment's costs (CostDetailEntity: name and amount), rows made by itemFactory;
 * 2: FollowActivityLayer2's trace steps (TraceRequestStep: what was done, and when).
 */
public class ResultListAdapter extends RecyclerView.Adapter<ResultListAdapter.Holder> {
    public final int kind;
    public Context context;
    public List items = new ArrayList();
    public Object listener;
    public ItemFactory itemFactory;

    public ResultListAdapter(int kind) {
        this.kind = kind;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (kind == 1) {
            return new Holder(itemFactory.createRow(parent));
        }
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (kind == 1) {
            CostDetailEntity cost = (CostDetailEntity) items.get(position);
            ((TextView) holder.itemView.findViewById(R.id.costTitleText)).setText(cost.getCostName());
            ((TextView) holder.itemView.findViewById(R.id.costAmountText)).setText(String.format("%,d", cost.getCostValue()));
            return;
        }
        TraceRequestStep step = (TraceRequestStep) items.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(step.getTitle());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(step.getDate());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
