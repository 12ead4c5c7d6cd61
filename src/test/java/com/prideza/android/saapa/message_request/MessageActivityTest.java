/*
 * Checks the message inbox screen against rows written straight into the app database before the
 * screen starts. One service-point row and two messages for its bill are inserted, and the test
 * expects the list to show the newest message first with the branch title on its row. Opening the
 * inbox should mark both messages read and clear the branch's new-bill flag. A long click then
 * enters selection mode, a second tap adds the other row, and the delete control removes both rows
 * and shows the empty layout.
 */
package com.prideza.android.saapa.message_request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import U1.ActivityHelper;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    /**
     * Inserts one message with STATUS "1", the value the test later expects to become "2" once the
     * inbox is shown; CONTENT is built from the title, so each row stays distinct.
     */
    private static void message(SQLiteDatabase db, String date, String title, String bill) {
        ContentValues values = new ContentValues();
        values.put("DATE", date);
        values.put("CONTENT", "متن " + title);
        values.put("STATUS", "1");
        values.put("TITLE", title);
        values.put("MESSAGE_BILL", bill);
        db.insert("PDP_MESSAGES", null, values);
    }

    /**
     * Under Robolectric a RecyclerView creates no child rows until it is measured and laid out, so
     * each call forces a layout into a 1000 by 2000 box, big enough to hold both rows.
     */
    private static RecyclerView list(MessageActivity activity) {
        RecyclerView list = (RecyclerView) activity.binding.fourth;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void inboxShowsNewestFirstMarksReadAndDeletesTheCheckedMessages() {
        // Opening the database through the app's own helper creates its tables, so these rows are
        // in place before the activity runs its first query.
        SQLiteDatabase db = new ActivityHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        ContentValues branch = new ContentValues();
        branch.put("BILL_IDENTIFIER", "1234567802101");
        branch.put("BILL_TITLE", "خانه");
        branch.put("NEW_BILL", 1);
        branch.put("DATA", "{\"bill_identifier\":\"1234567802101\"}");
        db.insert("PDP_SERVICE_POINT", null, branch);
        message(db, "2024-05-01T10:00:00", "قدیمی", "1234567802101");
        message(db, "2024-06-01T10:00:00", "جدید", "1234567802101");

        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // The second insert carries the later DATE, so it must come out at index 0 even though it
        // was inserted last.
        assertEquals("جدید", activity.messages.get(0).getMessageTitle());
        RecyclerView list = list(activity);
        assertEquals("خانه", ((TextView) list.getChildAt(0).findViewById(R.id.messageBillText)).getText().toString());
        SQLiteDatabase read = activity.dbHelper.getReadableDatabase();
        // Both inserted messages started at STATUS "1"; showing the inbox is expected to move
        // every one to "2", and the single branch row to NEW_BILL 0.
        assertEquals(2, DatabaseUtils.queryNumEntries(read, "PDP_MESSAGES", "STATUS = ?", new String[]{"2"}));
        assertEquals(1, DatabaseUtils.queryNumEntries(read, "PDP_SERVICE_POINT", "NEW_BILL = 0"));

        list.getChildAt(0).performLongClick();
        // The long click's effects are posted to the main looper; after idling, the list is
        // measured again so the rebound rows show the checkboxes.
        shadowOf(Looper.getMainLooper()).idle();
        list = list(activity);
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.messageCheck).getVisibility());
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.messageCheck)).isChecked());
        list.getChildAt(1).performClick();
        assertEquals(2, activity.selectedCount);
        ((ImageView) activity.binding.third).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Deleting should leave selection mode, empty the table, and show the layout held in
        // binding.first.
        assertFalse(activity.selectionMode);
        assertEquals(0, DatabaseUtils.queryNumEntries(activity.dbHelper.getReadableDatabase(), "PDP_MESSAGES"));
        assertEquals(View.VISIBLE, ((ConstraintLayout) activity.binding.first).getVisibility());
    }
}
