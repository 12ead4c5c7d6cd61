package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter shared by several screens; the int given to the constructor names the list, and
 * the row factory (factory or itemFactory) makes and fills its rows.
 * 6/7: CalculatorConsumptionResultActivity's detail rows (DetailRow) and rate rows (RateRow).
 */
public class ResultListAdapter extends RecyclerView.Adapter<ResultListAdapter.Holder> {

    /** Makes the row view of a list and shows an item in it. */
    public interface RowFactory {
        View createRow(ViewGroup parent);

        void bindRow(View row, Object item);
    }

    public final int kind;
    public Context context;
    public List items;
    public Object listener;
    public RowFactory factory;
    public RowFactory itemFactory;

    public ResultListAdapter(int kind) {
        this.kind = kind;
    }

    private RowFactory rows() {
        return factory != null ? factory : itemFactory;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(rows().createRow(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        rows().bindRow(holder.itemView, items.get(position));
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
