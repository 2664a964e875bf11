/*
 * Builds or edits a drink mix of up to three beverages with the host activity, which must
 * implement MixUpdateListener, supplying the mix or beverage list and receiving every change.
 * bindViews wires the three ingredient slots, the name field, the pie chart and the save view;
 * loadMix then reads the mix and edit index, and showMix draws the slots, percentages and a
 * fading-in chart. Clicks go through onClick: removals rebuild currentMix from the shortened
 * beverage list, and saveMix checks the trimmed name and item count before handing the updated mix
 * list to the listener. An editIndex of -1 means a new mix, which is inserted at the top;
 * otherwise the mix at that index is replaced.
 */
package com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.fragments;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.sydenex.android.ccnamobileapp.base.BaseFragment;
import com.sydenex.android.ccnamobileapp.core.analytics.NAMobileAppAnalytics;
import com.sydenex.android.ccnamobileapp.core.components.CCTextView;
import com.sydenex.android.ccnamobileapp.core.components.edittext.CCTextInputEditText;
import com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.views.PieChartView;

import java.util.ArrayList;
import java.util.List;

import app.mix.Beverage;
import app.mix.Mix;
import app.mix.MixItem;
import app.mix.MixStore;

import app.di3.DimenIds;
import app.di3.DrawableIds;
import app.di3.MenuIds;
import app.di3.StringIds;
import app.di3.StringIds2;

import selection.MixSelectionListener;

import app.ui2.SnackbarUtils;

import utils.ViewUtils;

public class NewMixFragment extends BaseFragment implements MixSelectionListener, View.OnClickListener {

    /**
     * Bundle keys written by newInstance; loadMix reads back only ARG_INDEX.
     */
    private static final String ARG_BEVERAGE = "Beverage";
    private static final String ARG_INDEX = "Index";

    public final MixStore mixRepository;
    public CCTextInputEditText nameInput;
    public PieChartView pieChart;
    /**
     * Slot arrays of length three: index i in each refers to the i-th item of currentMix and the
     * i-th entry of beverages.
     */
    public final ImageView[] ingredientImages;
    public final CCTextView[] percentViews;
    public final Button[] addButtons;
    public final Button[] removeButtons;

    /**
     * The list object returned by listener.getBeverages(); removeBeverage removes from this same
     * list in place and rebuilds currentMix from it.
     */
    public List beverages;
    public MixUpdateListener listener;
    public Mix currentMix;
    /**
     * Position of the edited mix in the saved list, or -1 for a new mix; loadMix overwrites it
     * from the arguments.
     */
    public int editIndex;

    public NewMixFragment() {
        this.ingredientImages = new ImageView[3];
        this.percentViews = new CCTextView[3];
        this.addButtons = new Button[3];
        this.removeButtons = new Button[3];
        this.editIndex = -1;
        this.mixRepository = MixStore.getSharedInstance();
    }

    /**
     * Runs 100 ms after showMix hides the chart. Passing null makes updatePieChart keep the
     * binding done in showMix and only play the entry animation and refresh.
     */
    private void fadeInPieChart() {
        this.pieChart.animate()
                .setDuration(100L)
                .alpha(1.0f);
        this.updatePieChart(null);
    }

    // listener for the save dialog
    public static void dismissNameMissingDialog(View view) {
    }

    // listener for the save dialog
    public static void dismissDuplicateNameDialog(View view) {
    }

    public static NewMixFragment newInstance(final List beverages, final int editIndex) {
        final Bundle args = new Bundle();
        // The cast requires callers to pass an ArrayList of Parcelable items; any other List type
        // throws ClassCastException here.
        args.putParcelableArrayList(ARG_BEVERAGE, (ArrayList) beverages);
        args.putInt(ARG_INDEX, editIndex);

        final NewMixFragment fragment = new NewMixFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getStubLayoutResId() {
        return MenuIds.q;
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        bindViews(view);
    }

    /**
     * Does nothing unless the fragment is attached to an activity and the mix has items; the
     * single loaded animator targets the pie chart and is played as a one-step sequence.
     */
    public final void playEntryAnimation() {
        if (this.getActivity() != null && this.currentMix.hasItems()) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setTarget(this.pieChart);

            final List animators = new ArrayList();
            Animator pieAnim = AnimatorInflater.loadAnimator(this.getActivity(), DrawableIds.a);
            pieAnim.setTarget(this.pieChart);
            animators.add(pieAnim);

            animatorSet.playSequentially(animators);
            animatorSet.start();
        }
    }

    public final void loadMix() {
        this.currentMix = this.listener.getMix();
        this.beverages = this.listener.getBeverages();
        // A null mix from the listener means nothing is being edited, so a new mix is built from
        // the beverage list.
        if (this.currentMix == null) {
            // not editing; making new mix
            this.currentMix = Mix.fromBeverages(this.beverages);
            if (this.listener != null) {
                // use the listener's default name for the new mix, if any
                final String defaultName = this.listener.getDefaultName();
                if (!TextUtils.isEmpty(defaultName)) {
                    this.currentMix.setName(defaultName);
                }
            }
        }

        // get the edit index (if any)
        final Bundle args = this.getArguments();
        if (args != null) {
            // A missing key falls back to -1, which saveMix treats as a new mix.
            this.editIndex = args.getInt(ARG_INDEX, -1);
        }

        // set existing name (if not empty)
        if (!TextUtils.isEmpty(this.currentMix.getName())) {
            this.nameInput.setText(this.currentMix.getName());
            String text = "";
            if (this.nameInput.getText() != null) {
                text = this.nameInput.getText().toString();
            }
            // The cursor goes to the name's length only when the field holds text of exactly that
            // length, so the position can never pass the end of the text.
            if (text.length() == this.currentMix.getName().length()) {
                // move cursor to end of existing name
                this.nameInput.setSelection(this.currentMix.getName().length());
            }
        }
    }

    public final void showMix() {
        // With no mix or no items, only the slots are reset; the chart is neither bound nor shown.
        if (this.currentMix == null || !this.currentMix.hasItems()) {
            this.updateIngredientViews();
            return;
        }
        this.updateIngredientViews();
        this.pieChart.bindMix(this, this.currentMix, DimenIds.e);
        // The chart is hidden now and faded in by fadeInPieChart after 100 ms, so it becomes fully
        // visible about 200 ms after this call.
        this.pieChart.setAlpha(0.0f);
        new Handler().postDelayed(() -> fadeInPieChart(), 100L);
    }

    public final void bindViews(View view) {
        this.pieChart = view.findViewById(StringIds.N0);
        this.nameInput = view.findViewById(StringIds.S);
        this.ingredientImages[0] = view.findViewById(StringIds.x0);
        this.ingredientImages[1] = view.findViewById(StringIds.y0);
        this.ingredientImages[2] = view.findViewById(StringIds.z0);
        this.percentViews[0] = view.findViewById(StringIds.d2);
        this.percentViews[1] = view.findViewById(StringIds.e2);
        this.percentViews[2] = view.findViewById(StringIds.f2);
        this.removeButtons[0] = view.findViewById(StringIds.u);
        this.removeButtons[1] = view.findViewById(StringIds.v);
        this.removeButtons[2] = view.findViewById(StringIds.w);
        this.addButtons[0] = view.findViewById(StringIds.q);
        this.addButtons[1] = view.findViewById(StringIds.r);
        this.addButtons[2] = view.findViewById(StringIds.s);
        if (this.addButtons.length == this.removeButtons.length) {
            // Each slot's add and remove buttons report to onClick, which tells them apart by view
            // id.
            for (int i = 0; i < 3; ++i) {
                this.removeButtons[i].setOnClickListener((View.OnClickListener) this);
                this.addButtons[i].setOnClickListener((View.OnClickListener) this);
            }
        }
        (view.findViewById(StringIds.A)).setOnClickListener(this);
        // loadMix writes the name into nameInput, so the views must be bound first. The watcher is
        // added only afterwards, so this initial setText does not call onNameChanged.
        this.loadMix();
        this.showMix();
        this.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Keeps currentMix's name in step with every keystroke and forwards it untrimmed;
                // saveMix trims on its own.
                if (currentMix != null) {
                    currentMix.setName(editable.toString());
                    if (listener != null) {
                        listener.onNameChanged(currentMix.getName());
                    }
                }
            }
        });
    }

    @Override
    public void onMixChanged(final Mix mix) {
        this.currentMix = mix;
        if (this.listener != null) {
            this.listener.onMixUpdated(mix);
        }
        this.updatePercentLabels();
    }

    @Override
    public void onSelectionCleared() {
    }

    @Override
    public void onSelectionReset() {
    }

    /**
     * Fills slots from currentMix in order. A filled slot swaps its add button for a remove button
     * only when its beverage has a non-empty image; otherwise that slot keeps its previous state.
     * Slots at or past getItemCount() are blanked by setting image resource 0.
     */
    public final void updateIngredientViews() {
        for (int i = 0; i < 3; ++i) {
            if (this.currentMix != null && i < this.currentMix.getItemCount()) {
                final Beverage beverage = ((MixItem) this.currentMix.getItems().get(i)).getBeverage();
                if (beverage != null) {
                    if (!TextUtils.isEmpty(beverage.getImage())) {
                        ViewUtils.loadBeverageImage(this.getContext(), this.ingredientImages[i], beverage);
                        this.removeButtons[i].setVisibility(View.VISIBLE);
                        this.addButtons[i].setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                // ingredient is blank so make sure the + sign is shown
                this.removeButtons[i].setVisibility(View.INVISIBLE);
                this.addButtons[i].setVisibility(View.VISIBLE);
                this.ingredientImages[i].setImageResource(0);
            }
        }
        this.updatePercentLabels();
    }

    /**
     * Example: beverages [A, B, C] and index 1 give [A, C]; the mix is rebuilt from those two, the
     * third slot shows its add button and the chart is rebound. An index at or past the list size
     * changes nothing.
     */
    public final void removeBeverage(final int index) {
        if (this.beverages != null && index < this.beverages.size()) {
            this.beverages.remove(index);
            this.currentMix = Mix.fromBeverages(this.beverages);
            this.updateIngredientViews();
            this.updatePieChart(this.currentMix);
        }
    }

    public final void saveMix() {
        // Analytics for Saved Mixes
        if (editIndex == -1) {
            NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle-New Mix-Save");
        } else {
            NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle-Edit Mix-Save");
        }

        // the name to save is from the user input.
        ViewUtils.hideKeyboard(this.getContext(), this.nameInput);
        String name = null;
        if (this.nameInput.getText() != null) {
            // Trimming means a name of only spaces counts as missing.
            name = this.nameInput.getText().toString().trim();
        }

        // Checks run in order: empty name, then Mix.isValidName, then at least two items. The
        // first failure stops the save; only the empty-name and too-few-items cases show a
        // snackbar, and only while a context is available.
        boolean hasError = false;
        if (TextUtils.isEmpty(name)) {
            hasError = true;

            if (this.getContext() != null) {
                NAMobileAppAnalytics.getSharedInstance().logErrorEvent("Freestyle-Name Missing");
                SnackbarUtils.makeActionSnackbar(this.getContext(), this.getContentView(),
                        this.getString(StringIds2.w2),
                        this.getString(StringIds2.O2),
                        NewMixFragment::dismissNameMissingDialog);
            }
        } else {
            if (Mix.isValidName(name)) {
                if (!this.currentMix.hasTwoOrMoreItems()) {
                    hasError = true;

                    if (this.getContext() != null) {
                        SnackbarUtils.makeActionSnackbar(this.getContext(), this.getContentView(),
                                this.getString(StringIds2.A2),
                                this.getString(StringIds2.O2),
                                NewMixFragment::dismissDuplicateNameDialog);
                    }
                }
            } else {
                // rejected names are not saved
                hasError = true;
            }
        }

        if (!hasError) {
            // safe to save the mix
            this.currentMix.setName(name);

            // get the saved mixes so we can add to it
            final List mixes = this.mixRepository.getMixesCopy();
            // An edit replaces the entry in place and keeps its position; a new mix goes to index
            // 0, so saving a new mix into [M1, M2] gives [new, M1, M2].
            if (this.editIndex >= 0 && mixes.size() > this.editIndex) {
                // replace edited mix with freshly edited copy
                mixes.set(this.editIndex, this.currentMix);
            }
            if (this.editIndex < 0) {
                // new mix. inserted at top of list
                mixes.add(0, this.currentMix);
            }
            // Storing the list is left to the listener; nothing here writes it back to
            // mixRepository.
            if (this.listener != null) {
                this.listener.saveMixes(mixes);
            }
        }
    }

    public final void updatePieChart(final Mix mix) {
        // A null mix keeps the chart's current binding.
        if (mix != null) {
            this.pieChart.bindMix(this, mix, DimenIds.e);
        }
        this.playEntryAnimation();
        this.pieChart.refresh();
    }

    /**
     * Each of the first getItemCount() slots shows its item's ratio followed by a percent sign, so
     * a ratio of 50 shows as 50%; the remaining labels are hidden.
     */
    public final void updatePercentLabels() {
        for (int i = 0; i < 3; ++i) {
            if (this.currentMix != null && i < this.currentMix.getItemCount()) {
                final CCTextView textView = this.percentViews[i];
                textView.setVisibility(View.VISIBLE);
                textView.setText(String.valueOf(((MixItem) this.currentMix.getItems().get(i)).getRatio()).concat("%"));
            } else {
                this.percentViews[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Rebuilds the mix from the current beverage list, replacing any mix set through onMixChanged,
     * then notifies the listener and redraws slots, labels and chart.
     */
    public void reloadMix() {
        this.currentMix = Mix.fromBeverages(this.beverages);
        if (this.listener != null) {
            this.listener.onMixUpdated(this.currentMix);
        }
        this.updateIngredientViews();
        this.updatePercentLabels();
        this.updatePieChart(this.currentMix);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host context must implement MixUpdateListener; otherwise the exception is rethrown
        // with a message naming the context. The listener is set here, before the view is created,
        // so loadMix can use it.
        try {
            this.listener = (MixUpdateListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement NewMixFragment.MixUpdateListener");
        }
    }

    @Override
    public void onClick(View view) {
        // All three add buttons make the same request with the whole current mix; the listener is
        // not told which slot was tapped.
        if (view.getId() == StringIds.q
                || view.getId() == StringIds.r
                || view.getId() == StringIds.s) {
            if (this.listener != null) {
                this.listener.onAddRequested(this.currentMix);
            }
        } else if (view.getId() == StringIds.u) {
            if (this.listener != null) {
                if (this.beverages != null && this.beverages.size() > 0) {
                    this.listener.onBeverageRemoved(this.currentMix, (Beverage) this.beverages.get(0), 0);
                    this.removeBeverage(0);
                }
            }
        } else if (view.getId() == StringIds.v) {
            if (this.listener != null) {
                if (this.beverages != null && this.beverages.size() > 1) {
                    this.listener.onBeverageRemoved(this.currentMix, (Beverage) this.beverages.get(1), 0);
                    this.removeBeverage(1);
                }
            }
        } else if (view.getId() == StringIds.w) {
            if (this.listener != null) {
                if (this.beverages != null && this.beverages.size() > 2) {
                    this.listener.onBeverageRemoved(this.currentMix, (Beverage) this.beverages.get(2), 0);
                    this.removeBeverage(2);
                }
            }
        } else if (view.getId() == StringIds.A) {
            this.saveMix();
        }
    }

    /**
     * Callbacks the host supplies: getMix, getBeverages and getDefaultName feed loadMix, and the
     * remaining methods receive add requests, removals, name edits, mix updates and the final list
     * of mixes to save.
     */
    public interface MixUpdateListener {
        void onAddRequested(final Mix p0);

        void onBeverageRemoved(final Mix p0, final Beverage p1, final int p2);

        void onNameChanged(final String p0);

        void onMixUpdated(final Mix p0);

        Mix getMix();

        List getBeverages();

        void saveMixes(final List p0);

        String getDefaultName();
    }
}
