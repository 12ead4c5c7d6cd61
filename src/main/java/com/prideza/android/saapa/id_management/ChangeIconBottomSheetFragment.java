/*
 * Shows a bottom sheet whose list offers six icons for a branch, each drawn by IconFactory in the
 * branch's bill colour and named from the bill_categories string array. The host must assign
 * branchData and iconItems before the view is built, because onCreateView reads both fields
 * directly. onCreateView checks the required views and wires an IconAdapter onto the shared
 * iconItems list. It then fills that list and refreshes the adapter, and taps reach an
 * IconSelectListener that holds this fragment.
 */
package com.prideza.android.saapa.id_management;

import com.prideza.android.saapa.R;
import views.ViewFinder;

import T1.RecyclerViewUtils;

import U1.ActivityHelper;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import branches.IconAdapter;
import branches.IconItem;
import branches.IconSelectListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;

import icons.IconFactory;

import java.util.ArrayList;

import bindings.ChangeIconBinding;

import dialogs.BottomSheetShowListener;

/**
 * Bottom sheet that lists six icons, each tinted with the bill colour of branchData. branchData
 * and iconItems must be assigned before the view is created, because onCreateView reads both
 * without a null check. A sheet that the system recreates has neither and closes itself.
 */
public class ChangeIconBottomSheetFragment extends BottomSheetDialogFragment {

    // ArrayLists
    public ArrayList<IconItem> iconItems;

    // Others
    public ChangeIconBinding binding;
    public IconAdapter adapter;
    public ActivityHelper dbHelper;
    public FragmentActivity activity;
    public BasicBranchData_Data branchData;

    // Setup
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before onCreateDialog builds the dialog, so the dialog it
        // returns uses the bottom-sheet theme.
        setStyle(
                DialogFragment.STYLE_NORMAL,
                R.style.AppTheme_BottomSheetTheme);
        if (branchData == null) {
            dismiss();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new BottomSheetShowListener(6));
        return dialog;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false. The layout's top view must be a
        // ConstraintLayout, since it is cast to one below and returned as the sheet content.
        View view = inflater.inflate(R.layout.fragment_change_icon, null, false);

        // Look up the required views; a missing one ends in the exception below
        int missingId = R.id.iconRecyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.iconRecyclerView, view);
        if (recyclerView != null) {
            missingId = R.id.sheetHandleImage;
            // The handle image is only checked for presence and is not kept in the binding.
            if ((ImageView) ViewFinder.findChildViewById(R.id.sheetHandleImage, view) != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new ChangeIconBinding(root, recyclerView);

                activity = getActivity();
                dbHelper = new ActivityHelper(activity);

                IconSelectListener listener = new IconSelectListener(this, 0);

                int billCategoryType = branchData.getBillCategoryType();
                adapter = new IconAdapter();
                adapter.context = activity;
                // The adapter gets the iconItems list itself, so the rows the loop below adds show
                // up once notifyDataSetChanged runs.
                adapter.items = iconItems;
                adapter.billCategoryType = billCategoryType;
                adapter.listener = listener;
                ((RecyclerView) binding.recyclerView).setHasFixedSize(true);

                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
                RecyclerViewUtils.setupRecyclerView((RecyclerView) binding.recyclerView);
                ((RecyclerView) binding.recyclerView).setAdapter(adapter);

                // Builds one row per icon index from 0 to 5 and appends it after whatever
                // iconItems already holds, because nothing clears the list first. For i = 3 the
                // row gets IconFactory icon 3 tinted with the bill colour and the name
                // categories[3]. bill_categories needs at least six entries, or the indexing
                // throws ArrayIndexOutOfBoundsException.
                for (int i=0; i<6; i++) {
                    IconItem iconItem = new IconItem();
                    iconItem.icon = IconFactory.getIcon(activity, i, branchData.getBillColor());
                    String[] categories = activity.getResources().getStringArray(R.array.bill_categories);
                    if (i == 0) {
                        iconItem.name = categories[0];
                    }
                    else if (i == 1) {
                        iconItem.name = categories[1];
                    }
                    else if (i == 2) {
                        iconItem.name = categories[2];
                    }
                    else if (i == 3) {
                        iconItem.name = categories[3];
                    }
                    else if (i == 4) {
                        iconItem.name = categories[4];
                    }
                    else if (i == 5) {
                        iconItem.name = categories[5];
                    }
                    else {
                        iconItem.name = categories[0];
                    }
                    iconItems.add(iconItem);
                }
                // A single full refresh runs after all six rows are added, instead of one
                // notification per insert.
                adapter.notifyDataSetChanged();

                return root;
            }
        }
        // missingId still holds the id of the first lookup that failed, so the message names that
        // view's resource.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
