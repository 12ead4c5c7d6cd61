/*
 * Shows a list of energy packages passed in through the launching Intent. onCreate applies a dark
 * or light theme, inflates the layout and checks its views. It then wires the back image and a
 * vertical RecyclerView whose EnergyPackageAdapter shares this activity's listItems list. When the
 * extra is present, the scroll view is shown and listItems gets the non-null package entries;
 * otherwise only the empty-state text is shown. attachBaseContext puts a LocaleContextWrapper
 * context under the activity before any of this runs.
 */
package com.prideza.android.saapa.energy_package;

import views.ViewFinder;

import T1.BuyActivityClickListener;
import T1.RecyclerViewUtils;

import energy.EnergyPackageAdapter;

import factory.ItemFactory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prideza.android.saapa.Model.energy_package.EnergyPackageList_Data;
import com.prideza.android.saapa.Model.energy_package.EnergyPackageList_List;
import com.prideza.android.saapa.R;

import common.EnergyPackageBuyBinding;
import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

public class EnergyPackageBuyActivity extends BaseActivity {

    /**
     * Holds this from construction on; onCreate assigns the same value again. It serves as the
     * context for the theme lookup and the adapter.
     */
    public EnergyPackageBuyActivity activityRef=this;
    public EnergyPackageBuyBinding buyBinding;
    public EnergyPackageList_Data packageData;
    public EnergyPackageAdapter listAdapter;
    /**
     * The same list object becomes listAdapter.items, so the adapter reads whatever is added here;
     * replacing this field's list would not reach the adapter, hence the final modifier.
     */
    public final ArrayList listItems=new ArrayList();

    /**
     * Start index of the copy loop below.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before inflation so the inflated views use it; any name other than
        // exactly "dark" selects LightTheme.
        if(ThemePreferences.getThemeName(activityRef).equals("dark"))
            setTheme(R.style.DarkTheme);
        else
            setTheme(R.style.LightTheme);

        View rootView = getLayoutInflater().inflate(R.layout.energy_package_buy_activity, null, false);

        // Every view of the layout must be present; a missing one is reported by its id
        int missingId;
        lookup:
        {
            // Each step records its id in missingId first, so a break leaves it naming the view
            // that failed.
            missingId = R.id.appBarLayout;
            if ((AppBarLayout) ViewFinder.findChildViewById(missingId, rootView) == null) break lookup;
            missingId = R.id.packageContentLayout;
            if ((ConstraintLayout) ViewFinder.findChildViewById(missingId, rootView) == null) break lookup;
            missingId = R.id.backButton;
            ImageView backImage = (ImageView) ViewFinder.findChildViewById(missingId, rootView);
            if (backImage == null) break lookup;
            missingId = R.id.packageRecyclerView;
            RecyclerView packageRecycler = (RecyclerView) ViewFinder.findChildViewById(missingId, rootView);
            if (packageRecycler == null) break lookup;
            missingId = R.id.packageScrollView;
            NestedScrollView contentScroll = (NestedScrollView) ViewFinder.findChildViewById(missingId, rootView);
            if (contentScroll == null) break lookup;
            missingId = R.id.toolbar;
            if ((Toolbar) ViewFinder.findChildViewById(missingId, rootView) == null) break lookup;
            missingId = R.id.packageEmptyText;
            TextView emptyText = (TextView) ViewFinder.findChildViewById(missingId, rootView);
            if (emptyText == null) break lookup;

            // The root cast needs a CoordinatorLayout layout root; setContentView then shows the
            // tree that was just checked instead of inflating again.
            buyBinding=new EnergyPackageBuyBinding((CoordinatorLayout) rootView, backImage, packageRecycler, contentScroll, emptyText, 7);
            setContentView(rootView);

            activityRef=this;

            ((ImageView) buyBinding.backImage).setOnClickListener(new BuyActivityClickListener(this, 5));

            Intent intentGet = getIntent();
            Bundle bundle = intentGet.getExtras();
            // With no extras bundle, packageData stays null, which selects the empty state further
            // down.
            packageData=bundle != null ? (EnergyPackageList_Data) bundle.getSerializable("EnergyPackageListData") : null;

            ItemFactory itemFactory = new ItemFactory(12);
            listAdapter = new EnergyPackageAdapter();
            listAdapter.context=activityRef;
            listAdapter.items=listItems;
            // The bill identifier is copied only when data arrived; this chain requires
            // getLastUsageStatus and its bill data to be non-null.
            if (packageData != null) listAdapter.billIdentifier=packageData.getLastUsageStatus().getEnergyPackageListBillData().getBillIdentifier();
            listAdapter.itemFactory=itemFactory;
            listAdapter.host=this;
            ((RecyclerView) buyBinding.recyclerView).setHasFixedSize(true);
            // Vertical stacking of the package rows; setHasFixedSize above tells the RecyclerView
            // that adapter changes do not change its own size.
            LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(this);
            verticalLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            ((RecyclerView) buyBinding.recyclerView).setLayoutManager(verticalLayoutManager);
            RecyclerViewUtils.setupRecyclerView(((RecyclerView) buyBinding.recyclerView));
            ((RecyclerView) buyBinding.recyclerView).setAdapter(listAdapter);

            if(packageData!=null) {
                ((NestedScrollView) buyBinding.scrollView).setVisibility(View.VISIBLE);
                ((TextView) buyBinding.emptyText).setVisibility(View.GONE);
                // Clearing first means the list holds only this package data's entries.
                listItems.clear();
                if (packageData.getEnergyPackageListLists() != null) {
                    List<EnergyPackageList_List> tempEnergyList = packageData.getEnergyPackageListLists();
                    // Null entries are skipped: a source list [a, null, b] yields listItems [a,
                    // b], and a null source list leaves listItems empty while the scroll view
                    // stays visible.
                    for (int x = DEFAULT_VALUE; x < tempEnergyList.size(); x++) {
                        if (tempEnergyList.get(x) != null)
                            listItems.add(tempEnergyList.get(x));
                    }
                }
            } else {
                ((NestedScrollView) buyBinding.scrollView).setVisibility(View.GONE);
                ((TextView) buyBinding.emptyText).setVisibility(View.VISIBLE);
            }
            // Normal exit; leaving the block by a break reaches the exception instead.
            return;
        }
        // The message carries the resource name of the view id that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The activity is built on the context returned by LocaleContextWrapper.wrap rather than
        // on newBase itself.
        Context context = LocaleContextWrapper.wrap(newBase);
        super.attachBaseContext(context);
    }

}
