/*
 * Lists every brand in DrinkRepository in a vertical RecyclerView. The brands are read once, when
 * the view is created. A tap reaches the host activity, which must implement
 * BrandAdapter.BrandSelectListener.
 */
package com.sydenex.android.ccnamobileapp.freestyle.my_freestyle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.freestyle.model.DrinkRepository;

/** The first step of picking a drink: the catalogue's brands; its screen (a BrandAdapter.BrandSelectListener) hears the pick. */
public class BrandListFragment extends Fragment {

    public static BrandListFragment newInstance() {
        return new BrandListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.my_freestyle_list, container, false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The cast throws ClassCastException if the host activity lacks the listener. getBrands
        // builds a new list, so later loads into the store do not change the rows shown here.
        list.setAdapter(new BrandAdapter(DrinkRepository.getInstance().getBrands(), (BrandAdapter.BrandSelectListener) requireActivity()));
        return list;
    }
}
