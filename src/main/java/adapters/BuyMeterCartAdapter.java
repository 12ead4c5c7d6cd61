package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.Model.buy_meter.BuyMeterCart_Cart;
import com.prideza.android.saapa.Model.buy_meter.BuyMeter_Data;
import com.prideza.android.saapa.Model.buy_meter.BuyMeter_Data_Counters;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.follow_request.BuyMeterCartActivity;

import java.util.ArrayList;

import callbacks.IntentCallback;

/**
 * List adapter shared by several screens; the int given to the constructor picks the rows.
 * 2: BuyMeterCartActivity's cart (BuyMeterCart_Cart in items): the model's name from data, count
 * and price; a tap takes the row out of the cart and tells the callback.
 */
public class BuyMeterCartAdapter extends RecyclerView.Adapter<BuyMeterCartAdapter.Holder> {
    public final int kind;
    public BuyMeterCartActivity host;
    public ArrayList<BuyMeterCart_Cart> items;
    public BuyMeter_Data data;
    public IntentCallback callback;

    public BuyMeterCartAdapter(int kind) {
        this.kind = kind;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BuyMeterCart_Cart item = items.get(position);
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
            callback.onItem(item);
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
