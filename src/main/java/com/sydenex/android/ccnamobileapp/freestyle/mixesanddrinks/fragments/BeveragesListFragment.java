/*
 * Shows a list of beverages in a StaggeredGridView and passes taps on them on to the hosting
 * context. newInstance stores the beverages and a list of IDs as fragment arguments. setupAdapter
 * reads them back and gives them, with the grid and this fragment as click listener, to an
 * ItemGridAdapter. onItemClick relays each click to the host captured in onAttach.
 */
package com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.sydenex.android.ccnamobileapp.base.BaseFragment;
import com.sydenex.android.ccnamobileapp.freestyle.customviews.StaggeredGridView;

import java.util.ArrayList;
import java.util.List;

import app.mix.Beverage;
import app.mix.MixStore;

import app.adapter.ItemGridAdapter;

import res.LayoutIds;
import app.di3.ViewIds;

public class BeveragesListFragment extends BaseFragment implements ItemGridAdapter.OnItemClickListener {

    public StaggeredGridView gridView;
    public ItemGridAdapter.OnItemClickListener beverageSelectionListener;
    public List beverages;

    public BeveragesListFragment() {
        // Obtains the shared store instance.
        MixStore.getInstance();
    }

    /**
     * Both lists must really be ArrayList instances, or the casts throw ClassCastException. The
     * beverages go in as a parcelable list and the IDs as a serializable value under the key
     * NonSelectable.
     */
    public static BeveragesListFragment newInstance(List b, List d) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("Beverages", (ArrayList) b);
        args.putSerializable("NonSelectable", (ArrayList) d);
        BeveragesListFragment fragment = new BeveragesListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getStubLayoutResId() {
        return LayoutIds.fragment_beverages_list;
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        // bindViews must run first so that setupAdapter finds gridView already set.
        bindViews(view);
        setupAdapter();
    }

    public final void bindViews(View view) {
        gridView = (StaggeredGridView) view.findViewById(ViewIds.beveragesGridView);
    }

    public final void setupAdapter() {

        ArrayList<Long> mixID = null;
        Bundle args = getArguments();
        // Without arguments, both beverages and the ID list stay null and reach the adapter as
        // null.
        if (args != null) {
            mixID = (ArrayList<Long>) args.getSerializable("NonSelectable");
            beverages = args.getParcelableArrayList("Beverages");
        }else{
            mixID = null;
        }
        ItemGridAdapter adapter = new ItemGridAdapter(getContext(), beverages, gridView, mixID, this);
        gridView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(Beverage node, int position) {
        if (beverageSelectionListener != null) {
            beverageSelectionListener.onItemClick(node, position);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            beverageSelectionListener = (ItemGridAdapter.OnItemClickListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement BeveragesStaggeredAdapter.OnBeverageSelectionListener");
        }
    }
}
