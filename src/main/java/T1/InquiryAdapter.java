/*
 * Builds one row per BasicBranchData_Data: the title and bill id as given, plus a status line
 * chosen from the item's inquiry status. All three public fields must be set before the list is
 * shown, because context is used both to inflate rows and to look up strings.
 */
package T1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.R;

import java.util.ArrayList;

import B.ActivityOptionsHelper;
import callbacks.IntentCallback;

/**
 * IDListRegisteredInquiry's rows: the bill's title and id, and its inquiry status (in progress,
 * failed, or the bill's debt once the answer has come); a tap goes to the listener.
 */
public class InquiryAdapter extends RecyclerView.Adapter<InquiryAdapter.Holder> {
    public Context context;
    public ArrayList<BasicBranchData_Data> items;
    public IntentCallback listener;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_inquiry, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BasicBranchData_Data item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.inquiryTitleText)).setText(item.getBillTitle());
        ((TextView) holder.itemView.findViewById(R.id.inquiryBillIdText)).setText(item.getBillIdentifier());
        String status;
        // Only SUCCESS and FAILED have their own text; any other status value, including one not
        // yet answered, is shown as in progress.
        if (item.getInquiryStatus() == BasicBranchData_Data.InquiryStatus.SUCCESS.intValue()) {
            // formatAmount groups thousands with commas, so a debt of 1250000 appears as 1,250,000
            // inside the inquiry_debt text.
            status = context.getString(R.string.inquiry_debt, ActivityOptionsHelper.formatAmount(item.getTotalBillDebt()));
        } else if (item.getInquiryStatus() == BasicBranchData_Data.InquiryStatus.FAILED.intValue()) {
            status = context.getString(R.string.inquiry_failed);
        } else {
            status = context.getString(R.string.inquiry_in_progress);
        }
        ((TextView) holder.itemView.findViewById(R.id.inquiryStatusText)).setText(status);
        // The listener is set again on every bind, so a recycled row reports the item it now
        // shows, not the one it held before.
        holder.itemView.setOnClickListener(v -> listener.onItemSelected(item));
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
