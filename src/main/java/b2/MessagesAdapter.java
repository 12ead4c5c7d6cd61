package b2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.Model.MessagesBO;

import java.util.ArrayList;
import java.util.List;

/**
 * Message list; the kind picks the rows. 0: FollowActivityLayer2's messages about a request (title
 * and date, then the text), or the one "no messages" row.
 */
public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.Holder> {
    public final int kind;
    public ArrayList<MessagesBO> items;
    public List data;

    public MessagesAdapter(int kind) {
        this.kind = kind;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MessagesBO message = items.get(position);
        TextView title = holder.itemView.findViewById(android.R.id.text1);
        TextView text = holder.itemView.findViewById(android.R.id.text2);
        if (message.getMessageEmptyText() != null) {
            title.setText(message.getMessageEmptyText());
            text.setText("");
        } else {
            title.setText(message.getMessageTitle() + "  " + message.getJalaliDateTime());
            text.setText(message.getContent());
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
