/*
 * Screen that shows a list of CalculateFreeData records passed in the intent extras. The first
 * record fills the header with the customer name, the "year/prd" period and an optional test
 * label. The whole list is then bound to a CalculateFreeDataAdapter in a RecyclerView whose own
 * vertical scrolling is turned off.
 */
package com.prideza.android.saapa.omid;

import resources.StyleResourceIds;

import databinding.ActivityInquiryOfHopeBinding;

import adapter.CalculateFreeDataAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prideza.android.saapa.Model.CalculateFreeData;

import base.BaseActivity;
import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import java.util.List;

public class InquiryOfHopeActivity extends BaseActivity {
    Context context = this;
    ActivityInquiryOfHopeBinding binding;
    List calculateFreeDataList;
    CalculateFreeDataAdapter adapter;

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (ThemePreferences.getThemeName(context).equals("dark")) {
            setTheme(StyleResourceIds.darkTheme);
        } else {
            setTheme(StyleResourceIds.defaultTheme);
        }

        binding = ActivityInquiryOfHopeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Reassigns the same activity already captured by the field initializer.
        context = this;

        binding.backButton.setOnClickListener(this::onBackClick);

        // getExtras() is dereferenced directly, so the activity must be started with extras. The
        // list itself may be absent, which gives null.
        calculateFreeDataList = (List) getIntent().getExtras().getSerializable("CalculateFreeData");

        // The header reads only the first record. An empty or null list leaves the header views as
        // inflated.
        if (calculateFreeDataList != null && calculateFreeDataList.size() > 0) {
            binding.customerName.setText(((CalculateFreeData) calculateFreeDataList.get(0)).getCustomerFullName());
            binding.periodText.setText(((CalculateFreeData) calculateFreeDataList.get(0)).getYear().concat("/").concat(((CalculateFreeData) calculateFreeDataList.get(0)).getPrd()));
            // The test label is only ever made visible here; otherwise it keeps its visibility
            // from the layout.
            if (((CalculateFreeData) calculateFreeDataList.get(0)).getIsTest())
                binding.testLabel.setVisibility(View.VISIBLE);
        }

        // The adapter receives the list as read, even when it is null.
        adapter = new CalculateFreeDataAdapter(this, calculateFreeDataList);
        binding.recyclerView.setHasFixedSize(true);
        // Vertical scrolling is disabled in the list's layout manager. setHasFixedSize above tells
        // the RecyclerView that adapter changes do not alter its own size.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
        // Notifies the adapter right after it is attached, so the rows are bound from the list
        // already passed in.
        adapter.notifyDataSetChanged();
    }
}
