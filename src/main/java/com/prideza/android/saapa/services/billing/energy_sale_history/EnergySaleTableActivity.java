/*
 * Shows an energy sale history table. onCreate checks that the required views exist, wraps them in
 * an InfoBlockBinding and fills the SortableEnergySaleTV through an EnergySaleDataAdapter built
 * from the SaleEnergyHistoryResponse intent extra. The bill id from the intent is handed to that
 * adapter. The back and floating buttons get an EnergySaleClickListener with codes 0 and 1, and a
 * DelayedScrollTask is posted to the horizontal scroll view to run 100 ms later.
 */
package com.prideza.android.saapa.services.billing.energy_sale_history;

import views.ViewFinder;
import views.InfoBlockBinding;

import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import tasks.DelayedScrollTask;

import energysale.EnergySaleClickListener;
import energysale.EnergySaleDataAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prideza.android.saapa.Model.sale_energy_history.SaleEnergyHistoryResponse;
import com.prideza.android.saapa.R;

import base.BaseActivity;

public class EnergySaleTableActivity extends BaseActivity {
    public InfoBlockBinding binding;
    public EnergySaleTableActivity activity = this;
    public static final int DEFAULT_VALUE = 0;

    public SaleEnergyHistoryResponse response;
    public String billId;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ThemePreferences.getThemeName(activity).equals("dark"))
            setTheme(R.style.AppTheme_Dark);
        else
            setTheme(R.style.AppTheme_Light);
        View root = getLayoutInflater().inflate(R.layout.activity_energy_sale_table, null, false);
        // id of the view being looked up, named in the error if it is missing
        int missingId = R.id.addFab;
        // Stays null unless every lookup succeeds; missingId is moved forward before each lookup,
        // so the exception names the first view that is absent.
        InfoBlockBinding viewBinding = null;
        FloatingActionButton floatingButton = (FloatingActionButton) ViewFinder.findChildViewById(R.id.addFab, root);
        if (floatingButton != null) {
            missingId = R.id.energySaleScroll;
            HorizontalScrollView scrollView = (HorizontalScrollView) ViewFinder.findChildViewById(R.id.energySaleScroll, root);
            if (scrollView != null) {
                missingId = R.id.backButton;
                ImageView backImage = (ImageView) ViewFinder.findChildViewById(R.id.backButton, root);
                if (backImage != null) {
                    missingId = R.id.energySaleTable;
                    SortableEnergySaleTV tableView = (SortableEnergySaleTV) ViewFinder.findChildViewById(R.id.energySaleTable, root);
                    if (tableView != null) {
                        missingId = R.id.toolbar;
                        // The toolbar is only checked for presence and is not passed into the
                        // binding.
                        if ((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, root) != null) {
                            viewBinding = new InfoBlockBinding((CoordinatorLayout) root, floatingButton, scrollView,
                                    backImage, tableView, 8);
                        }
                    }
                }
            }
        }
        // Throws with the missing view's resource name before any view is used or the content is
        // set.
        if (viewBinding == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        binding = viewBinding;
        setContentView(root);

        activity=this;
        ((ImageView) binding.backImage).setOnClickListener(new EnergySaleClickListener(activity, 0));

        billId = getIntent().getStringExtra("billID");
        // If this extra is absent, response is null and the adapter setup below dereferences it,
        // so the starting intent must carry it.
        response = (SaleEnergyHistoryResponse) getIntent().getSerializableExtra("GetEnergySaleDataResponse");

        ((HorizontalScrollView) binding.scrollView).postDelayed(new DelayedScrollTask(activity, 1),
                100L);

        // The adapter gets the host activity and bill id through public fields after construction,
        // before it is attached to the table.
        EnergySaleDataAdapter ds = new EnergySaleDataAdapter(activity, response.getSaleEnergyHistoryData());
        ds.hostActivity = activity;
        ds.billId = billId;
        ((SortableEnergySaleTV) binding.tableView).setDataAdapter(ds);

        ((FloatingActionButton) binding.floatingButton).setOnClickListener(new EnergySaleClickListener(activity, 1));
    }
}
