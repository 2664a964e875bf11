/*
 * Lists the brands held by the shared MixStore in a vertical RecyclerView and passes a tapped
 * brand on to the hosting context. onViewReady first binds the list view and then builds a
 * RowAdapter over brandStore.getBrands(), with this fragment as the row click listener.
 * onItemClick relays each click to the listener captured in onAttach.
 */
package com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydenex.android.ccnamobileapp.base.BaseFragment;

import java.util.List;

import app.mix.Brand2;
import app.mix.MixStore;

import app.adapter.RowAdapter;

import res.LayoutIds;
import app.di3.ViewIds;

public class BrandsListFragment extends BaseFragment implements RowAdapter.OnRowClickListener {

    public RecyclerView recyclerView;
    public RowAdapter.OnRowClickListener brandSelectionListener;
    /**
     * Read once, when the fragment is constructed; setupAdapter takes the current brand list from
     * it each time the view becomes ready.
     */
    public final MixStore brandStore = MixStore.getInstance();

    public static BrandsListFragment newInstance() {
        return new BrandsListFragment();
    }

    @Override
    public int getStubLayoutResId() {
        return LayoutIds.fragment_brand_list;
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        bindViews(view);
        setupAdapter();
    }

    public final void bindViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(ViewIds.brandsListView);
    }

    public final void setupAdapter() {
        List<Brand2> brands = brandStore.getBrands();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        RowAdapter adapter = new RowAdapter(getContext(), recyclerView, brands, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(Brand2 node, int position) {
        // Taps are dropped while no listener is set.
        if (brandSelectionListener != null) {
            brandSelectionListener.onItemClick(node, position);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            brandSelectionListener = (RowAdapter.OnRowClickListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement BrandsListAdapter.OnBrandClickListener");
        }
    }
}
