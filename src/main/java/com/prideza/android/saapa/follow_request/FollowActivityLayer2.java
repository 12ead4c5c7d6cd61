/*
 * An Android activity that shows one followed request and what can be done with it. onCreate
 * applies the saved theme, inflates the layout and looks up each required view, and throws if one
 * is absent. It then reads the request details, status, trace steps and messages from the intent
 * extras and converts or collects the messages into lists owned by the activity. Buttons are shown
 * or hidden from the message types, the order type and the site configuration. Two local tables
 * are cleared, four lists are bound to adapters that share the activity's lists by reference, and
 * a numbered click listener is attached to each button. onActivityResult stores the photo lists
 * returned by later screens.
 */
package com.prideza.android.saapa.follow_request;

import com.prideza.android.saapa.R;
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

public class FollowActivityLayer2 extends BaseActivity {

    public static final int ZERO_VALUE = 0;

    /**
     * Points at this instance; set in the constructor and again in onCreate, and passed as the
     * context to the database helper and to the car and trace-step adapters.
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
     * Raw list read from the "takePhotoEntityList" extra when a result with request code 4
     * arrives; it replaces any earlier value, including with null.
     */
    public ArrayList photoEntities;
    /**
     * Same extra as photoEntities, but stored only for request code 10, and it does not touch the
     * send button.
     */
    public ArrayList attachmentEntities;

    public ActivityHelper dbHelper;
    /**
     * Backing list of messagesAdapter, which is handed this same list object, so entries added to
     * it in onCreate appear once notifyDataSetChanged is called.
     */
    public final ArrayList<MessagesBO> messages;
    /**
     * Replaced by the list from the "TraceRequestSteps" extra when present, then sorted in place
     * before ResultListAdapter receives it.
     */
    public List traceSteps;

    public FollowLayoutBinding binding;
    /**
     * Collects the entities of every GetDocMessage that has at least one entity, and is the same
     * list that docAdapter displays.
     */
    public final ArrayList<RequestMessageEntity> docEntities;
    /**
     * Shared by reference with carAdapter as its items.
     */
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
        // -1 is Activity.RESULT_OK; a cancelled result or one without data leaves both fields
        // unchanged.
        if (4 == requestCode && -1 == resultCode && data != null) {
            photoEntities = data.getParcelableArrayListExtra("takePhotoEntityList");
            // The send button is enabled only for a non-empty photo list; an empty or missing list
            // leaves the button in whatever state it already had.
            if (photoEntities != null && 0 < photoEntities.size()) {
                binding.sendButton.setBackground(getResources().getDrawable(R.drawable.send_button_enabled));
                binding.sendButton.setEnabled(true);
            }
        }
        if (10 == requestCode && -1 == resultCode && data != null) {
            attachmentEntities = data.getParcelableArrayListExtra("takePhotoEntityList");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before the layout is inflated, because views pick up theme attributes
        // only when they are created.
        if (ThemePreferences.getThemeName(self).equals("dark")) {
            setTheme(R.style.Theme_Orange_Dark);
        } else {
            setTheme(R.style.Theme_Orange_Light);
        }
        // Inflated with no parent and without attaching; the root is later cast to
        // CoordinatorLayout and passed to setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_follow_layer2, null, false);
        // Holds the ID of the lookup in progress, so the code after the block can name the view
        // that was missing.
        int missingId;
        // Every view of the layout is looked up; the first missing one ends in an exception below.
        bind:
        {
            // missingId is assigned before each lookup and each null result breaks out of the
            // labeled block. Reaching the end of the block means all views were found. Some
            // lookups only check presence, and those views do not go into the binding.
            missingId = R.id.followHeaderExpandable;
            ExpandableLayout headerExpandable = (ExpandableLayout) ViewFinder.findChildViewById(R.id.followHeaderExpandable, view);
            if (headerExpandable == null) break bind;
            missingId = R.id.followDocRecyclerView;
            RecyclerView docRecyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.followDocRecyclerView, view);
            if (docRecyclerView == null) break bind;
            missingId = R.id.followCarRecyclerView;
            RecyclerView carRecyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.followCarRecyclerView, view);
            if (carRecyclerView == null) break bind;
            missingId = R.id.followGetDocButton;
            Button getDocButton = (Button) ViewFinder.findChildViewById(R.id.followGetDocButton, view);
            if (getDocButton == null) break bind;
            missingId = R.id.followExtraButton;
            Button extraButton = (Button) ViewFinder.findChildViewById(R.id.followExtraButton, view);
            if (extraButton == null) break bind;
            missingId = R.id.followOrderActionButton;
            Button orderActionButton = (Button) ViewFinder.findChildViewById(R.id.followOrderActionButton, view);
            if (orderActionButton == null) break bind;
            missingId = R.id.followOrderOptionButton;
            Button orderOptionButton = (Button) ViewFinder.findChildViewById(R.id.followOrderOptionButton, view);
            if (orderOptionButton == null) break bind;
            missingId = R.id.detailButton;
            Button detailButton = (Button) ViewFinder.findChildViewById(R.id.detailButton, view);
            if (detailButton == null) break bind;
            missingId = R.id.followBuyMeterButton;
            Button buyMeterButton = (Button) ViewFinder.findChildViewById(R.id.followBuyMeterButton, view);
            if (buyMeterButton == null) break bind;
            missingId = R.id.followUpButton;
            Button followUpButton = (Button) ViewFinder.findChildViewById(R.id.followUpButton, view);
            if (followUpButton == null) break bind;
            missingId = R.id.followOptionButton;
            Button optionButton = (Button) ViewFinder.findChildViewById(R.id.followOptionButton, view);
            if (optionButton == null) break bind;
            missingId = R.id.followMessageButton;
            Button messageButton = (Button) ViewFinder.findChildViewById(R.id.followMessageButton, view);
            if (messageButton == null) break bind;
            missingId = R.id.followSendButton;
            Button sendButton = (Button) ViewFinder.findChildViewById(R.id.followSendButton, view);
            if (sendButton == null) break bind;
            missingId = R.id.followMoreButton;
            Button moreButton = (Button) ViewFinder.findChildViewById(R.id.followMoreButton, view);
            if (moreButton == null) break bind;
            missingId = R.id.followTraceCarButton;
            Button traceCarButton = (Button) ViewFinder.findChildViewById(R.id.followTraceCarButton, view);
            if (traceCarButton == null) break bind;
            missingId = R.id.followFirstSection;
            ConstraintLayout firstSection = (ConstraintLayout) ViewFinder.findChildViewById(R.id.followFirstSection, view);
            if (firstSection == null) break bind;
            missingId = R.id.followSecondSection;
            ConstraintLayout secondSection = (ConstraintLayout) ViewFinder.findChildViewById(R.id.followSecondSection, view);
            if (secondSection == null) break bind;
            missingId = R.id.followStepsLayout;
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.followStepsLayout, view) == null) break bind;
            missingId = R.id.followMessagesLayout;
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.followMessagesLayout, view) == null) break bind;
            missingId = R.id.followDocsLayout;
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.followDocsLayout, view) == null) break bind;
            missingId = R.id.followRatingLayout;
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.followRatingLayout, view) == null) break bind;
            missingId = R.id.followInputEditText;
            EditText inputEditText = (EditText) ViewFinder.findChildViewById(R.id.followInputEditText, view);
            if (inputEditText == null) break bind;
            missingId = R.id.followFirstExpandable;
            ExpandableLayout firstExpandable = (ExpandableLayout) ViewFinder.findChildViewById(R.id.followFirstExpandable, view);
            if (firstExpandable == null) break bind;
            missingId = R.id.followSecondExpandable;
            ExpandableLayout secondExpandable = (ExpandableLayout) ViewFinder.findChildViewById(R.id.followSecondExpandable, view);
            if (secondExpandable == null) break bind;
            missingId = R.id.followThirdExpandable;
            ExpandableLayout thirdExpandable = (ExpandableLayout) ViewFinder.findChildViewById(R.id.followThirdExpandable, view);
            if (thirdExpandable == null) break bind;
            missingId = R.id.followFourthExpandable;
            ExpandableLayout fourthExpandable = (ExpandableLayout) ViewFinder.findChildViewById(R.id.followFourthExpandable, view);
            if (fourthExpandable == null) break bind;
            missingId = R.id.followFifthExpandable;
            ExpandableLayout fifthExpandable = (ExpandableLayout) ViewFinder.findChildViewById(R.id.followFifthExpandable, view);
            if (fifthExpandable == null) break bind;
            missingId = R.id.followGuideline;
            if ((Guideline) ViewFinder.findChildViewById(R.id.followGuideline, view) == null) break bind;
            missingId = R.id.followHeaderImage;
            if ((ImageView) ViewFinder.findChildViewById(R.id.followHeaderImage, view) == null) break bind;
            missingId = R.id.backButton;
            ImageView editIcon = (ImageView) ViewFinder.findChildViewById(R.id.backButton, view);
            if (editIcon == null) break bind;
            missingId = R.id.followRatingImage;
            ImageView ratingImage = (ImageView) ViewFinder.findChildViewById(R.id.followRatingImage, view);
            if (ratingImage == null) break bind;
            missingId = R.id.followMessageRecyclerView;
            RecyclerView messageRecyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.followMessageRecyclerView, view);
            if (messageRecyclerView == null) break bind;
            missingId = R.id.followRatingBar;
            RatingBar ratingBar = (RatingBar) ViewFinder.findChildViewById(R.id.followRatingBar, view);
            if (ratingBar == null) break bind;
            missingId = R.id.followStepsLabel;
            if ((TextView) ViewFinder.findChildViewById(R.id.followStepsLabel, view) == null) break bind;
            missingId = R.id.followMessagesLabel;
            if ((TextView) ViewFinder.findChildViewById(R.id.followMessagesLabel, view) == null) break bind;
            missingId = R.id.followDocsLabel;
            if ((TextView) ViewFinder.findChildViewById(R.id.followDocsLabel, view) == null) break bind;
            missingId = R.id.screenTitleText;
            if ((TextView) ViewFinder.findChildViewById(R.id.screenTitleText, view) == null) break bind;
            missingId = R.id.followRefCodeLabel;
            if ((TextView) ViewFinder.findChildViewById(R.id.followRefCodeLabel, view) == null) break bind;
            missingId = R.id.followDateLabel;
            if ((TextView) ViewFinder.findChildViewById(R.id.followDateLabel, view) == null) break bind;
            missingId = R.id.followStatusLabel;
            if ((TextView) ViewFinder.findChildViewById(R.id.followStatusLabel, view) == null) break bind;
            missingId = R.id.toolbar;
            if ((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view) == null) break bind;
            missingId = R.id.followTraceStepsRecyclerView;
            RecyclerView traceStepsRecyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.followTraceStepsRecyclerView, view);
            if (traceStepsRecyclerView == null) break bind;
            missingId = R.id.followBuyMeterText;
            TextView buyMeterText = (TextView) ViewFinder.findChildViewById(R.id.followBuyMeterText, view);
            if (buyMeterText == null) break bind;
            missingId = R.id.followCarLabel;
            if ((TextView) ViewFinder.findChildViewById(R.id.followCarLabel, view) == null) break bind;
            missingId = R.id.followRatingLabel;
            if ((TextView) ViewFinder.findChildViewById(R.id.followRatingLabel, view) == null) break bind;
            missingId = R.id.followInputLabel;
            if ((TextView) ViewFinder.findChildViewById(R.id.followInputLabel, view) == null) break bind;
            missingId = R.id.followOrderLabel;
            if ((TextView) ViewFinder.findChildViewById(R.id.followOrderLabel, view) == null) break bind;
            missingId = R.id.followRefCodeText;
            TextView refCodeText = (TextView) ViewFinder.findChildViewById(R.id.followRefCodeText, view);
            if (refCodeText == null) break bind;
            missingId = R.id.followDateText;
            TextView dateText = (TextView) ViewFinder.findChildViewById(R.id.followDateText, view);
            if (dateText == null) break bind;
            missingId = R.id.followOrderNameText;
            TextView orderNameText = (TextView) ViewFinder.findChildViewById(R.id.followOrderNameText, view);
            if (orderNameText == null) break bind;
            missingId = R.id.followStatusText;
            TextView statusText = (TextView) ViewFinder.findChildViewById(R.id.followStatusText, view);
            if (statusText == null) break bind;

            CoordinatorLayout root = (CoordinatorLayout) view;
            // Arguments are positional and must follow the parameter order of the
            // FollowLayoutBinding constructor, or views would land in the wrong fields.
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
            // Five stars with a maximum of 5 match the range 0–5 that setRatingImage handles.
            binding.ratingBar.setMax(5);
            binding.ratingBar.setNumStars(5);

            // Each extra is read from the same bundle; the details and steps may be absent, in
            // which case the fields below keep their defaults.
            GetFollow_Data requestDetails = (GetFollow_Data) getIntent().getExtras().getSerializable("GetFollow_Data");
            String orderState = getIntent().getExtras().getString("Status");
            List requestTraceSteps = (List) getIntent().getExtras().getSerializable("TraceRequestSteps");
            List<RequestMessage> requestMessages = (List<RequestMessage>) getIntent().getExtras().getSerializable("TraceRequestMessage");

            // refCode, orderName, orderDate, orderType and coCode are filled only when the details
            // extra is present, and later steps read them from these fields.
            if (requestDetails != null) {
                refCode = String.valueOf(requestDetails.getRefCode());
                orderName = requestDetails.getOrderName();
                orderDate = requestDetails.getDate();
                orderType = requestDetails.getOrderType();
                coCode = requestDetails.getCoCode();
                // A missing point is written back to the request object as 0, so the getPoint
                // calls below get a value; for example, null gives a rating of 0 and the rating_0
                // image.
                if (requestDetails.getPoint() == null)
                    requestDetails.setPoint(0);

                binding.ratingBar.setRating(requestDetails.getPoint().intValue());
                setRatingImage(requestDetails.getPoint());
                // The listener is registered after the initial setRating, so loading the stored
                // point is not reported to RatingChangeListener as a change.
                binding.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
            }
            if (requestTraceSteps != null) {
                traceSteps = requestTraceSteps;
            }

            // Converted messages are held here and moved into messages only after messagesAdapter
            // has been created.
            ArrayList<MessagesBO> messagesFromRequest = new ArrayList<>();
            if (requestMessages != null) {
                for (RequestMessage message : requestMessages) {
                    // Each entity becomes one MessagesBO carrying its title, text and date. The
                    // message button is shown once any message of this type exists, even if it has
                    // no entities.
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
                    // Every entity makes the buy-meter button visible, and each non-empty text
                    // overwrites the label. For texts "", "A", "B" the label ends as "B". A
                    // message with no entities shows nothing.
                    if (message.getMessageType().equals(RequestMessage.messageType.BuyMeterMessage)) {
                        for (RequestMessageEntity entity : message.getRequestMessageEntities()) {
                            if (entity.getText() != null && !entity.getText().isEmpty()) {
                                binding.buyMeterText.setText(entity.getText());
                            }
                            binding.buyMeterButton.setVisibility(View.VISIBLE);
                        }
                    }
                    // Entities of several GetDocMessage entries add up in docEntities; an empty or
                    // null entity list neither adds anything nor shows the button.
                    if (message.getMessageType().equals(RequestMessage.messageType.GetDocMessage)
                            && message.getRequestMessageEntities() != null
                            && message.getRequestMessageEntities().size() > 0) {
                        docEntities.addAll(message.getRequestMessageEntities());
                        binding.getDocButton.setVisibility(View.VISIBLE);
                    }
                }
            }

            if (orderType != null && orderType >= 100) {
                binding.messageButton.setVisibility(View.GONE);
                binding.orderOptionButton.setVisibility(View.GONE);
                binding.orderActionButton.setVisibility(View.GONE);
                if (PdpSaapaApplication.siteConfig != null && PdpSaapaApplication.siteConfig.getAllSiteConfigs() != null) {
                    for (AllSiteConfig item : PdpSaapaApplication.siteConfig.getAllSiteConfigs()) {
                        // The trace-car button appears if any site-config entry has the same
                        // coCode and an explicit true supportTraceCar flag. Entries without a
                        // blackout config or flag are skipped.
                        if (item.getCoCode().equals(coCode) &&
                                item.getCoCodeConfig_data().getBlackOutConfig() != null &&
                                item.getCoCodeConfig_data().getBlackOutConfig().getSupportTraceCar() != null &&
                                item.getCoCodeConfig_data().getBlackOutConfig().getSupportTraceCar())
                            binding.traceCarButton.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Removes the notification rows whose NOTIF_NUMBER equals refCode. This delete is not
            // inside the try below, so an exception here leaves onCreate.
            SQLiteDatabase notificationDatabase = dbHelper.getWritableDatabase();
            notificationDatabase.delete("PDP_NOTIFICATION", "NOTIF_NUMBER = ?", new String[]{refCode});
            notificationDatabase.close();

            // Empties the whole PDP_BUY_METER_CART table on each creation. Any exception is
            // printed and setup continues.
            try {
                SQLiteDatabase database = dbHelper.getWritableDatabase();
                database.delete("PDP_BUY_METER_CART", null, null);
                database.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Shown for order types below 27 except 25: 24 and 26 show it, while 25, 27 and null
            // do not. Types of 100 or more never reach this range.
            if (orderType != null && orderType < 27L && orderType.longValue() != 25L) {
                binding.followUpButton.setVisibility(View.VISIBLE);
            }

            // Text is the label string, a space, then refCode.
            binding.refCodeText.setText(self.getResources().getString(R.string.ref_code_label).concat(" ").concat(refCode));
            binding.orderNameText.setText(orderName);
            binding.dateText.setText(orderDate);
            binding.statusText.setText(orderState);

            messagesAdapter = new MessagesAdapter(0);
            messagesAdapter.items = messages;
            binding.messageRecyclerView.setHasFixedSize(true);
            binding.messageRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            RecyclerViewUtils.setupRecyclerView(binding.messageRecyclerView);
            binding.messageRecyclerView.setAdapter(messagesAdapter);

            // The car adapter receives traceCars and this activity as its context.
            carAdapter = new CarAdapter();
            carAdapter.items = traceCars;
            carAdapter.context = this.self;
            binding.carRecyclerView.setHasFixedSize(true);
            binding.carRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            RecyclerViewUtils.setupRecyclerView(binding.carRecyclerView);
            binding.carRecyclerView.setAdapter(carAdapter);

            // docEntities is already filled by the message loop at this point, so the notify call
            // below shows the collected documents. The adapter is set read-only and given a
            // DocCallback bound to this activity.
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

            docAdapter.notifyDataSetChanged();

            // Sorted before the adapter receives the list; when the extra was present this
            // reorders that deserialized list itself.
            Collections.sort(traceSteps, new IndexedComparator(8));

            traceStepsAdapter = new ResultListAdapter(2);
            traceStepsAdapter.context = self;
            traceStepsAdapter.items = traceSteps;
            binding.traceStepsRecyclerView.setHasFixedSize(true);
            binding.traceStepsRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            RecyclerViewUtils.setupRecyclerView(binding.traceStepsRecyclerView);
            binding.traceStepsRecyclerView.setAdapter(traceStepsAdapter);

            // If no message was converted, one placeholder entry with the no-messages string is
            // added. After this step the list always has at least one item. Real messages are
            // sorted with IndexedComparator(9).
            if (messagesFromRequest.size() > 0) {
                messages.addAll(messagesFromRequest);
                Collections.sort(messages, new IndexedComparator(9));
            } else {
                String errorMessage = getResources().getString(R.string.follow_no_messages);
                messages.add(new MessagesBO(errorMessage));
            }
            messagesAdapter.notifyDataSetChanged();

            // Each button gets its own ButtonClickListener index, and indices 0 to 12 are each
            // used once, counting editIcon's 0. Changing an index changes which action a button
            // triggers.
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
            // Leaves before the throw; only a break out of the block reaches the lines below.
            return;
        }
        // getResourceName gives the full resource name of the missing ID, and the failure is
        // raised as a NullPointerException carrying that name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Picks the drawable for a rating from 0 to 5, for example 3 shows rating_3. Any other value
     * matches no case and leaves the current image unchanged.
     */
    public final void setRatingImage(int point) {

        switch (point){
            case 0:
                binding.ratingImage.setImageResource(R.drawable.rating_0);
                break;
            case 1:
                binding.ratingImage.setImageResource(R.drawable.rating_1);
                break;
            case 2:
                binding.ratingImage.setImageResource(R.drawable.rating_2);
                break;
            case 3:
                binding.ratingImage.setImageResource(R.drawable.rating_3);
                break;
            case 4:
                binding.ratingImage.setImageResource(R.drawable.rating_4);
                break;
            case 5:
                binding.ratingImage.setImageResource(R.drawable.rating_5);
                break;
        }

    }


}
