package com.prideza.android.saapa.services.billing.payment_history;

import customerinfo.CustomerInfoBinding;

import runnables.ScrollRunnable;

import views.ViewFinder;

import T1.BuyActivityClickListener;

import U1.ActivityHelper;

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

/**
 * Shows the payment list passed in the launching intent as a sortable table.
 */
public class PaymentTableActivity extends BaseActivity {

    public PaymentTableActivity self = this;
    public CustomerInfoBinding binding;
    public GetPaymentDataResponse paymentDataResponse;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before the layout is inflated because the table's row colours are
        // resolved from theme attributes when it is built.
        if(ThemePreferences.getThemeName(self).equals("dark")){
            setTheme(2131951627);
        }
        else{
            setTheme(2131951629);
        }

        View view = getLayoutInflater().inflate(2131492943, null, false);
        // id always holds the view being looked up, so the exception at the end names the first
        // one that is missing.
        int id = 2131297007;
        ImageView backButton = (ImageView) ViewFinder.findChildViewById(2131297007, view);
        if (backButton != null) {
            id = 2131297349;
            HorizontalScrollView scrollView = (HorizontalScrollView) ViewFinder.findChildViewById(2131297349, view);
            if (scrollView != null) {
                id = 2131297434;
                SortablePeymentTV tableView = (SortablePeymentTV) ViewFinder.findChildViewById(2131297434, view);
                if (tableView != null) {
                    // The root of the inflated layout must be a CoordinatorLayout.
                    CoordinatorLayout root = (CoordinatorLayout) view;
                    binding = new CustomerInfoBinding(root, backButton, scrollView, tableView, 11);
                    setContentView(root);

                    self = this;
                    new ActivityHelper(self);

                    ((ImageView) binding.backButton).setOnClickListener(new BuyActivityClickListener(this, 15));

                    getIntent().getStringExtra("billID");
                    // The intent must carry this extra, because its list is read below without a
                    // null check.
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
