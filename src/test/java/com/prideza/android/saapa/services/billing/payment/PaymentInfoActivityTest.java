/*
 * Tests PaymentInfoActivity in both of its roles, without a server: handing a bill to the payment
 * page in the browser, and showing the result when the browser sends the user back.
 */
package com.prideza.android.saapa.services.billing.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.prideza.android.saapa.MainActivity;
import com.prideza.android.saapa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymentInfoActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void handOffOpensThePaymentPageOfTheBill() {
        Intent intent = new Intent(app, PaymentInfoActivity.class)
                .putExtra("price", "1250000").putExtra("billId", "1234567802101").putExtra("payId", "12500140");
        PaymentInfoActivity activity = Robolectric.buildActivity(PaymentInfoActivity.class, intent).setup().get();

        // price, billId and payId are passed on as the query parameters price, billid and payid of
        // the page that opens.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        Uri url = page.getData();
        assertEquals("1250000", url.getQueryParameter("price"));
        assertEquals("1234567802101", url.getQueryParameter("billid"));
        assertEquals("12500140", url.getQueryParameter("payid"));
        // The activity only hands off, so it finishes right after starting the page.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedPaymentShowsTheFailurePageAndBackGoesHome() {
        // The browser's return carries its own action and a msg_from_browser extra; the value
        // unsuccess selects the failure title and text.
        Intent intent = new Intent("com.prideza.launchfrombrowser").setClass(app, PaymentInfoActivity.class)
                .putExtra("msg_from_browser", "unsuccess");
        PaymentInfoActivity activity = Robolectric.buildActivity(PaymentInfoActivity.class, intent).setup().get();

        assertEquals(app.getString(R.string.paymentResultUnsuccessTitle), ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(app.getString(R.string.paymentResultUnsuccess), ((TextView) activity.findViewById(R.id.launch_Info)).getText().toString());
        // The back button on the result screen leads to MainActivity.
        activity.findViewById(R.id.btn_payment_back2).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
