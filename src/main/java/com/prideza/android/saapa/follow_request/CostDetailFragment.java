/*
 * Shows a vertical list of cost items in a RecyclerView. onCreateView inflates the layout, binds
 * its single RecyclerView and builds a ResultListAdapter. The adapter gets the items field and an
 * ItemFactory created with 21. The list therefore shows whatever items holds when the view is
 * created.
 */
package com.prideza.android.saapa.follow_request;

import com.prideza.android.saapa.R;
import views.ViewFinder;

import factory.ItemFactory;

import T1.RecyclerViewUtils;

import adapters.ResultListAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import bindings.CostDetailBinding;

public class CostDetailFragment extends Fragment {

    public CostDetailBinding binding;

    public ResultListAdapter adapter;
    /**
     * The adapter keeps this same reference, so the list must be assigned before onCreateView
     * runs; if it is assigned later, the adapter still holds the earlier value.
     */
    public ArrayList items;

    @Override
    public final View onCreateView ( LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState ) {
        View view = inflater.inflate ( R.layout.fragment_cost_detail , null , false );
        // The RecyclerView is the only required child; without it the method throws and names the
        // missing id.
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById ( R.id.costRecyclerView , view );
        if ( recyclerView == null )
            throw new NullPointerException ( "Missing required view with ID: ".concat ( view.getResources ( ).getResourceName ( R.id.costRecyclerView ) ) );
        FrameLayout root = (FrameLayout) view;
        binding = new CostDetailBinding ( root , recyclerView );
        getActivity ( );
        ItemFactory itemFactory = new ItemFactory ( 21 );
        ArrayList list = items;
        ResultListAdapter resultListAdapter = new ResultListAdapter ( 1 );
        resultListAdapter.items = list;
        resultListAdapter.itemFactory = itemFactory;
        adapter = resultListAdapter;
        ((RecyclerView) binding.recyclerView).setHasFixedSize ( true );
        // A vertical LinearLayoutManager lays the items out as one column.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) layoutManager).setOrientation ( LinearLayoutManager.VERTICAL );
        ((RecyclerView) binding.recyclerView).setLayoutManager ( layoutManager );
        RecyclerViewUtils.setupRecyclerView ( (RecyclerView) binding.recyclerView );
        ((RecyclerView) binding.recyclerView).setAdapter ( adapter );
        adapter.notifyDataSetChanged (  );
        return root;
    }
}
