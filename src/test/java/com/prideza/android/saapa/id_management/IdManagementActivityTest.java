/*
 * Tests the screen where a user manages saved bills: renaming, changing a bill's icon, deleting,
 * and the bottom sheets surviving recreation. Each bill is added in setUp both to the server's
 * per-phone bill map and to the local database through ActivityHelper, so checks can look at the
 * server, the database and the list at once. The activity is built only after both bills exist,
 * and its controller is kept so one test can recreate it. The row helper forces a layout so the
 * RecyclerView has child views to click.
 */
package com.prideza.android.saapa.id_management;

import static com.prideza.android.saapa.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.TestSupport;
import com.prideza.android.saapa.addbillidentifier.InsertBillIdentifierActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import U1.ActivityHelper;
import common.BillUpdateRequest;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class IdManagementActivityTest {
    private static final String PHONE = "09121234567";

    private ReplacementServer server;
    private ActivityController<IdManagementActivity> controller;
    private IdManagementActivity activity;
    private ActivityHelper db;

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer(ReplacementServer.DEFAULT_PORT);
        server.start();
        TestSupport.online();
        TestSupport.signIn(server, PHONE);
        db = new ActivityHelper(RuntimeEnvironment.getApplication());
        // The phone's bill map must exist before addBill puts into it.
        server.userBills.put(PHONE, new HashMap<>());
        addBill("1234567802101", "خانه");
        addBill("8765432102134", "مغازه");
        // Built after the two bills are stored, so the list starts with two rows; the controller
        // is kept for recreate.
        controller = Robolectric.buildActivity(IdManagementActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A bill the user added earlier: in the server's list and stored on the phone. */
    private void addBill(String billId, String title) {
        JsonObject bill = new JsonObject();
        // Copies the id of the server's branch record, tying the user's bill to that branch.
        bill.add("id", server.branches.find(billId).get("id"));
        bill.addProperty("bill_identifier", billId);
        bill.addProperty("bill_title", title);
        server.userBills.get(PHONE).put(billId, bill);
        BasicBranchData_Data branch = new Gson().fromJson(server.branches.find(billId), BasicBranchData_Data.class);
        branch.setBillTitle(title);
        branch.setBillColor(0xFF00897B);
        // The local copy carries the title and colour; the list and later checks read these rows
        // back through db.
        db.saveBranch(branch);
    }

    @Test
    public void renameAndChangeIconReachTheListAndTheDatabase() {
        assertEquals(2, ((RecyclerView) activity.binding.recyclerView).getAdapter().getItemCount());
        row(0).findViewById(R.id.billRenameButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        UpdateBottomSheetFragment rename = (UpdateBottomSheetFragment) activity.getSupportFragmentManager().findFragmentByTag("update");
        EditText title = (EditText) rename.binding.third;
        ((View) rename.binding.first).performClick();
        assertEquals(activity.getString(R.string.bill_title_empty), title.getError().toString());

        title.setText("خانه پدری");
        ((View) rename.binding.first).performClick();
        // The rename goes to the server before the database changes, so this polls the database
        // until the first branch holds the new title.
        waitUntil(() -> "خانه پدری".equals(db.getAllBranches().get(0).getBillTitle()));
        assertEquals("خانه پدری", server.userBills.get(PHONE).get("1234567802101").get("bill_title").getAsString());
        // Idling lets the list redraw so the row shows the new title.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("خانه پدری", ((TextView) row(0).findViewById(R.id.billTitleText)).getText().toString());

        row(1).findViewById(R.id.billIconButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChangeIconBottomSheetFragment icons = (ChangeIconBottomSheetFragment) activity.getSupportFragmentManager().findFragmentByTag("icon");
        RecyclerView iconList = (RecyclerView) icons.binding.recyclerView;
        assertEquals(6, iconList.getAdapter().getItemCount());
        // Picks the third of six icons, which the checks below expect to be stored as category
        // type 2 in both the database and the activity's items.
        iconList.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, db.getAllBranches().get(1).getBillCategoryType());
        assertEquals(2, activity.items.get(1).getBillCategoryType());
        // Choosing an icon closes the sheet, so its tag is no longer found.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("icon"));
    }

    @Test
    public void sheetsOpenWhenTheScreenIsRecreatedCloseInsteadOfCrashing() {
        row(0).findViewById(R.id.billRenameButton).performClick();
        row(1).findViewById(R.id.billIconButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both sheets were opened before recreating; after it, neither tag is found in the new
        // instance's fragment manager.
        activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("update"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("icon"));
    }

    @Test
    public void deleteLeavesTheServerTheDatabaseAndTheList() {
        delete(0);
        // Deletion goes through the server, so this waits until the database is down to one bill,
        // then checks that the server and the list dropped the same bill.
        waitUntil(() -> db.getAllBranches().size() == 1);
        assertFalse(server.userBills.get(PHONE).containsKey("1234567802101"));
        assertEquals(1, ((RecyclerView) activity.binding.recyclerView).getAdapter().getItemCount());

        delete(0);
        waitUntil(() -> db.getAllBranches().isEmpty());
        // With both bills gone the server map is empty and the empty state replaces the list; its
        // button starts the screen for adding a bill identifier.
        assertTrue(server.userBills.get(PHONE).isEmpty());
        BillUpdateRequest empty = (BillUpdateRequest) activity.binding.emptyState;
        assertEquals(View.VISIBLE, ((View) empty.layout).getVisibility());
        assertEquals(View.GONE, ((View) activity.binding.recyclerView).getVisibility());
        ((View) empty.button).performClick();
        assertEquals(InsertBillIdentifierActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private void delete(int position) {
        // Deletion asks first; confirming with the positive button of the latest dialog is what
        // starts it.
        row(position).findViewById(R.id.billDeleteButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private View row(int position) {
        RecyclerView list = (RecyclerView) activity.binding.recyclerView;
        // Measures and lays out the list by hand, since RecyclerView only creates its child views
        // during layout; without this getChildAt would find no rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(position);
    }
}
