package com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.mixes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.freestyle.model.Beverage;
import com.sydenex.android.ccnamobileapp.freestyle.model.Beverage2;
import com.sydenex.android.ccnamobileapp.freestyle.model.Mix;
import com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.mixes.ui.PieChartListener;
import com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.mixes.ui.PieChartView;

import java.util.ArrayList;
import java.util.List;

/**
 * A mix's summary in the mix builder (BaseMixActivity): its pie chart, whose sliders move the drinks'
 * shares, its drinks (each can be taken out), its name, and buttons to add a drink, save it among the
 * saved mixes (at its own place when it is one of them, else first) and delete a saved one. A saved
 * mix keeps its name, and its shares while its drinks stay the same.
 */
public class MixesListFragment extends Fragment implements PieChartListener {
    private static final String DRINKS = "drinks";
    private static final String MIX_INDEX = "mixIndex";

    private Mix mix;
    private int mixIndex;
    private PieChartView pieChart;
    private TextInputLayout nameLayout;
    private EditText nameField;
    private LinearLayout drinkRows;

    public static MixesListFragment newInstance(List<Beverage> beverages, int mixIndex) {
        MixesListFragment fragment = new MixesListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(DRINKS, new ArrayList<>(beverages));
        args.putInt(MIX_INDEX, mixIndex);
        fragment.setArguments(args);
        return fragment;
    }

    private BaseMixActivity host() {
        return (BaseMixActivity) requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mix_summary, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        pieChart = view.findViewById(R.id.pie_chart);
        nameLayout = view.findViewById(R.id.mix_name_layout);
        nameField = view.findViewById(R.id.mix_name);
        drinkRows = view.findViewById(R.id.mix_drinks);
        mixIndex = requireArguments().getInt(MIX_INDEX);
        List<Beverage> drinks = requireArguments().getParcelableArrayList(DRINKS);
        mix = mixOf(drinks);
        nameField.setText(mix.getName());
        view.findViewById(R.id.add_drink).setOnClickListener(button -> host().onAddDrinkRequested(mix));
        view.findViewById(R.id.save_mix).setOnClickListener(button -> save());
        View delete = view.findViewById(R.id.delete_mix);
        delete.setVisibility(mixIndex >= 0 ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(button -> host().showConfirmDialog(getString(R.string.mix_delete), getString(R.string.mix_delete_mix_are_you_sure)));
        bind();
    }

    /** A mix of these drinks: the saved mix itself while they are its drinks, else an even split under its name. */
    private Mix mixOf(List<Beverage> drinks) {
        Mix saved = host().getDrinkSlotListener();
        String name = nameField != null && mix != null ? nameField.getText().toString() : saved != null ? saved.getName() : null;
        Mix result;
        if (saved != null && sameDrinks(saved, drinks)) {
            result = new Mix(saved);
        } else {
            result = Mix.of(drinks);
        }
        result.setName(name);
        return result;
    }

    private static boolean sameDrinks(Mix saved, List<Beverage> drinks) {
        List<Beverage2> savedDrinks = saved.getBeverages();
        if (savedDrinks.size() != drinks.size()) {
            return false;
        }
        for (int i = 0; i < drinks.size(); i++) {
            Beverage drink = savedDrinks.get(i).getBeverage();
            if (drink == null || drink.getId() != drinks.get(i).getId()) {
                return false;
            }
        }
        return true;
    }

    private void bind() {
        pieChart.bind(this, mix, R.dimen.mix_standard_pie_chart_size);
        showDrinks();
    }

    /** One row a drink: its name, its share and its remove button. */
    private void showDrinks() {
        drinkRows.removeAllViews();
        List<Beverage2> drinks = mix.getBeverages();
        for (int i = 0; i < drinks.size(); i++) {
            final int position = i;
            final Beverage drink = drinks.get(i).getBeverage();
            View row = getLayoutInflater().inflate(R.layout.my_freestyle_mix_drink_row, drinkRows, false);
            ((TextView) row.findViewById(R.id.row_name)).setText(getString(R.string.mix_drink_share,
                    drink != null ? drink.getName() : "", drinks.get(i).getRatio()));
            row.findViewById(R.id.row_remove).setOnClickListener(button -> removeDrink(position, drink));
            drinkRows.addView(row);
        }
    }

    private void removeDrink(int position, Beverage drink) {
        List<Beverage> picked = host().getSelectedDrinks();
        if (position < picked.size()) {
            picked.remove(position);
        }
        mix = mixOf(picked);
        host().onDrinkRemoved(mix, drink, position);
        host().onMixEdited(mix);
        bind();
    }

    /** The builder's drinks changed (one was added): the mix is made again from them. */
    public void refresh() {
        mix = mixOf(host().getSelectedDrinks());
        host().onMixEdited(mix);
        bind();
    }

    /** A mix needs a name of letters, digits and plain punctuation; it replaces the saved mix it edits, else it comes first. */
    private void save() {
        String name = nameField.getText().toString().trim();
        if (name.isEmpty()) {
            nameLayout.setError(getString(R.string.mix_name_missing));
            return;
        }
        if (!app.mix.Mix.isValidName(name)) {
            nameLayout.setError(getString(R.string.mix_name_not_valid));
            return;
        }
        nameLayout.setError(null);
        mix.setName(name);
        List<Mix> mixes = host().mixRepository.getMixes();
        if (mixIndex >= 0 && mixIndex < mixes.size()) {
            mixes.set(mixIndex, mix);
        } else {
            mixes.add(0, mix);
        }
        host().onMixesUpdated(mixes);
    }

    @Override
    public void onImagesLoaded() {
    }

    @Override
    public void onMixChanged(Mix changed) {
        mix = changed;
        host().onMixEdited(changed);
        if (drinkRows != null) {
            showDrinks();
        }
    }

    @Override
    public void onSliderReleased() {
    }
}
