/*
 * Binds each entry of items as one tab block. The row view comes from itemFactory. The tab name is
 * painted with the tab's colour string. The tab's packages are added as TextViews into the block's
 * container. A tap on a package line builds a purchase sheet that carries that package and the
 * adapter's billIdentifier, and shows it through host's fragment manager. All public fields must
 * be set before the adapter is used.
 */
package energy;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.Model.energy_package.EnergyPackageList_List;
import com.prideza.android.saapa.Model.energy_package.EnergyPackageList_TabData;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.energy_package.EnergyPackageBuyActivity;
import com.prideza.android.saapa.energy_package.EnergyPackageBuyBottomSheetFragment;

import java.util.ArrayList;

import factory.ItemFactory;

/**
 * EnergyPackageBuyActivity's list: one block per package tab, its name on the tab's colour and a
 * line per package of the tab; a tap on a package opens its summary sheet to buy it.
 */
public class EnergyPackageAdapter extends RecyclerView.Adapter<EnergyPackageAdapter.Holder> {
    public Context context;
    /**
     * Raw list, and each entry is cast to EnergyPackageList_List on bind.
     */
    public ArrayList items;
    public String billIdentifier;
    /**
     * Meant to be kind 12, for which createRow inflates the package layout instead of the cost
     * layout.
     */
    public ItemFactory itemFactory;
    public EnergyPackageBuyActivity host;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(itemFactory.createRow(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        EnergyPackageList_List tab = (EnergyPackageList_List) items.get(position);
        TextView name = holder.itemView.findViewById(R.id.packageTabName);
        name.setText(tab.getTabName());
        try {
            // A colour string that parseColor rejects falls back to grey instead of failing the
            // bind.
            name.setBackgroundColor(Color.parseColor(tab.getColor()));
        } catch (RuntimeException e) {
            name.setBackgroundColor(Color.GRAY);
        }
        LinearLayout packages = holder.itemView.findViewById(R.id.packageTabList);
        // Rows are recycled, so the old package lines are cleared first. Without this, a reused
        // block would keep the previous tab's lines.
        packages.removeAllViews();
        // A tab without package data shows only its name.
        if (tab.getEnergyPackageListTabData() == null) {
            return;
        }
        for (EnergyPackageList_TabData data : tab.getEnergyPackageListTabData()) {
            TextView line = new TextView(context);
            line.setPadding(24, 24, 24, 24);
            // Average usage and monthly amount fill the two placeholders of the
            // energy_package_line string.
            line.setText(context.getString(R.string.energy_package_line, data.getAverageUsage(), data.getMonthlyAmount()));
            // Each lambda captures its own iteration's data, so every line opens the sheet for its
            // own package.
            line.setOnClickListener(v -> openSheet(data));
            packages.addView(line);
        }
    }

    private void openSheet(EnergyPackageList_TabData data) {
        EnergyPackageBuyBottomSheetFragment sheet = new EnergyPackageBuyBottomSheetFragment();
        sheet.tabData = data;
        // Every sheet opened from this adapter gets the same bill identifier.
        sheet.billIdentifier = billIdentifier;
        sheet.show(host.getSupportFragmentManager(), "EnergyPackageBuy");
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
