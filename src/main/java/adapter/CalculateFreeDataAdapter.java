/*
 * Turns a list of CalculateFreeData into RecyclerView rows. Each row inflates
 * item_calculate_free_data, and every bind looks up the four texts by id and fills them from
 * formatted string resources.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.Model.CalculateFreeData;
import com.prideza.android.saapa.R;

import java.util.List;

/**
 * Rows of the Omid (free electricity) calculation: the period's dates and days, the region, the
 * allowed and the actual usage, and whether the period is included. No list gives no rows.
 */
public class CalculateFreeDataAdapter extends RecyclerView.Adapter<CalculateFreeDataAdapter.Holder> {
    private final Context context;
    /**
     * A raw List, cast per row in onBindViewHolder, so an element of another class throws
     * ClassCastException only when its row is bound.
     */
    private final List items;

    /**
     * The list is kept as passed, not copied. Later changes to it show only after the caller
     * notifies the adapter.
     */
    public CalculateFreeDataAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching, so RecyclerView can add it
        // itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_calculate_free_data, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The item is fetched by adapter position and cast at once. Nothing is kept between binds.
        CalculateFreeData row = (CalculateFreeData) items.get(position);
        // The texts are found on every bind, because Holder caches no views. isincluded is read
        // with Boolean.TRUE.equals, so a null value shows as not included rather than throwing.
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.hopeDatesText)).setText(context.getString(R.string.omid_dates,
                row.getFromDate(), row.getToDate(), row.getDays()));
        ((TextView) view.findViewById(R.id.hopeRegionText)).setText(row.getRegionName());
        ((TextView) view.findViewById(R.id.hopeUsageText)).setText(context.getString(R.string.omid_usage,
                row.getAllowedusage(), row.getUserusage()));
        ((TextView) view.findViewById(R.id.hopeIncludedText)).setText(Boolean.TRUE.equals(row.getIsincluded())
                ? R.string.omid_included : R.string.omid_not_included);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Holder holds only itemView. All lookups happen in onBindViewHolder.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
