/*
 * Shows the items held in the cart store, with their total count and total price, and an
 * empty-state text when the store has no items. onCreate validates the layout's child views the
 * same way the meter list screen does, reads the same intent extras, and attaches an adapter that
 * shares cartItems and also receives meterData. It then calls refreshList, which copies the
 * store's items into cartItems and switches between the list and the empty text, and then
 * updateTotals, which sums over cartItems. Because updateTotals only reads cartItems, refreshList
 * must run first whenever the store changes.
 */
package com.prideza.android.saapa.follow_request;

import views.ViewFinder;

import callbacks.IntentCallback;

import adapters.BuyMeterCartAdapter;

import U1.ActivityHelper;

import T1.RecyclerViewUtils;

import g1.ThemePreferences;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listeners.CartClickListener;

import com.prideza.android.saapa.R;
import com.prideza.android.saapa.Model.buy_meter.BuyMeterCart_Cart;
import com.prideza.android.saapa.Model.buy_meter.BuyMeter_Data;

import locale.LocaleContextWrapper;

import java.util.ArrayList;

import bindings.BuyMeterCartBinding;

import base.BaseActivity;

public class BuyMeterCartActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    public BuyMeterCartBinding binding;
    /**
     * Non-null from construction, so the theme lookup in onCreate can use it before the
     * reassignment further down.
     */
    public BuyMeterCartActivity activity = this;
    /**
     * refreshList reads its items; nothing here writes to it.
     */
    public ActivityHelper cartStore;


    /**
     * A copy of the store's items, refilled by refreshList. The adapter holds this same object as
     * items, and updateTotals sums over it.
     */
    public final ArrayList<BuyMeterCart_Cart> cartItems = new ArrayList<>();
    public BuyMeterCartAdapter adapter;

    public BuyMeter_Data meterData;
    public String refCode;

    public long maxCount;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (ThemePreferences.getThemeName(activity).equals("dark"))
            setTheme(R.style.AppThemeDark_NoActionBar);
        else
            setTheme(R.style.AppTheme_NoActionBar);

        // Bind the layout by hand; every required child view has to be present
        View view = getLayoutInflater().inflate(R.layout.activity_buy_meter_cart, null, false);
        // Each level sets missingId before its lookup, so a null result falls through to the throw
        // at the end of the method with the ID that failed.
        int missingId = R.id.appBarLayout;
        if (ViewFinder.findChildViewById(R.id.appBarLayout, view) != null) {
            missingId = R.id.cartPayButton;
            Button button = (Button) ViewFinder.findChildViewById(R.id.cartPayButton, view);
            if (button != null) {
                missingId = R.id.cartTotalsLayout;
                ConstraintLayout layout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.cartTotalsLayout, view);
                if (layout != null) {
                    missingId = R.id.backButton;
                    ImageView backView = (ImageView) ViewFinder.findChildViewById(R.id.backButton, view);
                    if (backView != null) {
                        missingId = R.id.cartRecyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.cartRecyclerView, view);
                        if (recyclerView != null) {
                            missingId = R.id.toolbar;
                            if (ViewFinder.findChildViewById(R.id.toolbar, view) != null) {
                                missingId = R.id.cartEmptyText;
                                TextView emptyText = (TextView) ViewFinder.findChildViewById(R.id.cartEmptyText, view);
                                if (emptyText != null) {
                                    missingId = R.id.cartCountLabel;
                                    if (ViewFinder.findChildViewById(R.id.cartCountLabel, view) != null) {
                                        missingId = R.id.cartCountText;
                                        TextView countText = (TextView) ViewFinder.findChildViewById(R.id.cartCountText, view);
                                        if (countText != null) {
                                            missingId = R.id.cartPriceLabel;
                                            if (ViewFinder.findChildViewById(R.id.cartPriceLabel, view) != null) {
                                                missingId = R.id.titleView;
                                                if (ViewFinder.findChildViewById(R.id.titleView, view) != null) {
                                                    missingId = R.id.cartPriceText;
                                                    TextView priceText = (TextView) ViewFinder.findChildViewById(R.id.cartPriceText, view);
                                                    if (priceText != null) {
                                                        missingId = R.id.cartPriceUnitText;
                                                        if (ViewFinder.findChildViewById(R.id.cartPriceUnitText, view) != null) {
                                                            // The cast assumes activity_buy_meter_cart has a
                                                            // CoordinatorLayout as its root.
                                                            CoordinatorLayout root = (CoordinatorLayout) view;
                                                            // cartCountLabel, cartPriceLabel, titleView,
                                                            // cartPriceUnitText, appBarLayout and toolbar are
                                                            // only checked for presence and are not kept in the
                                                            // binding.
                                                            binding = new BuyMeterCartBinding(root, button, layout, backView, recyclerView,
                                                                    emptyText, countText, priceText);

                                                            setContentView(root);

                                                            activity = this;

                                                            cartStore = new ActivityHelper(activity);

                                                            ((ImageView) binding.backView).setOnClickListener(new CartClickListener(this, 0));

                                                            // Same precondition as the list screen: the extras
                                                            // must exist and hold "buyMeterData" and "refCode",
                                                            // or this line throws.
                                                            meterData = (BuyMeter_Data) getIntent().getExtras().getSerializable("buyMeterData");
                                                            refCode = getIntent().getExtras().getString("refCode");
                                                            // maxCount is recomputed from meterData here, so the
                                                            // "maxCount" extra sent by openCart is not read.
                                                            maxCount = meterData.getCount();


                                                            IntentCallback listener = new IntentCallback(this, 24);

                                                            // Unlike the list adapter, this one also gets
                                                            // meterData, along with the shared cartItems list
                                                            // and the callback.
                                                            BuyMeterCartAdapter cartAdapter = new BuyMeterCartAdapter(2);
                                                            cartAdapter.host = this;
                                                            cartAdapter.items = cartItems;
                                                            cartAdapter.data = meterData;
                                                            cartAdapter.callback = listener;
                                                            adapter = cartAdapter;

                                                            ((RecyclerView) binding.recyclerView).setHasFixedSize(true);

                                                            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                                            layoutManager.setOrientation(RecyclerView.VERTICAL);
                                                            ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);

                                                            RecyclerViewUtils.setupRecyclerView((RecyclerView) binding.recyclerView);

                                                            ((RecyclerView) binding.recyclerView).setAdapter(adapter);

                                                            // refreshList fills cartItems, so it has to come
                                                            // before updateTotals. In the reverse order the
                                                            // first totals would be computed over an empty list
                                                            // and show 0.
                                                            refreshList();
                                                            updateTotals();

                                                            ((Button) binding.payButton).setOnClickListener(new CartClickListener(this, 1));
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * When the store has items, the list and totals become visible, the empty text is hidden, and
     * cartItems is replaced with the store's contents. Otherwise only visibility changes: the
     * empty text is shown and the list and totals are set to GONE.
     */
    public final void refreshList() {
        if (cartStore.getItems().size() > 0) {
            ((TextView) binding.emptyText).setVisibility(View.GONE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
            ((ConstraintLayout) binding.totalsLayout).setVisibility(View.VISIBLE);

            // Clearing before addAll keeps repeated calls from duplicating rows.
            cartItems.clear();
            cartItems.addAll(cartStore.getItems());
        } else {
            ((TextView) binding.emptyText).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
            ((ConstraintLayout) binding.totalsLayout).setVisibility(View.GONE);
        }

        // Runs in both branches, so the adapter redraws after every visibility change.
        adapter.notifyDataSetChanged();
    }

    /**
     * Sums count and price times count over cartItems. For items (price 1000, count 2) and (price
     * 500, count 3), the count text is "5" and the price text is "3,500" followed by a space and
     * toman_copy_txt. The "%,d" grouping separator comes from the default locale.
     */
    public final void updateTotals() {
        long totalCount = 0;
        // With an empty list, both totals stay 0 and are still written to their views.
        if (cartItems.size() > 0) {
            for (int i = 0; i < cartItems.size(); i++) {
                totalCount += cartItems.get(i).getCount();
            }
        }
        ((TextView) binding.countText).setText(String.valueOf(totalCount));


        long totalPrice = 0;
        if (cartItems.size() > 0) {
            for (int i = 0; i < cartItems.size(); i++) {
                totalPrice += (cartItems.get(i).getPrice() * cartItems.get(i).getCount());
            }
        }
        ((TextView) binding.priceText).setText(String.format("%,d", totalPrice) + " " + activity.getString(R.string.toman_copy_txt));
    }
}
