/*
 * Shows the meter counters carried by the BuyMeter_Data in the launching intent, with a text
 * summary of its split counts and a cart badge. onCreate applies the theme, inflates the layout
 * and checks that every required child view exists, and only then builds the binding. It then
 * reads the "buyMeterData" and "refCode" extras, builds the summary string, and attaches an
 * adapter that shares the cartItems list before filling it. onResume sets the badge from the size
 * of cartStore's items, which onCreate creates first. openCart passes the same data on to
 * BuyMeterCartActivity.
 */
package com.prideza.android.saapa.follow_request;

import views.ViewFinder;

import callbacks.IntentCallback;

import U1.ActivityHelper;

import adapters.BuyMeterListAdapter;

import B.ActivityOptionsHelper;

import T1.RecyclerViewUtils;

import listeners.BuyMeterClickListener;

import g1.ThemePreferences;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.R;
import com.prideza.android.saapa.Model.buy_meter.BuyMeter_Data;

import locale.LocaleContextWrapper;

import java.util.ArrayList;

import bindings.BuyMeterBinding;

import base.BaseActivity;

public class BuyMeterActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    public BuyMeterBinding binding;
    /**
     * The field initializer makes this non-null during construction, so the theme lookup at the
     * top of onCreate can use it as a Context before the reassignment further down.
     */
    public BuyMeterActivity activity = this;
    /**
     * Created in onCreate and read in onResume; Android runs onCreate before onResume, so the
     * badge code never sees it unset.
     */
    public ActivityHelper cartStore;


    /**
     * The adapter receives this same list object as its items, so rows added here show up after
     * notifyDataSetChanged without giving the adapter a new list.
     */
    public final ArrayList cartItems = new ArrayList<>();

    public BuyMeterListAdapter adapter;

    public BuyMeter_Data meterData;
    public String refCode;

    /**
     * Copied from meterData.getCount() in onCreate and passed to the cart screen under the
     * "maxCount" extra.
     */
    public long maxCount;

    @Override
    public final void attachBaseContext(Context base) {
        // Wrapping the base context here makes every later getString call on this activity resolve
        // through the context that LocaleContextWrapper returns.
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme has to be set before the layout is inflated below so the inflated views use
        // it. Any value other than "dark" selects the light theme.
        if (ThemePreferences.getThemeName(activity).equals("dark"))
            setTheme(R.style.AppThemeDark_NoActionBar);
        else
            setTheme(R.style.AppTheme_NoActionBar);

        // Bind the layout by hand; every required child view has to be present
        View view = getLayoutInflater().inflate(R.layout.activity_buy_meter, null, false);
        // missingId always holds the ID being checked at the current nesting level. When a lookup
        // returns null, the nested ifs fall through to the throw at the end of the method, which
        // names that ID. For example, if buyMeterCartLayout is absent, the exception reports
        // buyMeterCartLayout.
        int missingId = R.id.appBarLayout;
        if (ViewFinder.findChildViewById(R.id.appBarLayout, view) != null) {
            missingId = R.id.buyMeterContinueButton;
            Button button = (Button) ViewFinder.findChildViewById(R.id.buyMeterContinueButton, view);
            if (button != null) {
                missingId = R.id.buyMeterCartLayout;
                ConstraintLayout layout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.buyMeterCartLayout, view);
                if (layout != null) {
                    missingId = R.id.buyMeterContentLayout;
                    if (ViewFinder.findChildViewById(R.id.buyMeterContentLayout, view) != null) {
                        missingId = R.id.backButton;
                        ImageView backView = (ImageView) ViewFinder.findChildViewById(R.id.backButton, view);
                        if (backView != null) {
                            missingId = R.id.buyMeterCartImage;
                            ImageView cartView = (ImageView) ViewFinder.findChildViewById(R.id.buyMeterCartImage, view);
                            if (cartView != null) {
                                missingId = R.id.buyMeterBadgeView;
                                if (ViewFinder.findChildViewById(R.id.buyMeterBadgeView, view) != null) {
                                    missingId = R.id.buyMeterRecyclerView;
                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.buyMeterRecyclerView, view);
                                    if (recyclerView != null) {
                                        missingId = R.id.toolbar;
                                        if (ViewFinder.findChildViewById(R.id.toolbar, view) != null) {
                                            missingId = R.id.buyMeterBadgeText;
                                            TextView countText = (TextView) ViewFinder.findChildViewById(R.id.buyMeterBadgeText, view);
                                            if (countText != null) {
                                                missingId = R.id.buyMeterSplitText;
                                                TextView splitText = (TextView) ViewFinder.findChildViewById(R.id.buyMeterSplitText, view);
                                                if (splitText != null) {
                                                    missingId = R.id.buyMeterSplitLabel;
                                                    if (ViewFinder.findChildViewById(R.id.buyMeterSplitLabel, view) != null) {
                                                        missingId = R.id.titleView;
                                                        if (ViewFinder.findChildViewById(R.id.titleView, view) != null) {
                                                            // The cast assumes the root of activity_buy_meter is
                                                            // a CoordinatorLayout.
                                                            CoordinatorLayout root = (CoordinatorLayout) view;
                                                            // Only eight of the checked views are kept in the
                                                            // binding. appBarLayout, buyMeterContentLayout,
                                                            // buyMeterBadgeView, toolbar, buyMeterSplitLabel and
                                                            // titleView are only tested for presence.
                                                            binding = new BuyMeterBinding(root, button, layout, backView, cartView,
                                                                    recyclerView, countText, splitText);

                                                            // This runs only after every check has passed, so a
                                                            // missing view throws before any content is set.
                                                            setContentView(root);

                                                            activity = this;

                                                            cartStore = new ActivityHelper(activity);

                                                            ((ImageView) binding.backView).setOnClickListener(new BuyMeterClickListener(this, 0));

                                                            // Precondition: the launching intent must carry
                                                            // extras with a BuyMeter_Data under "buyMeterData"
                                                            // and a string under "refCode". Without extras,
                                                            // getExtras() returns null and this line throws.
                                                            meterData = (BuyMeter_Data) getIntent().getExtras().getSerializable("buyMeterData");
                                                            refCode = getIntent().getExtras().getString("refCode");
                                                            maxCount = meterData.getCount();

                                                            // One segment is appended for each split count
                                                            // greater than zero, in the order P1_v1, P1_v2,
                                                            // P1_v3, P3_v1, P3_v2, P3_v3. Each segment is the
                                                            // count followed by data_st, the phase string, the
                                                            // tariff string and a comma. With P1_v1 = 2 and
                                                            // P3_v2 = 1, the text is
                                                            // "2"+data_st+single_phase+monotory+"," followed by
                                                            // "1"+data_st+three_phase+two_tariff+",", so it
                                                            // keeps a trailing comma. A null split object, or
                                                            // all counts at zero, leaves the summary empty.
                                                            String spliData = "";
                                                            if (meterData.getMeterSplitCount() != null) {
                                                                if (meterData.getMeterSplitCount().getP1_v1() > 0)
                                                                    spliData += meterData.getMeterSplitCount().getP1_v1() + getString(R.string.data_st) + getString(R.string.single_phase) + getString(R.string.v_type_monotory_selected_txt) + ",";

                                                                if (meterData.getMeterSplitCount().getP1_v2() > 0)
                                                                    spliData += meterData.getMeterSplitCount().getP1_v2() + getString(R.string.data_st) + getString(R.string.single_phase) + getString(R.string.v_type_two_tariff_selected_txt) + ",";

                                                                if (meterData.getMeterSplitCount().getP1_v3() > 0)
                                                                    spliData += meterData.getMeterSplitCount().getP1_v3() + getString(R.string.data_st) + getString(R.string.single_phase) + getString(R.string.v_type_three_tariff_selected_txt) + ",";

                                                                // The three P3 checks repeat the three P1 checks,
                                                                // using three_phase in place of single_phase and the
                                                                // same tariff strings in the same order.
                                                                if (meterData.getMeterSplitCount().getP3_v1() > 0)
                                                                    spliData += meterData.getMeterSplitCount().getP3_v1() + getString(R.string.data_st) + getString(R.string.three_phase) + getString(R.string.v_type_monotory_selected_txt) + ",";

                                                                if (meterData.getMeterSplitCount().getP3_v2() > 0)
                                                                    spliData += meterData.getMeterSplitCount().getP3_v2() + getString(R.string.data_st) + getString(R.string.three_phase) + getString(R.string.v_type_two_tariff_selected_txt) + ",";

                                                                if (meterData.getMeterSplitCount().getP3_v3() > 0)
                                                                    spliData += meterData.getMeterSplitCount().getP3_v3() + getString(R.string.data_st) + getString(R.string.three_phase) + getString(R.string.v_type_three_tariff_selected_txt) + ",";
                                                            }

                                                            ((TextView) binding.summaryText).setText(spliData);


                                                            IntentCallback listener = new IntentCallback(this, 23);

                                                            // host, items and callback are assigned straight
                                                            // onto the adapter's fields after construction, and
                                                            // items is cartItems itself rather than a copy.
                                                            BuyMeterListAdapter listAdapter = new BuyMeterListAdapter(5);
                                                            listAdapter.host = this;
                                                            listAdapter.items = cartItems;
                                                            listAdapter.callback = listener;
                                                            adapter = listAdapter;

                                                            ((RecyclerView) binding.recyclerView).setHasFixedSize(true);

                                                            // Rows are stacked vertically. The layout manager is
                                                            // set before RecyclerViewUtils runs and before the
                                                            // adapter is attached.
                                                            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                                            layoutManager.setOrientation(RecyclerView.VERTICAL);
                                                            ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);

                                                            RecyclerViewUtils.setupRecyclerView((RecyclerView) binding.recyclerView);

                                                            ((RecyclerView) binding.recyclerView).setAdapter(adapter);

                                                            // The rows are added after the adapter is attached,
                                                            // so notifyDataSetChanged is what makes them appear
                                                            // on first display.
                                                            cartItems.addAll(meterData.getBuyMeterDataCountersList());
                                                            adapter.notifyDataSetChanged();

                                                            ((ConstraintLayout) binding.cartLayout).setOnClickListener(new BuyMeterClickListener(this, 1));
                                                            ((Button) binding.cartButton).setOnClickListener(new BuyMeterClickListener(this, 2));
                                                            // Returning here skips the exception below, which is
                                                            // reached only when one of the lookups above
                                                            // returned null.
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
            }
        }
        // getResourceName turns the numeric ID left in missingId into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // This runs every time the screen returns to the foreground, so the badge follows changes
        // made on the cart screen. With 3 stored items, the badge image and the text "3" are
        // shown; with 0 items, both are set to GONE and take no space.
        if (cartStore.getItems().size() > 0) {
            ((ImageView) binding.badgeView).setVisibility(View.VISIBLE);
            ((TextView) binding.countText).setVisibility(View.VISIBLE);

            ((TextView) binding.countText).setText(String.valueOf(cartStore.getItems().size()));
        } else {
            ((ImageView) binding.badgeView).setVisibility(View.GONE);
            ((TextView) binding.countText).setVisibility(View.GONE);
        }
    }

    /**
     * Starts the cart screen, using the same extra keys that this activity read for meterData and
     * refCode, plus maxCount as a long.
     */
    public final void openCart() {
        Intent documents = new Intent(activity, BuyMeterCartActivity.class);
        documents.putExtra("buyMeterData", meterData);
        documents.putExtra("refCode", refCode);
        documents.putExtra("maxCount", maxCount);
        // The Bundle from ActivityOptionsHelper goes in as startActivity's options argument.
        activity.startActivity(documents, ActivityOptionsHelper.makeTransitionOptions(activity));
    }
}
