/*
 * Tests of the beneficiary flows against a local ReplacementServer that is started before each
 * test and stopped after it. The bottom sheet must route to the owner or the agent screen with the
 * bill and branch data; the owner adds a user with the one-time code the server issued to that
 * mobile and then removes them; the agent claims the role with a code issued for the bill and
 * user, after a wrong code is refused. Network calls run asynchronously, so each step waits with
 * waitUntil on view or list state before going on.
 */
package com.prideza.android.saapa.beneficiary;

import static com.prideza.android.saapa.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class BeneficiaryTest {
    /**
     * BILL is the bill in every test; OWNER signs in for the owner flow, and USER is both the
     * mobile the owner adds and the account that signs in as agent.
     */
    private static final String BILL = "1234567802101";
    private static final String OWNER = "09120000001";
    private static final String USER = "09125550000";

    private ReplacementServer server;
    private BasicBranchData_Data branch;

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer(ReplacementServer.DEFAULT_PORT);
        server.start();
        TestSupport.online();
        // The branch is parsed from the server's own stored JSON for BILL, so the screens receive
        // the same data the server holds.
        branch = new Gson().fromJson(server.branches.find(BILL), BasicBranchData_Data.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Both screens read the bill id and the branch object from these two extras.
     */
    private Intent screen(Class<?> activity) {
        return new Intent(RuntimeEnvironment.getApplication(), activity)
                .putExtra("billID", BILL).putExtra("basicBranchData_data", branch);
    }

    /**
     * Clicks the positive button of the newest dialog; the tests use it to accept the removal
     * asked for after a row click.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void sheetOpensTheOwnerOrTheAgentScreenForItsBill() {
        // Pass 0 clicks the first option and expects the owner screen, pass 1 the second option
        // and the agent screen; a fresh host per pass means the next started activity is that
        // pass's own.
        for (int option = 0; option < 2; option++) {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            BeneficiaryBottomSheetFragment sheet = new BeneficiaryBottomSheetFragment();
            // The branch is set on the sheet before show so the sheet can forward it in the intent
            // it starts.
            sheet.branchData = branch;
            sheet.show(host.getSupportFragmentManager(), "beneficiary");
            // Idling lets the show transaction commit so the sheet's binding exists before its
            // options are clicked.
            shadowOf(Looper.getMainLooper()).idle();
            (option == 0 ? sheet.binding.firstOption : sheet.binding.secondOption).performClick();

            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(option == 0 ? BeneficiaryOwnerActivity.class.getName() : BeneficiaryAgentActivity.class.getName(),
                    next.getComponent().getClassName());
            assertEquals(BILL, next.getStringExtra("billID"));
            // The branch travels as a Serializable extra, and its bill identifier must still equal
            // BILL.
            assertEquals(BILL, ((BasicBranchData_Data) next.getSerializableExtra("basicBranchData_data")).getBillIdentifier());
        }
    }

    @Test
    public void ownerAddsAUserWithTheCodeSentToItAndRemovesIt() throws Exception {
        TestSupport.signIn(server, OWNER);
        BeneficiaryOwnerActivity activity = Robolectric.buildActivity(BeneficiaryOwnerActivity.class, screen(BeneficiaryOwnerActivity.class)).setup().get();
        activity.binding.mobileInput.setText(USER);
        activity.binding.sendOtpButton.performClick();
        // Sending the code is asynchronous; once the second section is expanded the send button is
        // checked to be disabled.
        waitUntil(activity.binding.secondExpandable::isExpanded);
        assertFalse(activity.binding.sendOtpButton.isEnabled());

        // lastCodeFor returns the code the server issued for that mobile, so the test enters the
        // right code without any message being read.
        activity.binding.watchedInput.setText(server.lastCodeFor(USER));
        activity.binding.submitButton.performClick();
        waitUntil(() -> activity.items.size() == 1);
        RecyclerView list = activity.binding.list;
        // Measuring and laying out with fixed bounds makes the RecyclerView create its child
        // views; without it getChildAt(0) has no row to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        confirm();
        waitUntil(() -> activity.items.isEmpty());
        // With the list emptied, the info text switches to the no-users string.
        assertEquals(activity.getString(R.string.beneficiary_no_users), activity.binding.infoText.getText().toString());
    }

    @Test
    public void agentBecomesABeneficiaryWithTheOwnersCodeButNotWithAWrongOne() throws Exception {
        TestSupport.signIn(server, USER);
        BeneficiaryAgentActivity activity = Robolectric.buildActivity(BeneficiaryAgentActivity.class, screen(BeneficiaryAgentActivity.class)).setup().get();
        assertEquals(BILL, activity.binding.billIdText.getText().toString());
        activity.binding.secondButton.performClick();
        waitUntil(activity.binding.secondExpandable::isExpanded);
        // The info text reports that a code went to the owners, with count 1 filled into the
        // string.
        assertEquals(activity.getString(R.string.beneficiary_code_sent_owners, 1), activity.binding.infoText.getText().toString());

        // The agent's code is stored under the bill and the user's mobile joined by a colon.
        String code = server.lastCodeFor(BILL + ":" + USER);
        // A wrong code that can never match: 11111 when the real code is 00000, otherwise 00000.
        activity.binding.inputText.setText(code.equals("00000") ? "11111" : "00000");
        activity.binding.thirdButton.performClick();
        // The wrong code is refused with the server's own wrong-code message shown as a toast, and
        // no role is added.
        waitUntil(() -> ReplacementServer.WRONG_CODE_MESSAGE.equals(ShadowToast.getTextOfLatestToast()));

        activity.binding.inputText.setText(code);
        activity.binding.thirdButton.performClick();
        waitUntil(() -> activity.items.size() == 1);
        // With the right code the agent holds exactly one role and the info text says so; removing
        // it switches the text back.
        assertEquals(activity.getString(R.string.beneficiary_has_role), activity.binding.infoText.getText().toString());

        RecyclerView list = activity.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        confirm();
        waitUntil(() -> activity.items.isEmpty());
        assertEquals(activity.getString(R.string.beneficiary_no_role), activity.binding.infoText.getText().toString());
    }
}
