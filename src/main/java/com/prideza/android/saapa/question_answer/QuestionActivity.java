/*
 * Lists tickets: onCreate checks and binds its layout, wires back (code 0) and add (code 1)
 * through QuestionClickListener, and attaches a BuyMeterListAdapter over the activity's items
 * list. onStart requests the ticket list with the session's auth token each time the screen
 * starts, so returning to it requests the data again. The response goes through ApiCallback with
 * code 23 to a HelpCallback. Because the adapter holds the same items object, filling items and
 * notifying the adapter updates the list without replacing the adapter.
 */
package com.prideza.android.saapa.question_answer;

import com.prideza.android.saapa.R;
import network.RetrofitClient;

import views.ViewFinder;
import views.InfoBlockBinding;

import adapters.BuyMeterListAdapter;

import auth.SessionHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ItemSelectionCallback;
import c2.HelpCallback;

import com.google.android.material.appbar.AppBarLayout;
import com.prideza.android.saapa.webservices.APIInterface;
import com.prideza.android.saapa.webservices.ProgressFragment;

import common.ApiCallback;
import g1.ThemePreferences;

import questionhandlers.QuestionClickListener;

import locale.LocaleContextWrapper;

import java.util.ArrayList;

import retrofit2.Call;

import base.BaseActivity;

import T1.RecyclerViewUtils;

import B.ActivityOptionsHelper;

public class QuestionActivity extends BaseActivity {

    /**
     * Used as the Context for the adapter, the network check, the dialog and the token lookup;
     * onCreate assigns this to it again after setContentView.
     */
    public QuestionActivity activity = this;
    public static final int DEFAULT_VALUE = 0;
    public InfoBlockBinding binding;
    public BuyMeterListAdapter adapter;
    /**
     * Shared by reference with the adapter, so entries added here appear once the adapter is
     * notified.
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

        // The theme is chosen before inflation so the inflated views take their styles from it.
        if (ThemePreferences.getThemeName(this.activity).equals("dark"))
            setTheme(R.style.Theme_Orange_Dark);
        else
            setTheme(R.style.Theme_Orange_Light);

        // Inflated without a parent; the root becomes the content view only after every check
        // below passes.
        View view = getLayoutInflater().inflate(R.layout.activity_question, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported below.
        int missingId = R.id.appBarLayout;
        if ((AppBarLayout) ViewFinder.findChildViewById(R.id.appBarLayout, view) != null) {
            missingId = R.id.questionEmptyAskButton;
            if ((Button) ViewFinder.findChildViewById(R.id.questionEmptyAskButton, view) != null) {
                missingId = R.id.questionEmptyLayout;
                // The empty-state layout is kept for the binding, while the package content layout
                // is only checked for presence.
                ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.questionEmptyLayout, view);
                if (contentLayout != null) {
                    missingId = R.id.packageContentLayout;
                    if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.packageContentLayout, view) != null) {
                        missingId = R.id.backButton;
                        ImageView firstImageView = (ImageView) ViewFinder.findChildViewById(R.id.backButton, view);
                        if (firstImageView != null) {
                            missingId = R.id.questionAddButton;
                            ImageView secondImageView = (ImageView) ViewFinder.findChildViewById(R.id.questionAddButton, view);
                            if (secondImageView != null) {
                                missingId = R.id.questionEmptyImage;
                                if ((ImageView) ViewFinder.findChildViewById(R.id.questionEmptyImage, view) != null) {
                                    missingId = R.id.questionList;
                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.questionList, view);
                                    if (recyclerView != null) {
                                        missingId = R.id.toolbar;
                                        if ((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view) != null) {
                                            missingId = R.id.questionTitleText;
                                            if ((TextView) ViewFinder.findChildViewById(R.id.questionTitleText, view) != null) {
                                                missingId = R.id.questionEmptyText;
                                                if ((TextView) ViewFinder.findChildViewById(R.id.questionEmptyText, view) != null) {
                                                    // The root is cast to CoordinatorLayout, so a layout
                                                    // with another root type fails here.
                                                    CoordinatorLayout root = (CoordinatorLayout) view;
                                                    binding = new InfoBlockBinding(root, contentLayout, firstImageView, secondImageView, recyclerView, 10);
                                                    setContentView(root);

                                                    activity = this;
                                                    ((ImageView) binding.backButton).setOnClickListener(new QuestionClickListener(this, 0));
                                                    // Handed to the adapter as its listener, created
                                                    // with code 10.
                                                    ItemSelectionCallback listener = new ItemSelectionCallback(this, 10);

                                                    // Configured through public fields; the list given
                                                    // is the activity's own items object, not a copy.
                                                    BuyMeterListAdapter listAdapter = new BuyMeterListAdapter(7);
                                                    listAdapter.context = this.activity;
                                                    listAdapter.items = items;
                                                    listAdapter.listener = listener;
                                                    adapter = listAdapter;
                                                    ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
                                                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
                                                    ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
                                                    // RecyclerViewUtils runs its setup after the layout
                                                    // manager is set and before the adapter is attached.
                                                    RecyclerViewUtils.setupRecyclerView((RecyclerView) binding.recyclerView);
                                                    ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                                                    ((ImageView) binding.addButton).setOnClickListener(new QuestionClickListener(this, 1));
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
            }
        }
        // Fails fast at creation with the resource name of the first view that could not be found.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // A new HelpCallback with code 6 is created on each start to receive the ticket list
        // response.
        HelpCallback callback = new HelpCallback(this, 6);

        final QuestionActivity activity = this.activity;
        FragmentManager manager = activity.getSupportFragmentManager();
        ProgressFragment progressFragment = new ProgressFragment(activity);
        // Online: a non-cancelable dialog is shown, so back cannot dismiss it while the call runs;
        // ApiCallback receives the dialog, the callback and code 23.
        if (ActivityOptionsHelper.isNetworkAvailable(activity)) {
            progressFragment.setCancelable(false);
            progressFragment.show(manager, "dialog");
            // The token is read from the session on every start rather than cached in a field.
            String authToken = SessionHelper.getAuthToken(activity);
            final Call call = RetrofitClient.getClient().create(APIInterface.class).getTicketList(authToken);
            call.enqueue(new ApiCallback(activity, progressFragment, callback, 23));
        } else {
            // Dismissal is guarded by isVisible, and any exception it throws is printed instead of
            // propagated, so the offline message is still shown.
            if (progressFragment.isVisible()) {
                try {
                    progressFragment.dismissAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            ActivityOptionsHelper.showMessage(activity, activity.getResources().getString(R.string.offline_message));
        }
    }
}
