/*
 * Tests IDListRegisteredInquiry against a ReplacementServer on the default port. setUp starts the
 * server, marks the device online and signs a user in over HTTP. tearDown stops the server so the
 * next test can bind the same port again. The first test stores two branches locally, waits until
 * every stored bill has an answer, and checks the success and failure rows, the debt text and the
 * details intent. The second test checks the empty state that appears when nothing is stored.
 */
package com.prideza.android.saapa;

import static com.prideza.android.saapa.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchDataResponse;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.addbillidentifier.InsertBillIdentifierActivity;
import com.prideza.android.saapa.services.billing.BillDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import U1.ActivityHelper;
import common.BillUpdateRequest;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class IDListRegisteredInquiryTest {
    private ReplacementServer server;
    /**
     * Local store that the screen reads its bills from; it is built on the application context
     * after sign-in.
     */
    private ActivityHelper db;

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer(ReplacementServer.DEFAULT_PORT);
        server.start();
        TestSupport.online();
        // Must follow server.start, because signIn posts to the running server and saves the
        // returned session for the screens.
        TestSupport.signIn(server, "09121234567");
        db = new ActivityHelper(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private IDListRegisteredInquiry open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IDListRegisteredInquiry.class)
                .putExtra("key_title", "استعلام قبض‌ها");
        // setup drives the activity through create, start and resume before returning it.
        return Robolectric.buildActivity(IDListRegisteredInquiry.class, intent).setup().get();
    }

    @Test
    public void eachStoredBillGetsTheServersAnswerAndOpensItsDetails() {
        BasicBranchData_Data known = new Gson().fromJson(server.branches.find("1234567802101"), BasicBranchData_Data.class);
        known.setBillTitle("خانه");
        // The local debt is zeroed so that the 1250000 asserted later can only have come from the
        // server's answer.
        known.setTotalBillDebt(0L);
        db.saveBranch(known);
        BasicBranchData_Data gone = new Gson().fromJson(server.branches.find("8765432102134"), BasicBranchData_Data.class);
        // The changed bill id makes this entry the one the test expects to fail, giving the second
        // row its FAILED status.
        gone.setBillIdentifier("1111111111111");
        gone.setBillTitle("قدیمی");
        db.saveBranch(gone);

        IDListRegisteredInquiry activity = open();
        // The server answers on another thread; the two counters summing to 2 means each of the
        // two stored bills has a result.
        waitUntil(() -> activity.successCount + activity.failureCount == 2);

        assertEquals("استعلام قبض‌ها", ((TextView) activity.binding.titleView).getText().toString());
        BasicBranchData_Data first = activity.inquiryList.get(0);
        assertEquals(BasicBranchData_Data.InquiryStatus.SUCCESS.intValue(), first.getInquiryStatus());
        assertEquals(1250000L, first.getTotalBillDebt().longValue());
        // The first row keeps its local title while its status and debt come from the server.
        assertEquals("خانه", first.getBillTitle());
        assertEquals(BasicBranchData_Data.InquiryStatus.FAILED.intValue(), activity.inquiryList.get(1).getInquiryStatus());
        RecyclerView list = (RecyclerView) activity.binding.recyclerView;
        // A RecyclerView that is not attached to a laid-out window has no children, so it is
        // measured and laid out by hand before getChildAt can return rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The expected text is built from the grouped debt, with 1250000 written as 1,250,000.
        assertEquals(activity.getString(R.string.inquiry_debt, "1,250,000"),
                ((TextView) list.getChildAt(0).findViewById(R.id.inquiryStatusText)).getText().toString());
        list.getChildAt(0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen receives the whole refreshed response as a serializable extra,
        // carrying the server's debt rather than the zero stored locally.
        assertEquals(1250000L, ((BasicBranchDataResponse) details.getSerializableExtra("basicBranchDataResponse"))
                .getBasicBranchData_data().getTotalBillDebt().longValue());
    }

    @Test
    public void withoutBillsTheEmptyStateOpensTheAddBillScreen() {
        IDListRegisteredInquiry activity = open();

        BillUpdateRequest empty = (BillUpdateRequest) activity.binding.emptyState;
        // With nothing saved, the empty layout is visible right after setup.
        assertEquals(View.VISIBLE, ((View) empty.emptyLayout).getVisibility());
        ((View) empty.actionButton).performClick();
        assertEquals(InsertBillIdentifierActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
