package helpers;

import com.prideza.android.saapa.Model.MessagesBO;
import com.prideza.android.saapa.message_request.MessageActivity;

import B.ActivityOptionsHelper;

/**
 * Rows of the inbox (kind 24): a long press starts selection mode with that message checked; in
 * selection mode a tap checks or unchecks a message, and unchecking the last one ends the mode;
 * otherwise a tap shows the whole message.
 */
public class MessageItemListener {
    private final MessageActivity activity;

    public MessageItemListener(MessageActivity activity, int kind) {
        this.activity = activity;
    }

    public void onItemClick(MessagesBO message) {
        if (!activity.selectionMode) {
            ActivityOptionsHelper.showAlertDialog(activity, message.getMessageTitle(), message.getContent());
            return;
        }
        message.setCheckboxSelected(!message.isCheckboxSelected());
        activity.selectedCount += message.isCheckboxSelected() ? 1 : -1;
        activity.adapter.selectedCount = activity.selectedCount;
        activity.adapter.notifyDataSetChanged();
        if (activity.selectedCount == 0) {
            activity.selectionMode = false;
            activity.toggleSelectionMode();
        }
    }

    public boolean onItemLongClick(MessagesBO message) {
        if (activity.selectionMode) {
            return false;
        }
        message.setCheckboxSelected(true);
        activity.selectedCount = 1;
        activity.selectionMode = true;
        activity.toggleSelectionMode();
        return true;
    }
}
