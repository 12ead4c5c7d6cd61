package adapters;

import android.content.Context;
import android.support.v4.media.session.CallHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.IDListRegistered;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.Model.energy_package.EnergyPackageListCall;
import com.prideza.android.saapa.R;

import java.util.ArrayList;

import T1.RecyclerViewUtils;
import U1.ActivityHelper;
import branches.ItemClickListener;
import common.BillUpdateRequest;
import icons.IconFactory;

/**
 * List adapter shared by several screens; the int given to the constructor picks the rows. Rows
 * of stored bills (BasicBranchData_Data in items): the category icon in the bill's colour, the
 * title and the bill id with the address.
 * 0: IDListRegistered (activity, title): in the energy and exam package modes a tap asks for the
 * bill's energy packages, as a scanned bill id does.
 * 3: IdManagementActivity (context, listener): rename, icon and delete buttons, handed to the
 * listener (ItemClickListener).
 */
public class BuyMeterCartAdapter extends RecyclerView.Adapter<BuyMeterCartAdapter.Holder> {
    public final int kind;
    public IDListRegistered activity;
    public Context context;
    public ArrayList<BasicBranchData_Data> items;
    public String title;
    public ActivityHelper dbHelper;
    public ItemClickListener listener;

    public BuyMeterCartAdapter(int kind) {
        this.kind = kind;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BasicBranchData_Data item = items.get(position);
        View row = holder.itemView;
        ((ImageView) row.findViewById(R.id.billIconImage)).setImageDrawable(
                IconFactory.getIcon(row.getContext(), item.getBillCategoryType(), item.getBillColor()));
        ((TextView) row.findViewById(R.id.billTitleText)).setText(item.getBillTitle());
        RecyclerViewUtils.showBranchDetail(item, row.findViewById(R.id.billDetailText));
        if (kind == 3) {
            row.findViewById(R.id.billRenameButton).setOnClickListener(v -> listener.onAction(0, item));
            row.findViewById(R.id.billIconButton).setOnClickListener(v -> listener.onAction(1, item));
            row.findViewById(R.id.billDeleteButton).setOnClickListener(v -> listener.onAction(2, item));
        } else {
            row.findViewById(R.id.billActionsLayout).setVisibility(View.GONE);
            row.setOnClickListener(v -> {
                if (title.equals(activity.getString(R.string.energy_package)) || title.equals(activity.getString(R.string.exam_package))) {
                    EnergyPackageListCall call = new EnergyPackageListCall();
                    call.setBillIdentifier(item.getBillIdentifier());
                    CallHelper.getEnergyPackageList(activity, new BillUpdateRequest(activity, item.getBillIdentifier(), 8, false), call);
                }
            });
        }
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
