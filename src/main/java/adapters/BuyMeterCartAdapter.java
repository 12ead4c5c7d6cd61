package adapters;

import android.content.Context;
import network.CallHelper;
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
import com.prideza.android.saapa.Model.buy_meter.BuyMeterCart_Cart;
import com.prideza.android.saapa.Model.buy_meter.BuyMeter_Data;
import com.prideza.android.saapa.Model.buy_meter.BuyMeter_Data_Counters;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.follow_request.BuyMeterCartActivity;

import java.util.ArrayList;

import T1.RecyclerViewUtils;
import U1.ActivityHelper;
import branches.ItemClickListener;
import callbacks.IntentCallback;
import common.BillUpdateRequest;
import icons.IconFactory;

/**
 * List adapter shared by several screens; the int given to the constructor picks the rows. Rows
 * of stored bills (BasicBranchData_Data in items): the category icon in the bill's colour, the
 * title and the bill id with the address.
 * 0: IDListRegistered (activity, title): in the energy and exam package modes a tap asks for the
 * bill's energy packages, as a scanned bill id does.
 * 2: BuyMeterCartActivity's cart (BuyMeterCart_Cart in items): the model's name from data, count
 * and price; a tap takes the row out of the cart and tells the callback.
 * 3: IdManagementActivity (context, listener): rename, icon and delete buttons, handed to the
 * listener (ItemClickListener).
 */
public class BuyMeterCartAdapter extends RecyclerView.Adapter<BuyMeterCartAdapter.Holder> {
    public final int kind;
    public IDListRegistered activity;
    public Context context;
    public ArrayList items;
    public BuyMeterCartActivity host;
    public BuyMeter_Data data;
    public IntentCallback callback;
    public String title;
    public ActivityHelper dbHelper;
    public ItemClickListener listener;

    public BuyMeterCartAdapter(int kind) {
        this.kind = kind;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (kind == 2) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
        }
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (kind == 2) {
            bindCartRow(holder, (BuyMeterCart_Cart) items.get(position));
            return;
        }
        BasicBranchData_Data item = (BasicBranchData_Data) items.get(position);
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

    private void bindCartRow(Holder holder, BuyMeterCart_Cart item) {
        String name = String.valueOf(item.getModelId());
        for (BuyMeter_Data_Counters meter : data.getBuyMeterDataCountersList()) {
            if (meter.getModelId() == item.getModelId()) {
                name = meter.getModelName();
            }
        }
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.getCount() + " × " + name);
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(String.format("%,d", item.getPrice() * item.getCount())
                + " " + host.getString(R.string.toman_copy_txt) + " - " + host.getString(R.string.buy_meter_remove));
        holder.itemView.setOnClickListener(v -> {
            host.cartStore.getWritableDatabase().delete("PDP_BUY_METER_CART", "MODEL_ID = ?", new String[]{String.valueOf(item.getModelId())});
            callback.onItemSelected(item);
        });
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
