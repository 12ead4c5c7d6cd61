/*
 * Shows the icon choices of a bill in a RecyclerView list. The public fields are filled from
 * outside before the list is shown. Each row shows one IconItem's drawable and name. The row whose
 * position equals billCategoryType is drawn bold and marked activated. A tap hands the row's
 * position to the IconSelectListener, which stores that position as the bill's category type.
 */
package branches;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.R;

import java.util.ArrayList;

/** The icons to choose from, each with its name; the bill's current one is marked. A tap goes to the listener. */
public class IconAdapter extends RecyclerView.Adapter<IconAdapter.Holder> {
    public FragmentActivity context;
    public ArrayList<IconItem> items;
    /**
     * Compared with list positions, so it is an index into items; for example, a value of 2 marks
     * the third icon.
     */
    public int billCategoryType;
    public IconSelectListener listener;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches the view
        // itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_icon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        IconItem item = items.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.iconImage)).setImageDrawable(item.icon);
        TextView name = holder.itemView.findViewById(R.id.iconNameText);
        name.setText(item.name);
        name.setTypeface(null, position == billCategoryType ? Typeface.BOLD : Typeface.NORMAL);
        // Bold text and the activated state use the same test, so exactly the marked row gets
        // both.
        holder.itemView.setActivated(position == billCategoryType);
        // The position is read when the tap happens, not when the row is bound, so a row that has
        // moved still reports its current index. If the row is no longer in the adapter, the value
        // is RecyclerView.NO_POSITION (-1).
        holder.itemView.setOnClickListener(v -> listener.onIconSelected(holder.getAdapterPosition()));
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
