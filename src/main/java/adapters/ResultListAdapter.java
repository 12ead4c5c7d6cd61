package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.Model.blackouts_report.BlackoutReport_Data;
import com.prideza.android.saapa.R;

import java.util.List;

/**
 * A list whose kind picks the row: 0 an outage of BlackoutShowActivity (date, hours, address,
 * reason, tracking code); 6/7 CalculatorConsumptionResultActivity's detail rows (DetailRow) and
 * rate rows (RateRow), made and filled by the row factory (factory or itemFactory). The caller sets
 * the public fields, then notifies.
 */
public class ResultListAdapter extends RecyclerView.Adapter<ResultListAdapter.Holder> {

    /** Makes the row view of a list and shows an item in it. */
    public interface RowFactory {
        View createRow(ViewGroup parent);

        void bindRow(View row, Object item);
    }

    public Context context;
    public List items;
    public Object listener;
    public RowFactory factory;
    public RowFactory itemFactory;
    private final int kind;

    public ResultListAdapter(int kind) {
        this.kind = kind;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }

    private RowFactory rows() {
        return factory != null ? factory : itemFactory;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (rows() != null) {
            return new Holder(rows().createRow(parent));
        }
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_outage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (rows() != null) {
            rows().bindRow(holder.itemView, items.get(position));
        } else if (kind == 0) {
            BlackoutReport_Data outage = (BlackoutReport_Data) items.get(position);
            ((TextView) holder.itemView).setText(context.getString(R.string.outage_row, outage.getOutageDate(),
                    outage.getOutageStartTime(), outage.getOutageStopTime(), outage.getOutageAddress(),
                    outage.getReasonOutage(), outage.getTrackingCode()));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
