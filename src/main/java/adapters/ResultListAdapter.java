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
 * reason, tracking code). The caller sets the public fields, then notifies.
 */
public class ResultListAdapter extends RecyclerView.Adapter<ResultListAdapter.Holder> {
    public Context context;
    public List items;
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
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_outage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (kind == 0) {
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
