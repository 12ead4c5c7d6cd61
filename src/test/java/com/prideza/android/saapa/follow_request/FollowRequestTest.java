/*
 * Exercises the request follow-up screens against the replacement server: the list of a user's
 * requests, a single request with its rating, cancelling, requested documents and car tracking,
 * and buying meters for a new-branch request up to the count it allows. setUp signs in one phone,
 * stores a service request and a new-branch request for it plus a report of another phone, and
 * loads the site settings onto the application. The open helper goes through the list screen and
 * clicks the row whose reference code matches, so each request screen is reached as the user
 * reaches it. Many checks read the server's order objects directly, and several tests change those
 * objects to set up the next case.
 */
package com.prideza.android.saapa.follow_request;

import static com.prideza.android.saapa.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prideza.android.saapa.PdpSaapaApplication;
import com.prideza.android.saapa.TestSupport;
import com.prideza.android.saapa.attach_image.TakePhotoActivity2;
import com.prideza.android.saapa.blackout.TraceCarActivity;
import com.prideza.android.saapa.webservices.APIInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import U1.ActivityHelper;
import network.RetrofitClient;
import photo.TakePhotoEntity;
import server.FollowEndpoints;
import server.Orders;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class FollowRequestTest {
    private static final String PHONE = "09121234567";
    private static final String BILL = "1234567802101";

    private ReplacementServer server;
    private Orders.Order serviceOrder;
    private Orders.Order newBranch;

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer(ReplacementServer.DEFAULT_PORT);
        server.start();
        TestSupport.online();
        TestSupport.signIn(server, PHONE);
        // Order type 3 is what the request screen is expected to name as "درخواست خدمات 3" below.
        JsonObject order = new JsonObject();
        order.addProperty("order_type", 3);
        serviceOrder = server.orders.add("3", BILL, PHONE, order, "ثبت شده");
        JsonObject branch = new JsonObject();
        JsonArray branches = new JsonArray();
        branches.add(new JsonObject());
        branches.add(new JsonObject());
        // Two entries under "branchs"; the meter screen later expects a limit of 2 for this
        // request.
        branch.add("branchs", branches);
        JsonArray documents = new JsonArray();
        documents.add(new JsonObject());
        branch.add("documents", documents);
        newBranch = server.orders.add(FollowEndpoints.NEW_BRANCH, BILL, PHONE, branch, "ثبت شده");
        // A request under a different phone, so the count check in open passes only if the list
        // shows just the signed-in user's requests.
        server.orders.add("BlackoutSendTheftRequest", BILL, "09120000009", new JsonObject(), "ثبت شده");
        // Fetched synchronously and stored on the application, so screens opened later can read
        // the company settings; the car-tracking check depends on these.
        PdpSaapaApplication.siteConfig = RetrofitClient.getClient().create(APIInterface.class).allSiteConfig().execute().body();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static <T extends Activity> T start(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The request opened from the user's follow-up list, as the user picks it. */
    private FollowActivityLayer2 open(Orders.Order order) {
        FollowActivityLayer1 list = Robolectric.buildActivity(FollowActivityLayer1.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.binding.recyclerView;
        // The list must hold as many rows as the server has orders for this phone, here two, or
        // three once the test adds a report.
        assertEquals(server.orders.ofPhone(PHONE).size(), rows.getAdapter().getItemCount());
        for (int i = 0; i < list.outputs.size(); i++) {
            if (list.outputs.get(i).getReferenceCode().equals(String.valueOf(order.referenceCode))) {
                // Clicks the row whose reference code matches the wanted order; the intent it
                // starts is read below.
                rows.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        // Opening a request goes through the server first, so this waits for the started intent
        // before building the request screen from it.
        waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        return start(shadowOf(list).getNextStartedActivity(), FollowActivityLayer2.class);
    }

    @Test
    public void followUpListOpensTheRequest() {
        FollowActivityLayer2 request = open(serviceOrder);
        assertTrue(request.binding.refCodeText.getText().toString().endsWith(" " + serviceOrder.referenceCode));
        assertEquals("درخواست خدمات 3", request.binding.orderNameText.getText().toString());
        assertEquals("ثبت شده", request.binding.statusText.getText().toString());
        // A freshly stored request has one trace step and one message; cancelling below makes the
        // steps two.
        assertEquals(1, request.traceSteps.size());
        assertEquals(1, request.messages.size());
        assertEquals(View.VISIBLE, request.binding.getDocButton.getVisibility());
        assertEquals(View.VISIBLE, request.binding.followUpButton.getVisibility());
        assertEquals(View.GONE, request.binding.buyMeterButton.getVisibility());
        assertEquals(View.GONE, request.binding.traceCarButton.getVisibility());

        // An outage report, of a company whose settings allow it, tracks the service car.
        Orders.Order report = server.orders.add("BlackoutSendTheftRequest", BILL, PHONE, new JsonObject(), "ثبت شده");
        FollowActivityLayer2 reported = open(report);
        assertEquals(View.VISIBLE, reported.binding.traceCarButton.getVisibility());
        reported.binding.traceCarButton.performClick();
        Intent car = shadowOf(reported).getNextStartedActivity();
        assertEquals(TraceCarActivity.class.getName(), car.getComponent().getClassName());
        assertEquals(String.valueOf(report.referenceCode), car.getStringExtra("RefCode"));
    }

    @Test
    public void ratingAndCancellingChangeTheRequest() {
        FollowActivityLayer2 request = open(serviceOrder);
        RatingBar bar = request.binding.ratingBar;
        // Calls the listener directly with fromUser set to true, as a touch on the bar would,
        // rather than simulating the touch.
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, 4, true);
        // The rating is sent to the server asynchronously, so this polls the server's own order
        // object until its point is 4.
        waitUntil(() -> serviceOrder.point == 4);

        // The typed text is the cancel reason; the first message is expected to end with it
        // afterwards.
        request.binding.inputEditText.setText("منصرف شدم");
        request.binding.orderActionButton.performClick();
        // Waits on the status shown on screen, then checks that the server's order holds the same
        // cancelled status.
        waitUntil(() -> FollowEndpoints.CANCELLED.equals(request.binding.statusText.getText().toString()));
        assertEquals(FollowEndpoints.CANCELLED, serviceOrder.status);
        assertEquals(2, request.traceSteps.size());
        assertTrue(request.messages.get(0).getContent().endsWith("منصرف شدم"));

        // A request that is done (or already cancelled) is not cancelled.
        newBranch.status = FollowEndpoints.DONE;
        FollowActivityLayer2 done = open(newBranch);
        done.binding.orderActionButton.performClick();
        waitUntil(() -> "این درخواست دیگر لغو نمی‌شود".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(FollowEndpoints.DONE, newBranch.status);
    }

    @Test
    public void requestedDocumentsAreSent() throws Exception {
        FollowActivityLayer2 request = open(serviceOrder);
        request.binding.getDocButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The documents list appears only after the looper idles; its first row opens the photo
        // screen for a result.
        request.binding.docRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent photos = shadowOf(request).getNextStartedActivityForResult().intent;
        assertEquals(TakePhotoActivity2.class.getName(), photos.getComponent().getClassName());
        // The photo screen is given one document in this extra.
        assertEquals(1, photos.getParcelableArrayListExtra("DOCUMENT_NEED_NOT_APPEND").size());

        File photo = new File(request.getCacheDir(), "card.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        TakePhotoEntity entity = new TakePhotoEntity();
        entity.docCode = 1;
        entity.imageUris = new ArrayList<>();
        entity.imageUris.add(Uri.fromFile(photo));
        ArrayList<TakePhotoEntity> taken = new ArrayList<>();
        taken.add(entity);
        // Answers the photo screen as it would answer, with one entity holding the saved file's
        // URI for document code 1.
        shadowOf(request).receiveResult(photos, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("takePhotoEntityList", taken));
        assertTrue(request.binding.sendButton.isEnabled());
        request.binding.sendButton.performClick();
        // Sending goes to the server asynchronously; once the status shows documents received, the
        // server flag is set and the document button is hidden.
        waitUntil(() -> FollowEndpoints.DOCUMENTS_RECEIVED.equals(request.binding.statusText.getText().toString()));
        assertTrue(serviceOrder.documentsReceived);
        assertEquals(View.GONE, request.binding.getDocButton.getVisibility());
    }

    @Test
    public void metersOfTheRequestAreBoughtWithinTheAllowedCount() throws Exception {
        FollowActivityLayer2 request = open(newBranch);
        assertEquals(View.VISIBLE, request.binding.buyMeterButton.getVisibility());
        request.binding.buyMeterButton.performClick();
        waitUntil(() -> shadowOf(request).peekNextStartedActivity() != null);
        BuyMeterActivity meters = start(shadowOf(request).getNextStartedActivity(), BuyMeterActivity.class);
        // A limit of 2 matches the two branch entries stored for this request in setUp, and four
        // meter models are listed.
        assertEquals(2, meters.maxCount);
        assertEquals(4, meters.adapter.getItemCount());
        ((RecyclerView) meters.binding.recyclerView).findViewHolderForAdapterPosition(0).itemView.performClick();
        BuyMeterDetailActivity detail = start(shadowOf(meters).getNextStartedActivity(), BuyMeterDetailActivity.class);
        ((View) detail.binding.plusButton).performClick();
        ((View) detail.binding.plusButton).performClick();
        // Two presses of plus from the start give a count of 2, the same as the request's limit.
        assertEquals(2, detail.count);
        ((View) detail.binding.cartButton).performClick();
        assertEquals(2, new ActivityHelper(detail).getCartTotal());
        // In the cart, the model's count is counted once against the limit.
        ((View) detail.binding.minusButton).performClick();
        ((View) detail.binding.plusButton).performClick();
        // Minus makes the count 1 and plus brings it back to 2, yet the cart total stays 2 rather
        // than reaching 3, so the model is stored once with its count.
        assertEquals(2, new ActivityHelper(detail).getCartTotal());

        ((View) meters.binding.cartButton).performClick();
        BuyMeterCartActivity cart = start(shadowOf(meters).getNextStartedActivity(), BuyMeterCartActivity.class);
        assertEquals("2", ((TextView) cart.binding.countText).getText().toString());
        // The price text starts with the total for the two meters, formatted with grouping
        // separators in the default locale.
        assertTrue(((TextView) cart.binding.priceText).getText().toString().startsWith(String.format("%,d", 9_000_000L)));

        // One meter more than the request may buy is refused.
        ContentValues more = new ContentValues();
        more.put("COUNT", 3);
        // A null where clause updates every row of the cart table, so the stored count becomes 3,
        // one over the limit of 2.
        cart.cartStore.getWritableDatabase().update("PDP_BUY_METER_CART", more, null, null);
        ((View) cart.binding.payButton).performClick();
        waitUntil(() -> FollowEndpoints.TOO_MANY_METERS_MESSAGE.equals(ShadowToast.getTextOfLatestToast()));
        more.put("COUNT", 2);
        // Back at the limit, paying is accepted and the app opens the payment page as an
        // ACTION_VIEW intent.
        cart.cartStore.getWritableDatabase().update("PDP_BUY_METER_CART", more, null, null);
        ((View) cart.binding.payButton).performClick();
        waitUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent page = shadowOf(cart).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // Reading the page URL with the pay action added makes the replacement server record the
        // payment; the stream is drained so the request is completed before the checks below.
        try (InputStream paid = new URL(page.getDataString() + "&action=pay").openStream()) {
            paid.readAllBytes();
        }
        assertEquals(2, newBranch.metersPaid);
        assertEquals(FollowEndpoints.METERS_PAID, newBranch.status);
    }

    @Test
    public void aUserWithoutRequestsSeesTheEmptyText() throws Exception {
        // Signs in as a phone with no stored requests, so the list starts empty.
        TestSupport.signIn(server, "09127654321");
        ActivityController<FollowActivityLayer1> shown = Robolectric.buildActivity(FollowActivityLayer1.class).setup();
        FollowActivityLayer1 list = shown.get();
        assertEquals(0, list.outputs.size());
        assertEquals(View.VISIBLE, list.binding.emptyView.getVisibility());

        // A request sent meanwhile shows when the user comes back to the list.
        server.orders.add("3", BILL, "09127654321", new JsonObject(), "ثبت شده");
        // Moves the screen through leaving and coming back; no wait follows, so the list is
        // expected to be refreshed by the time resume returns.
        shown.pause().stop().restart().start().resume();
        assertEquals(1, list.outputs.size());
        assertEquals(View.GONE, list.binding.emptyView.getVisibility());
    }
}
