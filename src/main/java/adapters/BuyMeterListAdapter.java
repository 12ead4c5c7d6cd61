/*
 * One RecyclerView adapter serves several lists, and the kind fixed at construction decides the
 * layout, which data field is read and how the listener fields are cast. Kinds 0 and 5 bind from
 * items, kind 2 from list, and every other kind from list when it is set and from items otherwise.
 * getItemCount uses that same list-first rule for every kind. Before the list is shown, the caller
 * must fill context (all kinds but 5), the data field and the matching listener, because binding
 * casts them without checks.
 */
package adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prideza.android.saapa.Model.beneficiary.bills.BeneficiaryBills_Bills;
import com.prideza.android.saapa.Model.beneficiary.users.BeneficiaryUsers_Users;
import com.prideza.android.saapa.Model.buy_meter.BuyMeter_Data_Counters;
import com.prideza.android.saapa.Model.search_branch_data.SearchBranchData_Bills;
import com.prideza.android.saapa.Model.ticket.Tickets_Data;
import com.prideza.android.saapa.R;

import java.util.ArrayList;
import java.util.List;

import callbacks.IntentCallback;

import photo.TakePhotoEntity;
import takephoto.TakePhotoRowCallback;

/**
 * List adapter shared by several screens; the int given to the constructor picks the rows.
 * 0: SearchBranchDataBottomSheetFragment's bills found (SearchBranchData_Bills in items): the
 * customer, the bill id and the address; a tap goes to the listener (IntentCallback).
 * 5: BuyMeterActivity's meter models (BuyMeter_Data_Counters in items): model, maker and price; a
 * tap goes to the callback (IntentCallback).
 * 2: TakePhotoActivity2's document rows (TakePhotoEntity in list), each with its title, a camera
 * and a gallery button and the row's photos, which can be opened large or removed.
 * 3: the users of a bill (BeneficiaryUsers_Users), 4: the user's beneficiary bills
 * (BeneficiaryBills_Bills), 7: the user's tickets (Tickets_Data, in items): a title and a detail
 * line each; a tap hands the row's item to the listener (ItemListener).
 */
public class BuyMeterListAdapter extends RecyclerView.Adapter<BuyMeterListAdapter.Holder> {
    /**
     * It is final and checked on every create and bind, so one instance never mixes row types.
     */
    public final int kind;
    public Context context;
    /**
     * Read by kind 2 and by bindRow. When non-null it also sets the row count for every kind, so
     * kinds 0 and 5, which bind from items, need it left null.
     */
    public ArrayList list;
    public List items;
    /**
     * Cast per kind: IntentCallback for kind 0, TakePhotoRowCallback for kind 2, and ItemListener
     * for the kinds drawn by bindRow.
     */
    public Object listener;
    public Object host;
    public Object callback;

    /** Listener of the rows of kinds 3, 4 and 7. */
    public interface ItemListener {
        void onItemSelected(Object item);
    }

    public BuyMeterListAdapter(int kind) {
        this.kind = kind;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kind 5 inflates from the parent's context, so it works without the context field being
        // set.
        if (kind == 5) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
        }
        // Kind 0 uses the search row, kind 2 the photo row, and every other kind the two-line row
        // that bindRow fills.
        return new Holder(LayoutInflater.from(context).inflate(kind == 0 ? R.layout.item_search_branch
                : kind == 2 ? R.layout.item_take_photo : R.layout.item_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (kind == 5) {
            // The price is grouped by the default locale, e.g. 1500000 becomes 1,500,000 in an
            // English locale, and the rial label follows it.
            BuyMeter_Data_Counters meter = (BuyMeter_Data_Counters) items.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(meter.getModelName() + " - " + meter.getManufactureName());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(
                    String.format("%,d", meter.getPrice()) + " " + holder.itemView.getContext().getString(R.string.rial));
            // Each bind replaces the click listener with one holding this meter, so a recycled row
            // reports the item it now shows.
            holder.itemView.setOnClickListener(v -> ((IntentCallback) callback).onItemSelected(meter));
            return;
        }
        if (kind == 0) {
            SearchBranchData_Bills bill = (SearchBranchData_Bills) items.get(position);
            ((TextView) holder.itemView.findViewById(R.id.searchCustomerText)).setText(bill.getCustomerName() + " " + bill.getCustomerFamily());
            ((TextView) holder.itemView.findViewById(R.id.searchBillIdText)).setText(bill.getBillIdentifier());
            ((TextView) holder.itemView.findViewById(R.id.searchAddressText)).setText(bill.getAddress());
            holder.itemView.setOnClickListener(v -> ((IntentCallback) listener).onItemSelected(bill));
            return;
        }
        // Only kinds 0 and 5 have returned by now. Every kind except 2 is drawn by bindRow.
        if (kind != 2) {
            bindRow(holder, position);
            return;
        }
        TakePhotoEntity entity = (TakePhotoEntity) list.get(position);
        // Kind 2 reuses the listener field, here as a TakePhotoRowCallback.
        TakePhotoRowCallback callback = (TakePhotoRowCallback) listener;
        ((TextView) holder.itemView.findViewById(R.id.docTitleText)).setText(entity.title);
        // The position is read at tap time, so the callback gets the row's current place even if
        // rows moved after binding. 0 asks for the camera and 1 for the gallery.
        holder.itemView.findViewById(R.id.cameraButton).setOnClickListener(v -> callback.addImage(holder.getAdapterPosition(), 0));
        holder.itemView.findViewById(R.id.galleryButton).setOnClickListener(v -> callback.addImage(holder.getAdapterPosition(), 1));

        LinearLayout imagesLayout = holder.itemView.findViewById(R.id.imagesLayout);
        // A recycled holder still holds the previous row's thumbnails, so they are cleared before
        // this row's images are added.
        imagesLayout.removeAllViews();
        for (int i = 0; i < entity.imageUris.size(); i++) {
            Uri uri = entity.imageUris.get(i);
            // The image index is fixed at bind time. After a removal, the row has to be rebound
            // for the remaining indices to line up.
            int imageIndex = i;
            View item = LayoutInflater.from(context).inflate(R.layout.item_take_photo_image, imagesLayout, false);
            ImageView thumbImage = item.findViewById(R.id.thumbImage);
            Glide.with(context).load(uri).centerCrop().into(thumbImage);
            thumbImage.setOnClickListener(v -> callback.showImage(uri));
            item.findViewById(R.id.removeImage).setOnClickListener(v -> callback.removeImage(holder.getAdapterPosition(), imageIndex));
            imagesLayout.addView(item);
        }
    }

    private void bindRow(Holder holder, int position) {
        // Same list-first rule as getItemCount, so the position indexes the list that was counted.
        Object item = list != null ? list.get(position) : items.get(position);
        String title;
        String detail;
        if (kind == 3) {
            BeneficiaryUsers_Users user = (BeneficiaryUsers_Users) item;
            title = user.getPhoneNumber();
            detail = context.getString(R.string.beneficiary_assigned_by, user.getAssignedBy());
        } else if (kind == 4) {
            BeneficiaryBills_Bills bill = (BeneficiaryBills_Bills) item;
            title = bill.getBillIdentifier();
            // Role 1 shows the owner label; any other role value shows the user label.
            detail = context.getString(bill.getRole() == 1 ? R.string.beneficiary_role_owner : R.string.beneficiary_role_user);
        } else {
            // Every kind reaching this branch, not only 7, is read as a ticket.
            Tickets_Data ticket = (Tickets_Data) item;
            title = ticket.getSubject();
            // Without a status, only the creation time shows. With one, its title and " - " come
            // first, e.g. "Open - " followed by the creation time.
            detail = (ticket.getStatus() != null ? ticket.getStatus().getTitle() + " - " : "") + ticket.getCreatedAt();
        }
        ((TextView) holder.itemView.findViewById(R.id.rowTitleText)).setText(title);
        ((TextView) holder.itemView.findViewById(R.id.rowDetailText)).setText(detail);
        // item is captured per bind, so the listener receives the object shown in this row.
        holder.itemView.setOnClickListener(v -> ((ItemListener) listener).onItemSelected(item));
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
