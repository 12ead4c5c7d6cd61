package messages;

import android.widget.ImageView;

import com.prideza.android.saapa.Model.MessagesBO;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.message_request.MessageActivity;

/**
 * Runs after the inbox's check boxes were shown (0) or hidden (1): the list shows the change, and
 * the toolbar's action becomes delete (0) or select (1); leaving selection mode unchecks all.
 */
public class SelectionRunnable implements Runnable {
    private final MessageActivity activity;
    private final int kind;

    public SelectionRunnable(MessageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            for (MessagesBO message : activity.messages) {
                message.setCheckboxSelected(false);
            }
            activity.selectedCount = 0;
        }
        activity.adapter.selectionMode = kind == 0;
        activity.adapter.selectedCount = activity.selectedCount;
        activity.adapter.notifyDataSetChanged();
        ((ImageView) activity.binding.third).setImageResource(kind == 0 ? R.drawable.ic_delete : R.drawable.ic_select);
    }
}
