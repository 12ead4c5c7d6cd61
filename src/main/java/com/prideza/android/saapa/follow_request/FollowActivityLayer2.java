package com.prideza.android.saapa.follow_request;

import views.ViewFinder;
import common.IndexedComparator;

import U1.ActivityHelper;

import adapters.ResultListAdapter;

import Z1.FollowLayoutBinding;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listeners.ButtonClickListener;
import b2.RatingChangeListener;
import b2.DocCallback;
import b2.CarAdapter;
import b2.MessagesAdapter;
import b2.DocAdapter;

import com.prideza.android.saapa.Model.MessagesBO;
import com.prideza.android.saapa.Model.RequestMessage;
import com.prideza.android.saapa.Model.RequestMessageEntity;
import com.prideza.android.saapa.Model.all_site_config.AllSiteConfig;
import com.prideza.android.saapa.Model.get_follow.GetFollow_Data;
import com.prideza.android.saapa.PdpSaapaApplication;

import locale.LocaleContextWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import base.BaseActivity;

import T1.RecyclerViewUtils;

import g1.ThemePreferences;

/**
 * Shows one followed request from the extras of the launching Intent: its header fields, trace
 * steps, messages, documents and action buttons. Nothing is fetched over the network here.
 */
public class FollowActivityLayer2 extends BaseActivity {

    public static final int ZERO_VALUE = 0;

    /**
     * Assigned in the constructor and again in onCreate. Used as the Context for the database
     * helper, the adapters and the theme preference lookup.
     */
    public FollowActivityLayer2 self;

    public boolean stepsEnabled;
    public boolean messagesEnabled;
    public boolean docsEnabled;
    public boolean buyMeterEnabled;
    public boolean cancelEnabled;
    public boolean ratingEnabled;

    public CarAdapter carAdapter;
    public MessagesAdapter messagesAdapter;
    public DocAdapter docAdapter;
    public ResultListAdapter traceStepsAdapter;
    public String refCode;
    public String orderName;
    public String orderDate;
    public Long orderType;
    public Long coCode;
    /**
     * Stays null until a result for request code 4 arrives. attachmentEntities likewise waits for
     * request code 10.
     */
    public ArrayList photoEntities;
    public ArrayList attachmentEntities;

    public ActivityHelper dbHelper;
    /**
     * The final lists are created once and shared with the adapters. Change them in place and
     * notify the adapter; do not replace them.
     */
    public final ArrayList<MessagesBO> messages;
    /**
     * This field is not final. onCreate may replace it with the list from the Intent, and the
     * trace-steps adapter then holds that same instance.
     */
    public List traceSteps;

    public FollowLayoutBinding binding;
    public final ArrayList<RequestMessageEntity> docEntities;
    public final ArrayList traceCars;

    public FollowActivityLayer2() {
        messages = new ArrayList<>();
        traceSteps = new ArrayList<>();
        docEntities = new ArrayList<>();
        traceCars = new ArrayList<>();
        self = this;
        stepsEnabled = true;
        messagesEnabled = true;
        docsEnabled = true;
        buyMeterEnabled = true;
        cancelEnabled = true;
        ratingEnabled = true;
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(context));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (4 == requestCode && -1 == resultCode && data != null) {
            photoEntities = data.getParcelableArrayListExtra("takePhotoEntityList");
            if (photoEntities != null && 0 < photoEntities.size()) {
                binding.sendButton.setBackground(getResources().getDrawable(2131230883));
                binding.sendButton.setEnabled(true);
            }
        }
        // For request code 10, the same extra key is read, and the result replaces any earlier
        // attachments, even when it is null.
        if (10 == requestCode && -1 == resultCode && data != null) {
            attachmentEntities = data.getParcelableArrayListExtra("takePhotoEntityList");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme must be set before inflation so the inflated views pick up its attributes.
        if (ThemePreferences.getThemeName(self).equals("dark")) {
            setTheme(2131951627);
        } else {
            setTheme(2131951629);
        }
        View view = getLayoutInflater().inflate(2131492926, null, false);
        // missingId is set before each lookup, so after a break bind it holds the ID that was not
        // found. That ID is used to build the exception message below.
        int missingId;
        // Every view of the layout is looked up; the first missing one ends in an exception below.
        bind:
        {
            missingId = 2131296280;
            ExpandableLayout headerExpandable = (ExpandableLayout) ViewFinder.findChildViewById(2131296280, view);
            if (headerExpandable == null) break bind;
            missingId = 2131296281;
            RecyclerView docRecyclerView = (RecyclerView) ViewFinder.findChildViewById(2131296281, view);
            if (docRecyclerView == null) break bind;
            missingId = 2131296382;
            RecyclerView carRecyclerView = (RecyclerView) ViewFinder.findChildViewById(2131296382, view);
            if (carRecyclerView == null) break bind;
            missingId = 2131296398;
            Button getDocButton = (Button) ViewFinder.findChildViewById(2131296398, view);
            if (getDocButton == null) break bind;
            missingId = 2131296403;
            Button extraButton = (Button) ViewFinder.findChildViewById(2131296403, view);
            if (extraButton == null) break bind;
            missingId = 2131296404;
            Button orderActionButton = (Button) ViewFinder.findChildViewById(2131296404, view);
            if (orderActionButton == null) break bind;
            missingId = 2131296406;
            Button orderOptionButton = (Button) ViewFinder.findChildViewById(2131296406, view);
            if (orderOptionButton == null) break bind;
            missingId = 2131296407;
            Button detailButton = (Button) ViewFinder.findChildViewById(2131296407, view);
            if (detailButton == null) break bind;
            missingId = 2131296408;
            Button buyMeterButton = (Button) ViewFinder.findChildViewById(2131296408, view);
            if (buyMeterButton == null) break bind;
            missingId = 2131296416;
            Button followUpButton = (Button) ViewFinder.findChildViewById(2131296416, view);
            if (followUpButton == null) break bind;
            missingId = 2131296417;
            Button optionButton = (Button) ViewFinder.findChildViewById(2131296417, view);
            if (optionButton == null) break bind;
            missingId = 2131296438;
            Button messageButton = (Button) ViewFinder.findChildViewById(2131296438, view);
            if (messageButton == null) break bind;
            missingId = 2131296456;
            Button sendButton = (Button) ViewFinder.findChildViewById(2131296456, view);
            if (sendButton == null) break bind;
            missingId = 2131296469;
            Button moreButton = (Button) ViewFinder.findChildViewById(2131296469, view);
            if (moreButton == null) break bind;
            missingId = 2131296472;
            Button traceCarButton = (Button) ViewFinder.findChildViewById(2131296472, view);
            if (traceCarButton == null) break bind;
            missingId = 2131296541;
            ConstraintLayout firstSection = (ConstraintLayout) ViewFinder.findChildViewById(2131296541, view);
            if (firstSection == null) break bind;
            missingId = 2131296585;
            ConstraintLayout secondSection = (ConstraintLayout) ViewFinder.findChildViewById(2131296585, view);
            if (secondSection == null) break bind;
            missingId = 2131296631;
            // These views are only checked for presence and are not kept in the binding. The
            // layout must still contain them, or onCreate throws.
            if ((ConstraintLayout) ViewFinder.findChildViewById(2131296631, view) == null) break bind;
            missingId = 2131296633;
            if ((ConstraintLayout) ViewFinder.findChildViewById(2131296633, view) == null) break bind;
            missingId = 2131296634;
            if ((ConstraintLayout) ViewFinder.findChildViewById(2131296634, view) == null) break bind;
            missingId = 2131296651;
            if ((ConstraintLayout) ViewFinder.findChildViewById(2131296651, view) == null) break bind;
            missingId = 2131296748;
            EditText inputEditText = (EditText) ViewFinder.findChildViewById(2131296748, view);
            if (inputEditText == null) break bind;
            missingId = 2131296895;
            ExpandableLayout firstExpandable = (ExpandableLayout) ViewFinder.findChildViewById(2131296895, view);
            if (firstExpandable == null) break bind;
            missingId = 2131296896;
            ExpandableLayout secondExpandable = (ExpandableLayout) ViewFinder.findChildViewById(2131296896, view);
            if (secondExpandable == null) break bind;
            missingId = 2131296897;
            ExpandableLayout thirdExpandable = (ExpandableLayout) ViewFinder.findChildViewById(2131296897, view);
            if (thirdExpandable == null) break bind;
            missingId = 2131296898;
            ExpandableLayout fourthExpandable = (ExpandableLayout) ViewFinder.findChildViewById(2131296898, view);
            if (fourthExpandable == null) break bind;
            missingId = 2131296899;
            ExpandableLayout fifthExpandable = (ExpandableLayout) ViewFinder.findChildViewById(2131296899, view);
            if (fifthExpandable == null) break bind;
            missingId = 2131296937;
            if ((Guideline) ViewFinder.findChildViewById(2131296937, view) == null) break bind;
            missingId = 2131296990;
            if ((ImageView) ViewFinder.findChildViewById(2131296990, view) == null) break bind;
            missingId = 2131297007;
            ImageView editIcon = (ImageView) ViewFinder.findChildViewById(2131297007, view);
            if (editIcon == null) break bind;
            missingId = 2131297068;
            ImageView ratingImage = (ImageView) ViewFinder.findChildViewById(2131297068, view);
            if (ratingImage == null) break bind;
            missingId = 2131297166;
            RecyclerView messageRecyclerView = (RecyclerView) ViewFinder.findChildViewById(2131297166, view);
            if (messageRecyclerView == null) break bind;
            missingId = 2131297287;
            RatingBar ratingBar = (RatingBar) ViewFinder.findChildViewById(2131297287, view);
            if (ratingBar == null) break bind;
            missingId = 2131297481;
            if ((TextView) ViewFinder.findChildViewById(2131297481, view) == null) break bind;
            missingId = 2131297482;
            if ((TextView) ViewFinder.findChildViewById(2131297482, view) == null) break bind;
            missingId = 2131297483;
            if ((TextView) ViewFinder.findChildViewById(2131297483, view) == null) break bind;
            missingId = 2131297485;
            if ((TextView) ViewFinder.findChildViewById(2131297485, view) == null) break bind;
            missingId = 2131297528;
            if ((TextView) ViewFinder.findChildViewById(2131297528, view) == null) break bind;
            missingId = 2131297529;
            if ((TextView) ViewFinder.findChildViewById(2131297529, view) == null) break bind;
            missingId = 2131297530;
            if ((TextView) ViewFinder.findChildViewById(2131297530, view) == null) break bind;
            missingId = 2131297553;
            if ((Toolbar) ViewFinder.findChildViewById(2131297553, view) == null) break bind;
            missingId = 2131297562;
            RecyclerView traceStepsRecyclerView = (RecyclerView) ViewFinder.findChildViewById(2131297562, view);
            if (traceStepsRecyclerView == null) break bind;
            missingId = 2131297625;
            TextView buyMeterText = (TextView) ViewFinder.findChildViewById(2131297625, view);
            if (buyMeterText == null) break bind;
            missingId = 2131297626;
            if ((TextView) ViewFinder.findChildViewById(2131297626, view) == null) break bind;
            missingId = 2131297627;
            if ((TextView) ViewFinder.findChildViewById(2131297627, view) == null) break bind;
            missingId = 2131297628;
            if ((TextView) ViewFinder.findChildViewById(2131297628, view) == null) break bind;
            missingId = 2131297629;
            if ((TextView) ViewFinder.findChildViewById(2131297629, view) == null) break bind;
            missingId = 2131297736;
            TextView refCodeText = (TextView) ViewFinder.findChildViewById(2131297736, view);
            if (refCodeText == null) break bind;
            missingId = 2131297805;
            TextView dateText = (TextView) ViewFinder.findChildViewById(2131297805, view);
            if (dateText == null) break bind;
            missingId = 2131297807;
            TextView orderNameText = (TextView) ViewFinder.findChildViewById(2131297807, view);
            if (orderNameText == null) break bind;
            missingId = 2131297831;
            TextView statusText = (TextView) ViewFinder.findChildViewById(2131297831, view);
            if (statusText == null) break bind;

            // The root of the inflated layout must be a CoordinatorLayout, or this cast fails.
            CoordinatorLayout root = (CoordinatorLayout) view;
            binding = new FollowLayoutBinding(root, headerExpandable, docRecyclerView, carRecyclerView,
                    getDocButton, extraButton, orderActionButton, orderOptionButton,
                    detailButton, buyMeterButton, followUpButton, optionButton,
                    messageButton, sendButton, moreButton, traceCarButton,
                    firstSection, secondSection, inputEditText, firstExpandable,
                    secondExpandable, thirdExpandable, fourthExpandable, fifthExpandable,
                    editIcon, ratingImage, messageRecyclerView, ratingBar, traceStepsRecyclerView, buyMeterText,
                    refCodeText, dateText, orderNameText, statusText);
            setContentView(root);

            self = this;
            dbHelper = new ActivityHelper(this.self);
            binding.editIcon.setOnClickListener(new ButtonClickListener(this, 0));
            // Max and star count are both 5, which matches the 0 to 5 cases handled by
            // setRatingImage.
            binding.ratingBar.setMax(5);
            binding.ratingBar.setNumStars(5);

            // The launching Intent must carry extras. All four values are read by fixed keys,
            // which the caller has to use exactly.
            GetFollow_Data requestDetails = (GetFollow_Data) getIntent().getExtras().getSerializable("GetFollow_Data");
            String orderState = getIntent().getExtras().getString("Status");
            List requestTraceSteps = (List) getIntent().getExtras().getSerializable("TraceRequestSteps");
            List<RequestMessage> requestMessages = (List<RequestMessage>) getIntent().getExtras().getSerializable("TraceRequestMessage");

            if (requestDetails != null) {
                refCode = String.valueOf(requestDetails.getRefCode());
                orderName = requestDetails.getOrderName();
                orderDate = requestDetails.getDate();
                orderType = requestDetails.getOrderType();
                coCode = requestDetails.getCoCode();
                // A missing point is written back into requestDetails as 0, so the rating bar and
                // the image both start at 0.
                if (requestDetails.getPoint() == null)
                    requestDetails.setPoint(0);

                binding.ratingBar.setRating(requestDetails.getPoint().intValue());
                setRatingImage(requestDetails.getPoint());
                // The listener is attached only after setRating, so setting the stored initial
                // value does not reach RatingChangeListener.
                binding.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
            }
            // Without the extra, the empty list from the constructor is kept, so the sort and the
            // adapter below still get a list.
            if (requestTraceSteps != null) {
                traceSteps = requestTraceSteps;
            }

            ArrayList<MessagesBO> messagesFromRequest = new ArrayList<>();
            if (requestMessages != null) {
                for (RequestMessage message : requestMessages) {
                    // Each message type is handled on its own, and a message matching none of them
                    // is ignored. RequestMessage entities become list items and reveal the message
                    // button.
                    if (message.getMessageType().equals(RequestMessage.messageType.RequestMessage)) {
                        for (RequestMessageEntity entity : message.getRequestMessageEntities()) {
                            MessagesBO messageBO = new MessagesBO();
                            messageBO.setMessageTitle(entity.getTitle());
                            messageBO.setContent(entity.getText());
                            messageBO.setDate(entity.getDate());
                            messagesFromRequest.add(messageBO);
                        }
                        binding.messageButton.setVisibility(View.VISIBLE);
                    }
                    if (message.getMessageType().equals(RequestMessage.messageType.BuyMeterMessage)) {
                        for (RequestMessageEntity entity : message.getRequestMessageEntities()) {
                            // Empty or null text leaves the buy-meter label as it was. With
                            // several entities, the last non-empty text wins. The button is shown
                            // once any entity exists.
                            if (entity.getText() != null && !entity.getText().isEmpty()) {
                                binding.buyMeterText.setText(entity.getText());
                            }
                            binding.buyMeterButton.setVisibility(View.VISIBLE);
                        }
                    }
                    // Document entities are added only when the list is non-null and non-empty,
                    // and only then is the document button shown.
                    if (message.getMessageType().equals(RequestMessage.messageType.GetDocMessage)
                            && message.getRequestMessageEntities() != null
                            && message.getRequestMessageEntities().size() > 0) {
                        docEntities.addAll(message.getRequestMessageEntities());
                        binding.getDocButton.setVisibility(View.VISIBLE);
                    }
                }
            }

            // This runs after the message loop, so for order types of 100 and above it hides the
            // message button even if a RequestMessage entry made it visible at 326. The trace-car
            // button is shown only when a site config with the same coCode has SupportTraceCar set
            // to true. With no matching config, it keeps its layout default.
            if (orderType != null && orderType >= 100) {
                binding.messageButton.setVisibility(View.GONE);
                binding.orderOptionButton.setVisibility(View.GONE);
                binding.orderActionButton.setVisibility(View.GONE);
                if (PdpSaapaApplication.siteConfig != null && PdpSaapaApplication.siteConfig.getAllSiteConfigs() != null) {
                    for (AllSiteConfig item : PdpSaapaApplication.siteConfig.getAllSiteConfigs()) {
                        if (item.getCoCode().equals(coCode) &&
                                item.getCoCodeConfig_data().getBlackOutConfig() != null &&
                                item.getCoCodeConfig_data().getBlackOutConfig().getSupportTraceCar() != null &&
                                item.getCoCodeConfig_data().getBlackOutConfig().getSupportTraceCar())
                            binding.traceCarButton.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Opening the request deletes every stored notification row whose NOTIF_NUMBER equals
            // refCode. The value is bound through the "?" placeholder. This delete is not wrapped
            // in a try, so an exception here propagates out of onCreate.
            SQLiteDatabase notificationDatabase = dbHelper.getWritableDatabase();
            notificationDatabase.delete("PDP_NOTIFICATION", "NOTIF_NUMBER = ?", new String[]{refCode});
            notificationDatabase.close();

            // The buy-meter cart table is emptied every time this screen opens. Failures are only
            // printed, and setup continues.
            try {
                SQLiteDatabase database = dbHelper.getWritableDatabase();
                database.delete("PDP_BUY_METER_CART", null, null);
                database.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The follow-up button appears for order types below 27 except 25. For example, 24 and
            // 26 show it, while 25 and 27 do not.
            if (orderType != null && orderType < 27L && orderType.longValue() != 25L) {
                binding.followUpButton.setVisibility(View.VISIBLE);
            }

            // The label is a string resource, then a space, then refCode.
            binding.refCodeText.setText(self.getResources().getString(2131886964).concat(" ").concat(refCode));
            binding.orderNameText.setText(orderName);
            binding.dateText.setText(orderDate);
            binding.statusText.setText(orderState);

            // Adapters receive the shared list instances before data is added, and the later
            // notifyDataSetChanged calls refresh them.
            messagesAdapter = new MessagesAdapter(0);
            messagesAdapter.items = messages;
            binding.messageRecyclerView.setHasFixedSize(true);
            binding.messageRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            RecyclerViewUtils.setupRecyclerView(binding.messageRecyclerView);
            binding.messageRecyclerView.setAdapter(messagesAdapter);

            carAdapter = new CarAdapter();
            carAdapter.items = traceCars;
            carAdapter.context = this.self;
            binding.carRecyclerView.setHasFixedSize(true);
            binding.carRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            RecyclerViewUtils.setupRecyclerView(binding.carRecyclerView);
            binding.carRecyclerView.setAdapter(carAdapter);

            DocCallback callback = new DocCallback(this);
            docAdapter = new DocAdapter();
            docAdapter.editable = false;
            docAdapter.items = docEntities;
            docAdapter.context = this;
            docAdapter.callback = callback;
            binding.docRecyclerView.setHasFixedSize(true);
            binding.docRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            RecyclerViewUtils.setupRecyclerView(binding.docRecyclerView);
            binding.docRecyclerView.setAdapter(this.docAdapter);

            // The document list was filled during the message loop, before this adapter existed,
            // so it is refreshed once here.
            docAdapter.notifyDataSetChanged();

            // This sorts in place, before the adapter receives the list, so the first display is
            // already ordered. The sorted object is whatever list came from the Intent extra.
            Collections.sort(traceSteps, new IndexedComparator(8));

            traceStepsAdapter = new ResultListAdapter(2);
            traceStepsAdapter.context = self;
            traceStepsAdapter.items = traceSteps;
            binding.traceStepsRecyclerView.setHasFixedSize(true);
            binding.traceStepsRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            RecyclerViewUtils.setupRecyclerView(binding.traceStepsRecyclerView);
            binding.traceStepsRecyclerView.setAdapter(traceStepsAdapter);

            // With no RequestMessage entities, the list gets a single entry built from a string
            // resource, so it is never empty. Sorting happens only for real messages.
            if (messagesFromRequest.size() > 0) {
                messages.addAll(messagesFromRequest);
                Collections.sort(messages, new IndexedComparator(9));
            } else {
                String errorMessage = getResources().getString(2131886435);
                messages.add(new MessagesBO(errorMessage));
            }
            messagesAdapter.notifyDataSetChanged();

            // Every button gets its own ButtonClickListener instance with a distinct integer. The
            // edit icon uses 0, and 1 to 12 are used here, each once.
            binding.messageButton.setOnClickListener(new ButtonClickListener(this, 9));
            binding.orderOptionButton.setOnClickListener(new ButtonClickListener(this, 10));
            binding.orderActionButton.setOnClickListener(new ButtonClickListener(this, 11));
            binding.followUpButton.setOnClickListener(new ButtonClickListener(this, 12));
            binding.buyMeterButton.setOnClickListener(new ButtonClickListener(this, 1));
            binding.getDocButton.setOnClickListener(new ButtonClickListener(this, 2));
            binding.extraButton.setOnClickListener(new ButtonClickListener(this, 3));
            binding.sendButton.setOnClickListener(new ButtonClickListener(this, 4));
            binding.optionButton.setOnClickListener(new ButtonClickListener(this, 5));
            binding.traceCarButton.setOnClickListener(new ButtonClickListener(this, 6));
            binding.detailButton.setOnClickListener(new ButtonClickListener(this, 7));
            binding.moreButton.setOnClickListener(new ButtonClickListener(this, 8));
            return;
        }
        // This is reached only through break bind. The message names the resource of the first
        // missing view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Maps a point of 0 to 5 to an image. Any other value leaves the current image unchanged.
     */
    public final void setRatingImage(int point) {

        switch (point){
            case 0:
                binding.ratingImage.setImageResource(2131231340);
                break;
            case 1:
                binding.ratingImage.setImageResource(2131231293);
                break;
            case 2:
                binding.ratingImage.setImageResource(2131231294);
                break;
            case 3:
                binding.ratingImage.setImageResource(2131231295);
                break;
            case 4:
                binding.ratingImage.setImageResource(2131231296);
                break;
            case 5:
                binding.ratingImage.setImageResource(2131231297);
                break;
        }

    }


}
