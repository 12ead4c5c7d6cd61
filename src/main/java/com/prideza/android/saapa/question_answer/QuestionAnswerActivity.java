/*
 * Shows one ticket's conversation: the ticket arrives as a serializable intent extra, and onCreate
 * turns it into a list. The ticket's own content becomes a TicketReplies entry placed first,
 * followed by the ticket's replies, all held in the items list that the ResultListAdapter shares.
 * Back (code 0) and send (code 1) go to QuestionAnswerClickListener, and the adapter's listener is
 * an ItemSelectionCallback with code 11.
 */
package com.prideza.android.saapa.question_answer;

import com.prideza.android.saapa.R;
import views.ViewFinder;

import adapters.ResultListAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ItemSelectionCallback;

import com.google.android.material.appbar.AppBarLayout;
import com.prideza.android.saapa.Model.ticket.TicketReplies;
import com.prideza.android.saapa.Model.ticket.Tickets_Data;

import common.EnergyPackageBuyBinding;
import g1.ThemePreferences;

import questionhandlers.QuestionAnswerClickListener;

import locale.LocaleContextWrapper;

import java.util.ArrayList;

import base.BaseActivity;

import T1.RecyclerViewUtils;

public class QuestionAnswerActivity extends BaseActivity {

    public QuestionAnswerActivity activity = this;
    public static final int DEFAULT_VALUE = 0;
    public EnergyPackageBuyBinding binding;
    public ResultListAdapter adapter;
    /**
     * Set once in onCreate from the intent extra; its content, creation time and replies fill the
     * list.
     */
    public Tickets_Data ticket;
    /**
     * Shared by reference with the adapter; the first entry is the ticket itself and the rest are
     * its replies.
     */
    public final ArrayList<Object> items = new ArrayList<>();

    @Override
    public final void attachBaseContext(Context base) {
        Context context = LocaleContextWrapper.wrap(base);
        super.attachBaseContext(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before inflation so the inflated views are styled with it.
        if(ThemePreferences.getThemeName(activity).equals("dark"))    setTheme(R.style.Theme_Orange_Dark);
        else                                                          setTheme(R.style.Theme_Orange_Light);

        View view = getLayoutInflater().inflate(R.layout.activity_question_answer, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported below.
        int missingId = R.id.appBarLayout;
        if ((AppBarLayout) ViewFinder.findChildViewById(R.id.appBarLayout, view) != null) {
            missingId = R.id.meterDetailContentLayout;
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.meterDetailContentLayout, view) != null) {
                missingId = R.id.answerInput;
                // Only the answer input, back and send buttons and the list are passed to the
                // binding; the other views are only checked for presence.
                EditText messageEditText = (EditText) ViewFinder.findChildViewById(R.id.answerInput, view);
                if (messageEditText != null) {
                    missingId = R.id.meterDetailGuidelineEnd;
                    if ((Guideline) ViewFinder.findChildViewById(R.id.meterDetailGuidelineEnd, view) != null) {
                        missingId = R.id.backButton;
                        ImageView firstImageView = (ImageView) ViewFinder.findChildViewById(R.id.backButton, view);
                        if (firstImageView != null) {
                            missingId = R.id.answerTicketIcon;
                            if ((ImageView) ViewFinder.findChildViewById(R.id.answerTicketIcon, view) != null) {
                                missingId = R.id.answerSendButton;
                                ImageView secondImageView = (ImageView) ViewFinder.findChildViewById(R.id.answerSendButton, view);
                                if (secondImageView != null) {
                                    missingId = R.id.answerList;
                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.answerList, view);
                                    if (recyclerView != null) {
                                        missingId = R.id.toolbar;
                                        if ((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view) != null) {
                                            // The root is cast to CoordinatorLayout, so any other
                                            // root type fails here.
                                            CoordinatorLayout root = (CoordinatorLayout) view;
                                            binding = new EnergyPackageBuyBinding(root, messageEditText, firstImageView, secondImageView, recyclerView, 9);
                                            setContentView(root);

                                            activity = this;
                                            ((ImageView) binding.backButton).setOnClickListener(new QuestionAnswerClickListener(this,0));
                                            // The intent must carry extras; without them
                                            // getExtras() returns null and this line throws, and a
                                            // missing Tickets_Data entry leaves ticket null, so
                                            // the reply setup below throws.
                                            ticket = (Tickets_Data) (getIntent().getExtras()).getSerializable("Tickets_Data");

                                            ItemSelectionCallback listener = new ItemSelectionCallback(this, 11);

                                            // Configured through public fields with the activity's
                                            // own items list, not a copy.
                                            ResultListAdapter listAdapter = new ResultListAdapter(5);
                                            listAdapter.items = items;
                                            listAdapter.listener = listener;
                                            adapter = listAdapter;
                                            ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
                                            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
                                            ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
                                            RecyclerViewUtils.setupRecyclerView((RecyclerView) binding.recyclerView);
                                            ((RecyclerView) binding.recyclerView).setAdapter(adapter);

                                            // The ticket's opening message is shaped as a reply so
                                            // the adapter can show it like the other entries: no
                                            // document, no staff name, and marked as not a staff
                                            // reply.
                                            TicketReplies reply = new TicketReplies();
                                            reply.setContent(ticket.getContent());
                                            reply.setCreatedAt(ticket.getCreatedAt());
                                            reply.setHasDocument(false);
                                            reply.setStaffName(null);
                                            reply.setStaffReply(false);

                                            // Added before the replies so the opening message is
                                            // always the first item.
                                            items.add(reply);
                                            // A null or empty reply list leaves only the opening
                                            // message; e.g. a ticket with 3 replies gives 4 items.
                                            if(ticket.getReplies()!=null && ticket.getReplies().size() > 0 )
                                                items.addAll(ticket.getReplies());

                                            // The adapter was attached before the items were
                                            // added, so it has to be told the data changed.
                                            adapter.notifyDataSetChanged();

                                            ((ImageView) binding.sendButton).setOnClickListener(new QuestionAnswerClickListener(this,1));
                                            // Returning skips the missing-view exception below.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Fails fast at creation with the resource name of the first view that could not be found.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
