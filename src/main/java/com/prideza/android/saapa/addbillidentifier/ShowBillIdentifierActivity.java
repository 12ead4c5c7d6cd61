/*
 * Lists the bills stored in the local repository, or shows an empty-state view when there are
 * none. onCreate only inflates the layout, creates the BillIdentifierRepository and wires the back
 * button. The list itself is loaded in onStart, so it is read again each time the screen becomes
 * visible, for example after returning from another screen that changed the stored bills.
 */
package com.prideza.android.saapa.addbillidentifier;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;
import com.prideza.android.saapa.BillIdentifierAdapter;
import com.prideza.android.saapa.Model.BasicBranchData_Data;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.database.BillIdentifierRepository;
import com.prideza.android.saapa.databinding.ShowBillIdentifierBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class ShowBillIdentifierActivity extends BaseActivity {
    List<BasicBranchData_Data> billList = new ArrayList<>();
    BillIdentifierAdapter adapter;
    Context context;
    BillIdentifierRepository repository;
    ShowBillIdentifierBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShowBillIdentifierBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        repository = new BillIdentifierRepository(context);
        binding.backButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Replaces the previous list on every start, and the adapter below is rebuilt from it with
        // the bill-list title string.
        billList = repository.getBills();
        // Both views have their visibility set in each branch because an earlier onStart may have
        // left the opposite state showing.
        if (billList.size() > 0) {
            binding.billRecyclerView.setVisibility(View.VISIBLE);
            binding.emptyListView.setVisibility(View.GONE);
            adapter = new BillIdentifierAdapter(this, billList, getResources().getString(R.string.billList));

            binding.billRecyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
            binding.billRecyclerView.setLayoutManager(mLayoutManager);
            binding.billRecyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.billRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            binding.billRecyclerView.setVisibility(View.GONE);
            binding.emptyListView.setVisibility(View.VISIBLE);
        }
    }
}
