/*
 * Lists the entries returned by ActivityHelper.getAllBranches in a vertical RecyclerView and shows
 * an empty-state layout when there are none. The "key_title" intent extra sets the screen title
 * and chooses which extra controls appear. onCreate checks the required views, binds them and
 * hands the shared items list to a BuyMeterCartAdapter; onStart reloads that list each time the
 * screen starts. The energy_package and exam_package titles get a year spinner, and the
 * all_id_list title gets an add button. Scanner results that arrive in onActivityResult are cut to
 * 13 characters and sent with CallHelper.getEnergyPackageList.
 */
package com.prideza.android.saapa;

import A.SpinnerEventsListener;

import views.ViewFinder;

import adapters.BuyMeterCartAdapter;
import T1.ListClickListener;
import T1.RecyclerViewUtils;

import U1.ActivityHelper;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.prideza.android.saapa.Model.energy_package.EnergyPackageListCall;
import com.prideza.android.saapa.util.CustomSpinner;

import common.BillUpdateRequest;
import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import java.util.ArrayList;

import base.BaseActivity;
import bindings.ActivityIdListRegisteredBinding;
import network.CallHelper;
import s2.YearRange;

public class IDListRegistered extends BaseActivity {
  public ActivityIdListRegisteredBinding binding;
  public BuyMeterCartAdapter adapter;
  /**
   * The same list object is handed to the adapter, so clearing and refilling it in onStart and
   * then calling notifyDataSetChanged is how the shown rows change.
   */
  public final ArrayList items = new ArrayList<>();
  /**
   * Read from the "key_title" extra and compared against string resources to choose the year
   * spinner and the add button.
   */
  public String title;
  public IDListRegistered activity = this;
  public ActivityHelper dbHelper;

  @Override
  public void attachBaseContext(Context newBase) {
    super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // parseActivityResult returns null for results that don't belong to the scanner, and those go
    // to super; a scan with null or empty contents is ignored.
    IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
    if (result != null) {
      if (result.getContents() != null && !result.getContents().isEmpty()) {
        String shenasePardakht = result.getContents();
        // The bill identifier is the last 13 characters of the scanned code.
        if (shenasePardakht.length() > 13) {
          // A 20-character code keeps its characters from index 7 to the end; codes of 13
          // characters or fewer are used whole.
          shenasePardakht = shenasePardakht.substring(shenasePardakht.length() - 13);
        }
        final String finalShenasePardakht = shenasePardakht;
        // The identifier goes both into the request model and into the BillUpdateRequest passed
        // with the call.
        EnergyPackageListCall energyPackageList = new EnergyPackageListCall();
        energyPackageList.setBillIdentifier(finalShenasePardakht);
        BillUpdateRequest billUpdateRequestCall = new BillUpdateRequest(
            IDListRegistered.this, finalShenasePardakht, 8, false);
        CallHelper.getEnergyPackageList(activity, billUpdateRequestCall, energyPackageList);
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The theme is chosen before inflation so the views pick it up; any name but "dark" gives the
    // light theme.
    if (ThemePreferences.getThemeName(activity).equals("dark")) {
      setTheme(R.style.RootContentDark);
    } else {
      setTheme(R.style.RootContentLight);
    }

    View view = getLayoutInflater().inflate(R.layout.activity_id_list_registered, null, false);
    // i follows the id under test so the final exception names the first missing view.
    int i = R.id.idListRecyclerView;
    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.idListRecyclerView, view);
    if (recyclerView != null) {
      i = R.id.toolbarBackImage;
      ImageView backButton = (ImageView) ViewFinder.findChildViewById(R.id.toolbarBackImage, view);
      if (backButton != null) {
        i = R.id.idListYearLayout;
        ConstraintLayout yearLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.idListYearLayout, view);
        if (yearLayout != null) {
          CoordinatorLayout rootView = (CoordinatorLayout) view;
          i = R.id.emptyStateInclude;
          View emptyView = ViewFinder.findChildViewById(R.id.emptyStateInclude, view);
          if (emptyView != null) {
            // The included empty-state layout gets its own BillUpdateRequest binding, stored in
            // the main binding as emptyState.
            BillUpdateRequest emptyBinding = BillUpdateRequest.bind(emptyView);
            i = R.id.addFab;
            FloatingActionButton addButton = (FloatingActionButton) ViewFinder.findChildViewById(R.id.addFab, view);
            if (addButton != null) {
              i = R.id.yearSpinner;
              CustomSpinner spinner = (CustomSpinner) ViewFinder.findChildViewById(R.id.yearSpinner, view);
              if (spinner != null) {
                i = R.id.toolbar;
                if ((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view) != null) {
                  i = R.id.idListYearLabel;
                  if ((TextView) ViewFinder.findChildViewById(R.id.idListYearLabel, view) != null) {
                    i = R.id.titleView;
                    TextView titleText = (TextView) ViewFinder.findChildViewById(R.id.titleView, view);
                    if (titleText != null) {
                      binding = new ActivityIdListRegisteredBinding(rootView, recyclerView, backButton, yearLayout, emptyBinding,
                          addButton, spinner, titleText, 8);
                      setContentView(rootView);
                      activity = this;
                      dbHelper = new ActivityHelper(activity);

                      ((ImageView) binding.backButton).setOnClickListener(new ListClickListener(this, 0));
                      ((Button) ((BillUpdateRequest) binding.emptyState).actionButton).setOnClickListener(new ListClickListener(this, 1));

                      // The starting intent must carry extras with "key_title", because title is
                      // compared with equals here and in onStart.
                      title = getIntent().getExtras().getString("key_title");

                      ((TextView) binding.titleText).setText(title);

                      // The adapter shares items and title with the activity but gets its own
                      // ActivityHelper.
                      BuyMeterCartAdapter cartAdapter = new BuyMeterCartAdapter(0);
                      cartAdapter.activity = this;
                      cartAdapter.items = items;
                      cartAdapter.title = title;
                      cartAdapter.dbHelper = new ActivityHelper(this);
                      adapter = cartAdapter;
                      ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
                      LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                      layoutManager.setOrientation(RecyclerView.VERTICAL);
                      ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
                      RecyclerViewUtils.setupRecyclerView((RecyclerView) binding.recyclerView);
                      ((RecyclerView) binding.recyclerView).setAdapter(adapter);

                      // The add button is made visible and given a listener only for the
                      // all_id_list title; for other titles it keeps its layout visibility.
                      if (title.equals(getResources().getString(R.string.all_id_list))) {
                        ((FloatingActionButton) binding.addButton).setVisibility(View.VISIBLE);
                        ((FloatingActionButton) binding.addButton).setOnClickListener(new ListClickListener(this, 2));
                      }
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
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onStart() {
    super.onStart();
    // onStart runs every time the screen starts, so the list and the spinner are rebuilt each
    // time; getAllBranches is read once for the size check and again to fill the list.
    if (dbHelper.getAllBranches().size() > 0) {
      ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
      ((ConstraintLayout) ((BillUpdateRequest) binding.emptyState).emptyLayout).setVisibility(View.GONE);
      // Clearing first keeps entries from being added twice when the screen starts again.
      items.clear();
      if (title.equals(getResources().getString(R.string.energy_package))
          || title.equals(getResources().getString(R.string.exam_package))) {
        ((ConstraintLayout) binding.yearLayout).setVisibility(View.VISIBLE);
        // On each start the PDP_SETTING rows whose NAME is "FromYear" are deleted, then the
        // database handle is closed.
        String deleteTitle = "NAME = ?";
        SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
        sqLiteDatabase.delete("PDP_SETTING", deleteTitle, new String[]{"FromYear"});
        sqLiteDatabase.close();
        // Years run as strings from currentYear down to 1380, newest first; a currentYear 10 above
        // 1380 gives 11 entries, and one below 1380 gives none.
        int thisYear = new YearRange().currentYear;
        ArrayList<String> list = new ArrayList<>();
        for (int j = thisYear; j >= 1380; j--) {
          list.add(String.valueOf(j));
        }
        // item_spinner draws the closed spinner and item_spinner_list draws each dropdown row.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.item_spinner, list);
        dataAdapter.setDropDownViewResource(R.layout.item_spinner_list);
        ((CustomSpinner) binding.yearSpinner).setSpinnerEventsListener(new SpinnerEventsListener(this, 12));
        ((CustomSpinner) binding.yearSpinner).setAdapter(dataAdapter);
      }
      items.addAll(dbHelper.getAllBranches());
      // Needed because the adapter's list was changed in place.
      adapter.notifyDataSetChanged();
    } else {
      ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
      ((ConstraintLayout) ((BillUpdateRequest) binding.emptyState).emptyLayout).setVisibility(View.VISIBLE);
    }
  }
}
