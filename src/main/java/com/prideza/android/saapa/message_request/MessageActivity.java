/*
 * Shows the stored messages in a list, marks them as read and sets the new-bill status of every
 * stored branch to 0. onCreate picks the theme, checks eight views and builds the binding. It
 * attaches a MessageClickListener with code 0, calls loadMessages, then attaches one with code 1.
 * loadMessages builds the adapter over the shared messages list, queries PDP_MESSAGES joined to
 * branch titles, orders and numbers the rows, and then writes the status changes.
 * toggleSelectionMode shows or hides every row's checkbox according to selectionMode, which the
 * caller sets first.
 */
package com.prideza.android.saapa.message_request;

import com.prideza.android.saapa.R;
import common.IndexedComparator;

import views.ViewFinder;

import T1.RecyclerViewUtils;

import U1.ActivityHelper;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prideza.android.saapa.Model.MessageContentBO;
import com.prideza.android.saapa.Model.MessagesBO;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;

import messages.MessageClickListener;
import messages.MessageAdapter;
import messages.SelectionRunnable;

import common.EnergyPackageBuyBinding;
import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import java.util.ArrayList;
import java.util.Collections;

import base.BaseActivity;

import helpers.MessageItemListener;

public class MessageActivity extends BaseActivity {

    // Variables
    public static final int DEFAULT_VALUE = 0;
    /**
     * Read by toggleSelectionMode but never changed there. The adapter gets its own selection flag
     * and count, which loadMessages resets.
     */
    public boolean selectionMode = false;
    public int selectedCount = DEFAULT_VALUE;

    // ArrayLists
    public final ArrayList<MessagesBO> messages = new ArrayList<>();

    // Others
    public ActivityHelper dbHelper;
    public MessageAdapter adapter;
    public EnergyPackageBuyBinding binding;
    public MessageActivity self = this;



    @Override
    public final void attachBaseContext(Context base) {
        // Wraps every incoming base context with LocaleContextWrapper before the framework keeps
        // it.
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
    }



    // Setup
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The theme is applied before inflation so the layout uses its attributes, and the name
        // must not be null because equals is called on it.
        if (ThemePreferences.getThemeName(self).
                equals("dark")) {
            setTheme(R.style.Theme_Orange_Dark);

        }
        else {
            setTheme(R.style.Theme_Orange_Light);
        }

        View view = getLayoutInflater().inflate(R.layout.activity_message, null, false);

        // Look up the required views; a missing one ends in the exception below
        int missingId = R.id.appBarLayout;
        if ((AppBarLayout) ViewFinder.findChildViewById(R.id.appBarLayout, view) != null) {
            missingId = R.id.messageEmptyLayout;
            ConstraintLayout emptyLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.messageEmptyLayout, view);
            if (emptyLayout != null) {
                missingId = R.id.backButton;
                ImageView backButton = (ImageView) ViewFinder.findChildViewById(R.id.backButton, view);
                if (backButton != null) {
                    missingId = R.id.messageActionButton;
                    ImageView actionButton = (ImageView) ViewFinder.findChildViewById(R.id.messageActionButton, view);
                    if (actionButton != null) {
                        missingId = R.id.messageEmptyImage;
                        if ((ImageView) ViewFinder.findChildViewById(R.id.messageEmptyImage, view) != null) {
                            missingId = R.id.followMessageRecyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.followMessageRecyclerView, view);
                            if (recyclerView != null) {
                                missingId = R.id.toolbar;
                                if ((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view) != null) {
                                    missingId = R.id.messageEmptyText;
                                    if ((TextView) ViewFinder.findChildViewById(R.id.messageEmptyText, view) != null) {
                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                        // binding.fourth is read back below as the RecyclerView
                                        // and binding.first as the empty-state ConstraintLayout.
                                        binding = new EnergyPackageBuyBinding(root, emptyLayout, backButton,
                                                actionButton, recyclerView, 8);
                                        setContentView(root);

                                        self = this;
                                        dbHelper = new ActivityHelper(self);

                                        ((ImageView) binding.second).setOnClickListener(
                                                new MessageClickListener(self, DEFAULT_VALUE));

                                        // loadMessages reads binding and dbHelper, so it must stay
                                        // after both are assigned.
                                        loadMessages();

                                        ((ImageView) binding.third).setOnClickListener(
                                                new MessageClickListener(self, 1));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    // Methods
    @SuppressLint("NotifyDataSetChanged")
    public final void loadMessages() {
        // Each call builds a fresh adapter with selection cleared, so selection held by a previous
        // adapter is dropped. The adapter shares the messages list itself.
        MessageItemListener itemListener = new MessageItemListener(self, 24);
        adapter = new MessageAdapter();
        adapter.selectionMode = false;
        adapter.selectedCount = 0;
        adapter.items = messages;
        adapter.listener = itemListener;
        ((RecyclerView) binding.fourth).setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(self);
        ((RecyclerView) binding.fourth).setLayoutManager(layoutManager);
        RecyclerViewUtils.setupRecyclerView((RecyclerView) binding.fourth);
        ((RecyclerView) binding.fourth).setAdapter(adapter);

        MessageContentBO dataController = new MessageContentBO();

        // The LEFT OUTER JOIN keeps messages whose MESSAGE_BILL matches no service point, and
        // their bill title column comes back null.
        String selectQuery =
                "SELECT ms.*, sp.BILL_TITLE FROM PDP_MESSAGES ms  LEFT OUTER JOIN PDP_SERVICE_POINT sp on ms.MESSAGE_BILL = sp.BILL_IDENTIFIER  ORDER BY DATE DESC";
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<MessagesBO> messageList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                MessagesBO messagesBO = new MessagesBO();
                // The column indexes assume ms.* yields exactly five columns in the order date,
                // content, status, title and bill, which puts BILL_TITLE at index 5. Any change to
                // the PDP_MESSAGES columns shifts every index.
                messagesBO.setDate(cursor.getString(0));
                messagesBO.setContent(cursor.getString(1));
                messagesBO.setStatus(cursor.getString(2));
                messagesBO.setMessageTitle(cursor.getString(3));
                messagesBO.setMessageBill(cursor.getString(4));
                messagesBO.setMessageBillTitle(cursor.getString(5));
                messageList.add(messagesBO);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // Rows arrive newest first, and reversing makes them oldest first. Because
        // Collections.sort is stable, messages the comparator ranks equal keep that oldest-first
        // order.
        Collections.reverse(messageList);
        Collections.sort(messageList,
                new IndexedComparator(2));

        // When no rows come back, the list hides, the empty layout shows, and messages keeps its
        // previous contents.
        if (messageList.size() > 0) {
            ((RecyclerView) binding.fourth).setVisibility(View.VISIBLE);
            ((ConstraintLayout) binding.first).setVisibility(View.GONE);
            dataController.init(messageList);

            messages.clear();
            // Ids are assigned after sorting, so each id equals the message's position: with three
            // messages, the first row gets 0 and the last gets 2.
            for (int i=0; i<messageList.size(); i++) {
                messageList.get(i).setId(i);
                messages.add(messageList.get(i));
            }
            adapter.notifyDataSetChanged();
        }
        else {
            ((RecyclerView) binding.fourth).setVisibility(View.GONE);
            ((ConstraintLayout) binding.first).setVisibility(View.VISIBLE);
        }

        // The update runs after the rows were read, so the list just shown still carries each
        // message's earlier status. Every message with STATUS "1" is set to "2" in one statement.
        SQLiteDatabase dbWrite = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("STATUS", "2");
        dbWrite.update("PDP_MESSAGES", values,
                "STATUS = ?",
                new String[]{"1"});
        dbWrite.close();

        // Each stored branch has its new-bill status set to 0 through its bill identifier, whether
        // or not any messages were found.
        ArrayList<BasicBranchData_Data> dataList = dbHelper.getAllBranches();
        for (BasicBranchData_Data data : dataList) {
            dbHelper.updateNewBillStatus(
                    0,
                    data.getBillIdentifier());
        }
    }
    /**
     * Does not flip selectionMode itself. When it is true, every row gets a visible checkbox;
     * otherwise every checkbox is hidden. The SelectionRunnable is posted to the RecyclerView, so
     * it runs later on the UI thread rather than inside this call.
     */
    public final void toggleSelectionMode() {
        if (selectionMode) {
            for (int i = 0; i < messages.size(); i++) {
                messages.get(i).setCheckboxShown(true);
            }
            ((RecyclerView) binding.fourth).post(new SelectionRunnable(self, 0));
        }
        else {
            for (int i = 0; i < messages.size(); i++) {
                messages.get(i).setCheckboxShown(false);
            }
            ((RecyclerView) binding.fourth).post(new SelectionRunnable(self, 1));
        }
    }
}
