/*
 * Tests IDListRegistered, whose mode follows the key_title extra. With the all_id_list title it
 * lists the stored bills and shows an add button. With the energy_package title it hides that
 * button, shows a year spinner and keeps the chosen year in the FromYear preference. With no bills
 * stored, package mode lets the user scan a code and opens the energy packages for the bill id at
 * the end of the scanned text.
 */
package com.prideza.android.saapa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.prideza.android.saapa.Model.energy_package.EnergyPackageList_Data;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.addbillidentifier.InsertBillIdentifierActivity;
import com.prideza.android.saapa.energy_package.EnergyPackageCustomerDetailActivity;
import com.prideza.android.saapa.util.CustomSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import U1.ActivityHelper;
import common.BillUpdateRequest;
import s2.YearRange;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class IDListRegisteredTest {
    private ReplacementServer server;
    private ActivityHelper db;

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer(ReplacementServer.DEFAULT_PORT);
        server.start();
        TestSupport.online();
        TestSupport.signIn(server, "09121234567");
        db = new ActivityHelper(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void store(String billId) {
        // Copies the branch JSON the server holds for billId, so the local row matches what the
        // server would return, and titles it with the id appended.
        BasicBranchData_Data branch = new Gson().fromJson(server.branches.find(billId), BasicBranchData_Data.class);
        branch.setBillTitle("قبض " + billId);
        db.saveBranch(branch);
    }

    private IDListRegistered open(int title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IDListRegistered.class)
                .putExtra("key_title", RuntimeEnvironment.getApplication().getString(title));
        return Robolectric.buildActivity(IDListRegistered.class, intent).setup().get();
    }

    @Test
    public void allIdsModeListsTheStoredBillsAndOffersToAddOne() {
        store("1234567802101");
        store("8765432102134");
        IDListRegistered activity = open(R.string.all_id_list);

        // Both stored bills become adapter rows.
        assertEquals(2, ((RecyclerView) activity.binding.recyclerView).getAdapter().getItemCount());
        assertEquals(View.GONE, ((View) activity.binding.yearLayout).getVisibility());
        assertEquals(View.VISIBLE, ((View) activity.binding.addButton).getVisibility());
        ((View) activity.binding.addButton).performClick();
        assertEquals(InsertBillIdentifierActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void packageModeOffersTheYearsAndKeepsTheChosenOne() {
        store("1234567802101");
        // A leftover year is stored first so the test can see the screen clear it when it opens.
        db.setPreference("FromYear", "1390");
        IDListRegistered activity = open(R.string.energy_package);

        // Opening in package mode resets FromYear to an empty string.
        assertEquals("", db.getPreference("FromYear"));
        assertEquals(View.VISIBLE, ((View) activity.binding.yearLayout).getVisibility());
        assertEquals(View.GONE, ((View) activity.binding.addButton).getVisibility());
        CustomSpinner years = (CustomSpinner) activity.binding.yearSpinner;
        int thisYear = new YearRange().currentYear;
        // The count matches every year from the current one down to 1380 inclusive; for a current
        // year of 1400 that is 1400 - 1380 + 1 = 21 entries, with the newest at position 0.
        assertEquals(thisYear - 1380 + 1, years.getAdapter().getCount());
        assertEquals(String.valueOf(thisYear), years.getAdapter().getItem(0));

        years.performClick();
        years.setSelection(2);
        // The click and the window-focus change surround setSelection so the choice goes through
        // CustomSpinner as a user's pick would; position 2 is two years before the current one
        // because the list runs newest first.
        years.onWindowFocusChanged(true);
        assertEquals(String.valueOf(thisYear - 2), db.getPreference("FromYear"));
    }

    @Test
    public void withoutBillsAScannedBillIdOpensItsEnergyPackages() {
        IDListRegistered activity = open(R.string.energy_package);

        BillUpdateRequest empty = (BillUpdateRequest) activity.binding.emptyState;
        assertEquals(View.VISIBLE, ((View) empty.emptyLayout).getVisibility());
        assertEquals(View.GONE, ((View) activity.binding.recyclerView).getVisibility());
        ((View) empty.actionButton).performClick();
        // The scanner is started for a result, so it is taken from the for-result queue.
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // Clears the scanner intent so the next started activity found is the one the scan result
        // leads to.
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, "12500140" + "1234567802101"));
        // The packages screen starts only after the server's answer arrives on another thread, so
        // the test polls for it.
        TestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent packages = shadowOf(activity).getNextStartedActivity();
        assertEquals(EnergyPackageCustomerDetailActivity.class.getName(), packages.getComponent().getClassName());
        assertEquals("1234567802101", ((EnergyPackageList_Data) packages.getSerializableExtra("ENERGY_PACKAGE_LIST_DATA"))
                .getLastUsageStatus().getEnergyPackageListBillData().getBillIdentifier());
    }
}
