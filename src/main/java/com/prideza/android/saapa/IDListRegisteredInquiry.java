/*
 * Shows the bills saved in local storage as a list and refreshes the inquiry status of each one.
 * onCreate inflates the layout, checks its views by hand, and wires a RecyclerView to an
 * InquiryAdapter whose items field is the same inquiryList this activity edits, so each change
 * appears after notifyDataSetChanged. Each onStart reloads the list from ActivityHelper and sets
 * every entry to INPROGRESS when the network is up or to FAILED when it is not, then starts an
 * InquiryStatusTask. updateInquiryResult marks a matched bill SUCCESS. finishPendingInquiries
 * turns leftover INPROGRESS entries into FAILED once successCount plus failureCount reaches the
 * list size.
 */
package com.prideza.android.saapa;

import views.ViewFinder;

import callbacks.IntentCallback;

import bindings.ActivityTakePhotoBinding;

import T1.InquiryAdapter;
import T1.InquiryClickListener;
import T1.InquiryStatusTask;
import T1.RecyclerViewUtils;

import U1.ActivityHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import B.ActivityOptionsHelper;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;

import common.BillUpdateRequest;
import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import java.util.ArrayList;

import base.BaseActivity;

public class IDListRegisteredInquiry extends BaseActivity {
    /**
     * Set once in onCreate and read by every later method, so it is null until onCreate has
     * finished.
     */
    public ActivityTakePhotoBinding binding;
    public IDListRegisteredInquiry activity = this;
    /**
     * Local store of registered bills; onStart reads getAllBranches() from it to fill inquiryList.
     */
    public ActivityHelper registeredStore;
    public InquiryAdapter adapter;
    /**
     * The adapter holds this same list object, so it must be changed in place (clear, addAll, set)
     * and never replaced, or the RecyclerView would keep showing the old list.
     */
    public final ArrayList<BasicBranchData_Data> inquiryList = new ArrayList<>();
    public static final int defaultCount = 0;
    /**
     * Tallies of finished inquiries, both starting at defaultCount; when their sum equals
     * inquiryList.size(), finishPendingInquiries treats the round as complete.
     */
    public int successCount = defaultCount;
    public int failureCount = defaultCount;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context before the activity uses it, so resources resolve with whatever
        // locale LocaleContextWrapper applies.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is chosen before the layout is inflated so the views pick it up: the stored
        // name "dark" gives ActionBarTheme, and any other value gives the light variant.
        if(ThemePreferences.getThemeName(activity).equals("dark"))
            this.setTheme(R.style.ActionBarTheme);
        else
            this.setTheme(R.style.ActionBarTheme_Light);

        // Bind the layout's views by hand; a missing view ends in the exception below
        View root = getLayoutInflater().inflate(R.layout.activity_id_list_registered_inquiry, null, false);
        // missingId is moved forward before each lookup, so when a lookup returns null it names
        // that view; for example, if the back button is absent the chain stops with missingId
        // equal to R.id.backButton, and the exception at the end reports that resource name. The
        // app bar and toolbar are only checked for presence, not kept.
        int missingId = R.id.appBarLayout;
        if ((AppBarLayout) ViewFinder.findChildViewById(R.id.appBarLayout, root) != null) {
            missingId = R.id.inquiryRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.inquiryRecyclerView, root);
            if (recyclerView != null) {
                missingId = R.id.emptyStateInclude;
                View emptyStateView = ViewFinder.findChildViewById(R.id.emptyStateInclude, root);
                if (emptyStateView != null) {
                    // The included empty-state layout gets its own binding, through which onCreate
                    // wires actionButton and onStart toggles emptyLayout.
                    BillUpdateRequest emptyState = BillUpdateRequest.bind(emptyStateView);
                    missingId = R.id.backButton;
                    ImageView backButton = (ImageView) ViewFinder.findChildViewById(R.id.backButton, root);
                    if (backButton != null) {
                        missingId = R.id.inquiryShimmer;
                        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewFinder.findChildViewById(R.id.inquiryShimmer, root);
                        if (shimmerLayout != null) {
                            missingId = R.id.toolbar;
                            if ((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, root) != null) {
                                missingId = R.id.titleView;
                                TextView titleView = (TextView) ViewFinder.findChildViewById(R.id.titleView, root);
                                if (titleView != null) {
                                    // The cast requires the layout's top element to be a
                                    // CoordinatorLayout.
                                    CoordinatorLayout rootLayout = (CoordinatorLayout) root;
                                    binding = new ActivityTakePhotoBinding(rootLayout, recyclerView, emptyState,
                                            backButton, shimmerLayout, titleView, 3);
                                    setContentView(rootLayout);

                                    activity = this;
                                    // Created only after setContentView; onStart uses it without a
                                    // null check, so it must be set here.
                                    registeredStore = new ActivityHelper(activity);

                                    ((ImageView) binding.backButton).setOnClickListener(new InquiryClickListener(this,0));
                                    ((Button) ((BillUpdateRequest) binding.emptyState).actionButton).setOnClickListener(new InquiryClickListener(this,1));

                                    // The launching intent must carry extras, since getExtras()
                                    // returns null otherwise; the "key_title" string becomes the
                                    // toolbar title.
                                    String pageTitle = this.getIntent().getExtras().getString("key_title");
                                    ((TextView) binding.titleView).setText(pageTitle);

                                    // Passed to the adapter as its listener for item events.
                                    IntentCallback eventListener = new IntentCallback(this,3);

                                    InquiryAdapter inquiryAdapter = new InquiryAdapter();
                                    inquiryAdapter.context = this;
                                    // The list is shared by reference rather than copied; see
                                    // inquiryList.
                                    inquiryAdapter.items = inquiryList;
                                    inquiryAdapter.listener = eventListener;
                                    ActivityHelper db = new ActivityHelper(this);
                                    adapter = inquiryAdapter;

                                    ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                    ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
                                    RecyclerViewUtils.setupRecyclerView((RecyclerView) binding.recyclerView);
                                    ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                                    // The success path ends here; reaching the throw below means
                                    // one of the nested lookups returned null.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
    @Override
    public final void onStart() {
        super.onStart();
        // Storage is read on every start, so bills stored elsewhere appear when the user returns;
        // with none stored, the empty state is shown and no task starts.
        if (registeredStore.getAllBranches().size() > 0) {
            ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
            ((ConstraintLayout) ((BillUpdateRequest) binding.emptyState).emptyLayout).setVisibility(View.GONE);
            // Cleared and refilled in place so the adapter's reference stays valid.
            inquiryList.clear();
            inquiryList.addAll(registeredStore.getAllBranches());
            // Without a network every entry is marked FAILED at once; otherwise each starts as
            // INPROGRESS. The status task below is started in both cases.
            if (!ActivityOptionsHelper.isNetworkAvailable(IDListRegisteredInquiry.this.activity)) {
                for (int i = 0; i < inquiryList.size(); i++) {
                    inquiryList.get(i).setInquiryStatus(BasicBranchData_Data.InquiryStatus.FAILED);
                }
            } else {
                for (int i = 0; i < inquiryList.size(); i++) {
                    inquiryList.get(i).setInquiryStatus(BasicBranchData_Data.InquiryStatus.INPROGRESS);
                }
            }
            // Redraws before the task starts so the initial statuses show at once.
            adapter.notifyDataSetChanged();
            // Starts the status inquiries with a reference to this activity.
            new InquiryStatusTask(this).execute();
        }
        else{
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
            ((ConstraintLayout) ((BillUpdateRequest) binding.emptyState).emptyLayout).setVisibility(View.VISIBLE);
        }
    }
    /**
     * Static, so it takes the activity as an argument. It does nothing until successCount +
     * failureCount equals the list size. For example, with 3 bills, 2 successes and 1 failure sum
     * to 3, so any entry still INPROGRESS is switched to FAILED and the list is redrawn. A sum
     * above or below the size never triggers the sweep.
     */
    public static void finishPendingInquiries(IDListRegisteredInquiry activity) {
        if((activity.successCount + activity.failureCount) == activity.inquiryList.size()) {
            // once every inquiry has finished, mark the ones still in progress as FAILED
            for (BasicBranchData_Data item : activity.inquiryList) {
                // The status is read back as an int, so it is compared with the enum's intValue().
                if (item.getInquiryStatus() == BasicBranchData_Data.InquiryStatus.INPROGRESS.intValue())
                    item.setInquiryStatus(BasicBranchData_Data.InquiryStatus.FAILED);
            }
            activity.adapter.notifyDataSetChanged();
        }
    }
    /**
     * Merges a fresh result into the list by bill identifier. Category, color, title and the
     * new-bill flag are copied from the stored entry onto the incoming object, which is then
     * marked SUCCESS and put in the stored entry's place. The loop does not stop at the first
     * match, so duplicate identifiers all end up holding the same object; an unknown identifier
     * changes nothing.
     */
    public final void updateInquiryResult(BasicBranchData_Data updatedItem){

        for(int i=0;i< inquiryList.size();i++){
            if(updatedItem.getBillIdentifier().equals(inquiryList.get(i).getBillIdentifier())){
                updatedItem.setBillCategoryType(inquiryList.get(i).getBillCategoryType());
                updatedItem.setBillColor(inquiryList.get(i).getBillColor());
                updatedItem.setBillTitle(inquiryList.get(i).getBillTitle());
                updatedItem.setNewBill(inquiryList.get(i).getNewBill());
                updatedItem.setInquiryStatus(BasicBranchData_Data.InquiryStatus.SUCCESS);

                inquiryList.set(i, updatedItem);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
