/*
 * Drives two consumption-management screens against a local replacement server started before each
 * test and stopped after it. One test waits for the device list to load, follows its add button
 * into the device form, and checks that choosing a model from the category dialog fills the name
 * and wattage fields. The other opens the help screen and checks that its web page loads while
 * online and that the back button closes it.
 */
package com.prideza.android.saapa.consumption_management;

import static com.prideza.android.saapa.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.R;
import com.prideza.android.saapa.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ConsumptionManagementTest {
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        // A new server per test on the default port, so no data is carried from one test to the
        // next; tearDown stops it again.
        server = new ReplacementServer(ReplacementServer.DEFAULT_PORT);
        server.start();
        TestSupport.online();
        // Signs in with a phone number used only by this class, which keeps its data apart from
        // the users in the other tests.
        TestSupport.signIn(server, "09125550000");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void deviceFormIsFilledFromTheDevicesOfTheGroup() {
        ConsumptionManagementActivity1 list = Robolectric.buildActivity(ConsumptionManagementActivity1.class).setup().get();
        // The device list arrives asynchronously from the server, so this polls until the response
        // field is set before the rows are counted.
        waitUntil(() -> list.electronicDeviceResponse != null);
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.deviceRecyclerView)).getAdapter().getItemCount());
        list.findViewById(R.id.fab).performClick();
        Intent form = shadowOf(list).getNextStartedActivity();
        assertEquals(ConsumptionManagementActivity2.class.getName(), form.getComponent().getClassName());

        ConsumptionManagementActivity2 activity = Robolectric.buildActivity(ConsumptionManagementActivity2.class, form).setup().get();
        // The category button shows a dialog; idling the main looper lets it appear before the
        // latest dialog is read.
        activity.findViewById(R.id.imgCategory).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView models = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(4, models.getCount());
        // Clicks the third of the four models (position 2) through the list's own item-click path,
        // which is what fills the two fields checked below.
        models.performItemClick(models.getAdapter().getView(2, null, models), 2, 2);
        assertEquals("یخچال", ((EditText) activity.findViewById(R.id.edtDeviceName)).getText().toString());
        assertEquals("150", ((EditText) activity.findViewById(R.id.edtWatts)).getText().toString());
    }

    @Test
    public void helpPageLoadsOnline() {
        ConsumptionManagementHelpActivity activity = Robolectric.buildActivity(ConsumptionManagementHelpActivity.class).setup().get();
        WebView page = activity.findViewById(R.id.wvAnnouncement);
        assertEquals(View.VISIBLE, page.getVisibility());
        // The WebView shadow records the last URL passed to it, so the page does not have to load
        // for this check.
        assertEquals("https://portal.example", shadowOf(page).getLastLoadedUrl());
        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
