/*
 * Shows one brand's drinks through DrinkListFragment. The brand id and the ids already picked
 * travel in the fragment arguments, so they survive the fragment being recreated. The drinks
 * themselves are looked up in DrinkRepository when the view is built.
 */
package com.sydenex.android.ccnamobileapp.freestyle.my_freestyle;

import android.os.Bundle;

import com.sydenex.android.ccnamobileapp.freestyle.model.Beverage;
import com.sydenex.android.ccnamobileapp.freestyle.model.Brand;
import com.sydenex.android.ccnamobileapp.freestyle.model.DrinkRepository;

import java.util.ArrayList;
import java.util.List;

/** The second step of picking a drink: one brand's drinks, those already picked ticked. */
public class BrandDrinksFragment extends DrinkListFragment {
    private static final String BRAND_ID = "brandId";
    private static final String SELECTED_IDS = "selectedIds";

    /**
     * selectedIds must not be null; it is copied into a long[] because a Bundle holds primitive
     * long arrays. For example, [12, 40] becomes {12L, 40L}.
     */
    public static BrandDrinksFragment newInstance(int brandId, List<Long> selectedIds) {
        BrandDrinksFragment fragment = new BrandDrinksFragment();
        Bundle args = new Bundle();
        args.putInt(BRAND_ID, brandId);
        long[] ids = new long[selectedIds.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = selectedIds.get(i);
        }
        args.putLongArray(SELECTED_IDS, ids);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected List<Beverage> getDrinks() {
        Brand brand = DrinkRepository.getInstance().getBrand(requireArguments().getInt(BRAND_ID));
        // A brand id the repository does not know gives an empty list rather than null.
        return brand != null ? brand.getDrinks() : new ArrayList<>();
    }

    @Override
    protected List<Long> getSelectedIds() {
        List<Long> ids = new ArrayList<>();
        // This needs the arguments set by newInstance. The values are boxed back to Long so that
        // DrinkAdapter's contains check can match them.
        for (long id : requireArguments().getLongArray(SELECTED_IDS)) {
            ids.add(id);
        }
        return ids;
    }
}
