/*
 * Drives BillDetailsActivity under Robolectric against a ReplacementServer started on its default
 * port, with the user signed in before each test and the server stopped after it. Each test builds
 * the screen through start from branch data fetched for one bill id. The payment test plays the
 * browser's part itself with get and link: it loads the opened page, follows its pay link, parses
 * the return link as an app intent, and then checks both the result screen and the server's record
 * of the bill.
 */
package com.prideza.android.saapa.services.billing;

import static com.prideza.android.saapa.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchDataResponse;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.TestSupport;
import com.prideza.android.saapa.services.billing.payment.PaymentInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class BillDetailsActivityTest {
    /**
     * BILL is reported unpaid and PAID_BILL already paid, so the two tests see the payment button
     * in different states.
     */
    private static final String BILL = "1234567802101";
    private static final String PAID_BILL = "8765432102134";

    private ReplacementServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // A fresh server for each test keeps payments made in one test out of the next; it has to
        // be running before signIn, which is given it.
        server = new ReplacementServer(ReplacementServer.DEFAULT_PORT);
        server.start();
        TestSupport.online();
        TestSupport.signIn(server, "09121234567");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheBillWithACreditWithoutItsSign() {
        BasicBranchData_Data data = TestSupport.branchData(server, BILL);
        // A negative previous debit counts as a credit: the label switches to the credit string
        // and the amount shows as 12,000 without its minus sign.
        data.setPreviousEnergyDebit(-12000);
        BillDetailsActivity activity = start(data);

        assertEquals("علی رضایی", activity.binding.customerNameText.getText().toString());
        assertEquals("1,250,000 تومان", activity.binding.totalDebtText.getText().toString());
        assertEquals(app.getString(R.string.credit), activity.binding.debitLabelText.getText().toString());
        assertEquals("12,000 تومان", activity.binding.energyDebitText.getText().toString());
        assertEquals("12500140", activity.binding.paymentIdText.getText().toString());
        assertEquals(app.getString(R.string.billNotPaid), activity.binding.statusText.getText().toString());
        assertEquals(app.getString(R.string.payBill), activity.binding.paymentButton.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.patternGroup.getVisibility());
    }

    @Test
    public void payingOpensThePaymentPageWhoseResultComesBackToTheApp() throws Exception {
        BillDetailsActivity activity = start(TestSupport.branchData(server, BILL));
        activity.binding.paymentButton.performClick();
        // The intent is only peeked while waiting, because getNextStartedActivity removes it from
        // the queue.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("localhost", page.getData().getHost());
        // The browser's part: load the page, pay, follow the link back to the app.
        String paid = get(link(get(page.getData().toString()), "pay"));
        // The return link is an intent: URI, so URI_INTENT_SCHEME turns it back into the intent a
        // browser would fire, and the package manager has to resolve it to PaymentInfoActivity.
        Intent back = Intent.parseUri(link(paid, "return"), Intent.URI_INTENT_SCHEME);
        ResolveInfo target = app.getPackageManager().resolveActivity(back, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(PaymentInfoActivity.class.getName(), target.activityInfo.name);
        // Robolectric does not launch the resolved activity, so the class is set on the parsed
        // intent and the activity is built by hand.
        PaymentInfoActivity info = Robolectric.buildActivity(PaymentInfoActivity.class,
                back.setClassName(app, target.activityInfo.name)).setup().get();

        assertEquals(app.getString(R.string.paymentResultSuccessTitle), ((TextView) info.findViewById(R.id.txtTitle)).getText().toString());
        // The payment must also reach the server: the bill is flagged paid and its total debt
        // drops to zero.
        assertTrue(server.branches.find(BILL).get("ispaid").getAsBoolean());
        assertEquals(0, server.branches.find(BILL).get("total_bill_debt").getAsLong());
    }

    @Test
    public void aPaidBillIsRefusedAndNoBillClosesTheScreen() {
        BillDetailsActivity activity = start(TestSupport.branchData(server, PAID_BILL));
        assertEquals(app.getString(R.string.billPaid), activity.binding.statusText.getText().toString());
        assertFalse(activity.binding.paymentButton.isEnabled());
        // performClick calls the listener even on a disabled button, so this checks the activity's
        // own refusal, which is a toast and no started page.
        activity.binding.paymentButton.performClick();
        waitUntil(() -> "این قبض پرداخت شده است".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // Without the basicBranchDataResponse extra there is no bill to show, and the screen must
        // finish at once.
        BillDetailsActivity empty = Robolectric.buildActivity(BillDetailsActivity.class,
                new Intent(app, BillDetailsActivity.class)).setup().get();
        assertTrue(empty.isFinishing());
    }

    /**
     * Wraps the data in a BasicBranchDataResponse under the extra key the activity reads, then
     * takes the activity through create, start and resume.
     */
    private BillDetailsActivity start(BasicBranchData_Data data) {
        BasicBranchDataResponse response = new BasicBranchDataResponse();
        response.setBasicBranchData_data(data);
        Intent intent = new Intent(app, BillDetailsActivity.class).putExtra("basicBranchDataResponse", response);
        return Robolectric.buildActivity(BillDetailsActivity.class, intent).setup().get();
    }

    /** The address of the page's link of that id. */
    private static String link(String page, String id) {
        // The pattern needs the id attribute right before href, with one space between them. Any
        // other order fails the assertion, whose message is the whole page.
        Matcher matcher = Pattern.compile("id=\"" + id + "\" href=\"([^\"]+)\"").matcher(page);
        assertTrue(page, matcher.find());
        String href = matcher.group(1);
        return href.startsWith("/") ? "http://localhost:" + ReplacementServer.DEFAULT_PORT + href : href;
    }

    private static String get(String url) throws Exception {
        // Reads the whole body as UTF-8 text; try-with-resources closes the stream even if reading
        // throws.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
