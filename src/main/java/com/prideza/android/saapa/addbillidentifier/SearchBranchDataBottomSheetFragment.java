/*
 * Shows a bottom-sheet dialog that lists the bills of a branch search result, or a message when
 * there are none. The caller must set branchData before the view is created, because onCreateView
 * reads it only once. onCreateView inflates the layout, checks that three child views exist and
 * builds a binding from them. It then sets up a vertical RecyclerView and either attaches a
 * BuyMeterListAdapter over the bills list or hides the list in favour of the message text. show is
 * overridden to commit its own transaction with a back-stack entry.
 */
package com.prideza.android.saapa.addbillidentifier;

import com.prideza.android.saapa.R;
import views.SearchBranchDataBinding;
import views.ViewFinder;

import callbacks.IntentCallback;

import T1.RecyclerViewUtils;

import dialogs.BottomSheetShowListener;
import adapters.BuyMeterListAdapter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prideza.android.saapa.Model.search_branch_data.SearchBranchData_Data;

public class SearchBranchDataBottomSheetFragment extends BottomSheetDialogFragment {

    public SearchBranchDataBinding binding;
    public FragmentActivity activity;
    public BuyMeterListAdapter adapter;
    /**
     * Read only in onCreateView, so it has to be assigned before the sheet is shown. When it is
     * null, or its bills list is null or empty, the sheet shows only the message text.
     */
    public SearchBranchData_Data branchData;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment's normal style. The theme takes effect because setStyle runs
        // in onCreate, before onCreateDialog builds the dialog.
        setStyle(0, R.style.AppTheme_BottomSheetTheme);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment's own onCreateDialog returns a
        // BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new BottomSheetShowListener(1));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_branch_data, null, false);
        // id always names the view being looked up, so a failed lookup falls through to the throw
        // with the right name. For example, if the recycler view is missing, id is
        // searchResultRecyclerView at that point.
        int id = R.id.sheetHandleImage;
        // The handle image is checked only for presence and is not kept in the binding.
        if ((ImageView) ViewFinder.findChildViewById(R.id.sheetHandleImage, view) != null) {
            id = R.id.searchResultRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.searchResultRecyclerView, view);
            if (recyclerView != null) {
                id = R.id.bottomMessageText;
                TextView emptyText = (TextView) ViewFinder.findChildViewById(R.id.bottomMessageText, view);
                if (emptyText != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new SearchBranchDataBinding(root, recyclerView, emptyText);
                    this.activity = this.getActivity();

                    ((RecyclerView) this.binding.recyclerView).setHasFixedSize(true);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity);
                    // 1 is LinearLayoutManager's vertical orientation.
                    layoutManager.setOrientation(1);
                    ((RecyclerView) this.binding.recyclerView).setLayoutManager(layoutManager);
                    RecyclerViewUtils.setupRecyclerView((RecyclerView) this.binding.recyclerView);

                    // Ensure data is available and not null
                    if (branchData != null && branchData.getSearchBranchDataBillsList() != null && branchData.getSearchBranchDataBillsList().size() > 0) {
                        ((RecyclerView) this.binding.recyclerView).setVisibility(View.VISIBLE);
                        ((TextView) this.binding.emptyText).setVisibility(View.GONE);

                        IntentCallback listener = new IntentCallback(this, 5);
                        BuyMeterListAdapter listAdapter = new BuyMeterListAdapter(0);
                        listAdapter.context = this.activity;
                        // The adapter gets whatever list the getter returns, and nothing is copied
                        // here.
                        listAdapter.items = branchData.getSearchBranchDataBillsList();
                        listAdapter.listener = listener;
                        this.adapter = listAdapter;
                        ((RecyclerView) this.binding.recyclerView).setAdapter(listAdapter);
                        // Called once the adapter is attached so the rows are drawn from the items
                        // set above.
                        this.adapter.notifyDataSetChanged();
                    } else {
                        ((RecyclerView) this.binding.recyclerView).setVisibility(View.GONE);
                        ((TextView) this.binding.emptyText).setVisibility(View.VISIBLE);
                    }

                    return root;
                }
            }
        }
        // Reached only when one of the three lookups returned null. getResourceName turns the
        // numeric id into a readable resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(this, tag);
            // The back-stack entry lets a back press pop this transaction, which removes the
            // sheet.
            ft.addToBackStack(null);
            ft.commit();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
