/*
 * Acts on the inbox toolbar by kind, reading and resetting the activity's selection state
 * directly. A delete removes each checked message's row from PDP_MESSAGES and then reloads the
 * list.
 */
package messages;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.prideza.android.saapa.Model.MessagesBO;
import com.prideza.android.saapa.message_request.MessageActivity;

/**
 * Toolbar of the inbox: 0 back; 1 the action: starts selection mode, or with messages checked
 * deletes them from the local inbox and shows it again.
 */
public class MessageClickListener implements View.OnClickListener {
    private final MessageActivity activity;
    private final int kind;

    public MessageClickListener(MessageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
        } else if (activity.selectionMode && activity.selectedCount > 0) {
            SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
            for (MessagesBO message : activity.messages) {
                if (message.isCheckboxSelected()) {
                    // Rows are matched by date and content, so any other stored message with the
                    // same date and text is deleted as well.
                    db.delete("PDP_MESSAGES", "DATE = ? AND CONTENT = ?", new String[]{message.getDate(), message.getContent()});
                }
            }
            db.close();
            // State is reset and the list cleared before loadMessages, so the reload starts empty;
            // toggleSelectionMode then runs with selection off.
            activity.selectionMode = false;
            activity.selectedCount = 0;
            activity.messages.clear();
            activity.loadMessages();
            activity.toggleSelectionMode();
        } else {
            activity.selectionMode = !activity.selectionMode;
            activity.toggleSelectionMode();
        }
    }
}
