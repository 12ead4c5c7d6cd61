/*
 * Shows a sortable table of payment records passed in through the starting intent. onCreate
 * applies the stored theme, inflates the layout, checks that the back button, horizontal scroller
 * and table exist, and builds the binding from them; if any of them is missing it throws instead.
 * The payment response is read from an intent extra, and its record list is wrapped in a
 * PaymentDataAdapter that feeds the table.
 */
package com.prideza.android.saapa.services.billing.payment_history;

import com.prideza.android.saapa.R;
import customerinfo.CustomerInfoBinding;

import runnables.ScrollRunnable;

import views.ViewFinder;

import T1.BuyActivityClickListener;


import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.prideza.android.saapa.Model.get_payment_data.GetPaymentDataResponse;
import com.prideza.android.saapa.Model.get_payment_data.GetPaymentData_Data;

import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import java.util.List;

import adapters.PaymentDataAdapter;

import base.BaseActivity;

public class PaymentTableActivity extends BaseActivity {

    public PaymentTableActivity self = this;
    public CustomerInfoBinding binding;
    public GetPaymentDataResponse paymentDataResponse;

    public static final int DEFAULT_INDEX = 0;

    /**
     * The base context is replaced by the one LocaleContextWrapper.wrap returns, so every resource
     * lookup in this activity goes through that wrapped context.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is applied before inflation because the table's constructor resolves theme
        // attributes for its row colors; any stored name other than dark gets the light theme.
        if(ThemePreferences.getThemeName(self).equals("dark")){
            setTheme(R.style.Theme_Orange_Dark);
        }
        else{
            setTheme(R.style.Theme_Orange_Light);
        }

        View view = getLayoutInflater().inflate(R.layout.activity_payment_table, null, false);
        // id tracks the view currently being looked up, so the exception at the end names the
        // first one missing; for example, with the back button present but no scroller, id is
        // paymentScroll.
        int id = R.id.backButton;
        ImageView backButton = (ImageView) ViewFinder.findChildViewById(R.id.backButton, view);
        if (backButton != null) {
            id = R.id.paymentScroll;
            HorizontalScrollView scrollView = (HorizontalScrollView) ViewFinder.findChildViewById(R.id.paymentScroll, view);
            if (scrollView != null) {
                id = R.id.paymentTable;
                SortablePeymentTV tableView = (SortablePeymentTV) ViewFinder.findChildViewById(R.id.paymentTable, view);
                if (tableView != null) {
                    CoordinatorLayout root = (CoordinatorLayout) view;
                    binding = new CustomerInfoBinding(root, backButton, scrollView, tableView, 11);
                    setContentView(root);

                    self = this;

                    ((ImageView) binding.backButton).setOnClickListener(new BuyActivityClickListener(this, 15));

                    getIntent().getStringExtra("billID");
                    // The response arrives as a serializable extra. The scroll runnable posted
                    // next waits 100 ms, so it runs on the main thread after onCreate has
                    // returned, not during it.
                    paymentDataResponse = (GetPaymentDataResponse) getIntent().getSerializableExtra("GetPaymentDataResponse");

                    ((HorizontalScrollView) binding.scrollView).postDelayed(new ScrollRunnable(this,13), 100L);
                    List<GetPaymentData_Data> getPaymentDataDataList = paymentDataResponse.getGetPaymentDataDataList();

                    PaymentDataAdapter clientsTableDataAdapter = new PaymentDataAdapter(this, getPaymentDataDataList);
                    clientsTableDataAdapter.activity = this;
                    ((SortablePeymentTV) binding.tableView).setDataAdapter(clientsTableDataAdapter);
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; id is turned into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
