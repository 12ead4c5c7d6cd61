/*
 * Drives four screens of the omid package under Robolectric, three of them against a local
 * ReplacementServer that is started before and stopped after each test. The comparison and inquiry
 * screens get their data only through intent extras built with Gson, so their tests check how rows
 * are picked and shown. The residents test signs in and goes through validation, a server round
 * trip and the closing dialog. The news test checks that the web page is shown and loaded only
 * after TestSupport.online() is called.
 */
package com.prideza.android.saapa.omid;

import static com.prideza.android.saapa.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.data.BarData;
import com.google.gson.Gson;
import com.prideza.android.saapa.Model.CalculateFreeData;
import com.prideza.android.saapa.Model.sale_energy_history.SaleEnergyHistoryResponse;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.TestSupport;
import com.prideza.android.saapa.util.AlertDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class OmidTest {
    private static final String BILL = "1234567802101";
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        // A new server on the same default port for every test; tearDown must stop it, or the next
        // test's start would find the port taken.
        server = new ReplacementServer(ReplacementServer.DEFAULT_PORT);
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void comparisonChartsTheFirstYearsLastPeriodInEachYear() {
        // Year 1402 has periods 3 and 4, year 1401 only period 4, and year 1400 only period 2. The
        // assertions below expect period 4 of the newest year to be matched with period 4 of the
        // earlier years.
        String json = "{\"data\":["
                + "{\"sale_year\":1402,\"sale_prd\":3,\"low_cons\":10,\"peak_cons\":20,\"normal_cons\":30},"
                + "{\"sale_year\":1402,\"sale_prd\":4,\"low_cons\":100,\"peak_cons\":50,\"normal_cons\":150},"
                + "{\"sale_year\":1401,\"sale_prd\":4,\"low_cons\":80,\"peak_cons\":40,\"normal_cons\":80},"
                + "{\"sale_year\":1400,\"sale_prd\":2,\"low_cons\":5,\"peak_cons\":5,\"normal_cons\":5}]}";
        Intent intent = intent(ComparisonWithLastYearActivity.class)
                .putExtra("saleEnergyHistoryResponse", new Gson().fromJson(json, SaleEnergyHistoryResponse.class));
        ComparisonWithLastYearActivity activity = Robolectric.buildActivity(ComparisonWithLastYearActivity.class, intent).setup().get();

        assertEquals("سال 1402 - دوره 4", activity.binding.firstYearTitle.getText().toString());
        // The shown value is the sum of the three readings: for period 4 of 1402 that is 100 + 50
        // + 150 = 300.
        assertEquals("300.0", activity.binding.firstYearValue.getText().toString());
        // Period 4 of 1401 gives 80 + 40 + 80 = 200; period 3 of 1402 is not used, although it is
        // in the same response.
        assertEquals("200.0", activity.binding.secondYearValue.getText().toString());
        // Year 1400 has no period 4, so the third year's block is expected to be hidden.
        assertEquals(View.GONE, activity.binding.thirdYearLayout.getVisibility());
        BarData data = activity.binding.barChart.getData();
        // In the first data set, index 0 holds the first year's 300 and index 2, the year with no
        // matching period, holds 0 instead of being left out.
        assertEquals(300f, data.getDataSets().get(0).getEntryForIndex(0).getY(), 0);
        assertEquals(0f, data.getDataSets().get(0).getEntryForIndex(2).getY(), 0);
        // The axis label for index 1 is built as year/period.
        assertEquals("1401/4", activity.binding.barChart.getXAxis().getValueFormatter().getFormattedValue(1));
    }

    @Test
    public void inquiryOfHopeShowsTheCustomerAndEachPeriod() {
        CalculateFreeData row = new Gson().fromJson("{\"customer_name\":\"علی\",\"customer_family\":\"رضایی\",\"year\":\"1403\","
                + "\"prd\":\"2\",\"is_test\":true,\"from_date\":\"1403/02/01\",\"to_date\":\"1403/03/01\",\"days\":31,"
                + "\"allowedusage\":\"150\",\"userusage\":\"120\",\"isincluded\":true}", CalculateFreeData.class);
        // The same row is passed twice, so the adapter count of 2 shows that every row in the list
        // becomes one item.
        Intent intent = intent(InquiryOfHopeActivity.class).putExtra("CalculateFreeData", new ArrayList<>(Arrays.asList(row, row)));
        InquiryOfHopeActivity activity = Robolectric.buildActivity(InquiryOfHopeActivity.class, intent).setup().get();

        assertEquals(row.getCustomerFullName(), activity.binding.customerName.getText().toString());
        // The period text joins the row's year "1403" and prd "2" with a slash; is_test being true
        // is what makes the test label visible.
        assertEquals("1403/2", activity.binding.periodText.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.testLabel.getVisibility());
        assertEquals(2, activity.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void residentsAreRegisteredWithAValidNationalCodeAndTheFamilySize() throws Exception {
        // Both calls are needed before the screen starts: online() so the network request goes
        // out, and signIn so the server accepts it for this phone number.
        TestSupport.online();
        TestSupport.signIn(server, "09120000001");
        NumberOfResidentActivity activity = Robolectric.buildActivity(NumberOfResidentActivity.class,
                intent(NumberOfResidentActivity.class).putExtra("id", BILL)).setup().get();
        activity.binding.nationalCodeInput.setText("0012345678");
        activity.binding.submitButton.performClick();
        // The first national code is expected to be refused locally with the invalid-code error,
        // so no request is sent.
        assertEquals(activity.getString(R.string.national_code_invalid), activity.binding.nationalCodeInput.getError().toString());

        activity.binding.nationalCodeInput.setText("0012345679");
        activity.binding.residentCheckBox.setChecked(true);
        activity.binding.submitButton.performClick();
        // With a valid code but the resident box checked and no family size, a plain dialog shows
        // the error12 text.
        assertEquals(activity.getString(R.string.error12), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        activity.binding.familyNumberInput.setText("4");
        activity.binding.submitButton.performClick();
        // The answer arrives from the server on another thread, so the test polls for the tagged
        // dialog and then idles the main looper before tapping it.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("message") != null);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("message");
        ((Button) ((AlertDialogFragment) dialog).binding.primaryButton).performClick();
        // The server's stored branch should now hold both values from the form, with the family
        // size as a number.
        assertEquals(4, server.branches.find(BILL).get("family_no").getAsInt());
        assertEquals("0012345679", server.branches.find(BILL).get("national_code").getAsString());
        waitUntil(activity::isFinishing);
    }

    @Test
    public void newsPageLoadsOnlyOnline() {
        // No online() call has been made yet in this test, so the web view is expected to stay
        // hidden.
        NewsActivity offline = Robolectric.buildActivity(NewsActivity.class, intent(NewsActivity.class).putExtra("key_title", "")).setup().get();
        assertEquals(View.GONE, offline.findViewById(R.id.wvAnnouncement).getVisibility());

        TestSupport.online();
        NewsActivity online = Robolectric.buildActivity(NewsActivity.class, intent(NewsActivity.class).putExtra("key_title", "")).setup().get();
        WebView page = online.findViewById(R.id.wvAnnouncement);
        assertEquals(View.VISIBLE, page.getVisibility());
        // Once online, the page is visible, has loaded the fixed news address, and has a
        // WebViewClient set.
        assertEquals("https://energy-news.example", shadowOf(page).getLastLoadedUrl());
        assertNotNull(shadowOf(page).getWebViewClient());
        assertFalse(online.isFinishing());
    }
}
