/*
 * The base class for drink pickers. Subclasses supply the drinks and the ids already picked, and
 * onCreateView reads both once to build a RecyclerView with a private adapter. Each row shows the
 * drink's name and its image through BeverageImageLoader. A picked drink gets a tick, and a drink
 * that is not available is drawn at half opacity. A tap goes to the host activity as a
 * DrinkSelectListener.
 */
package com.sydenex.android.ccnamobileapp.freestyle.my_freestyle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.freestyle.model.Beverage;
import com.sydenex.android.ccnamobileapp.freestyle.ui.image.BeverageImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of drinks to pick from, each with its image and name (a drink already picked is ticked, one
 * that cannot be poured greyed); its screen (a DrinkSelectListener) hears the pick.
 */
public abstract class DrinkListFragment extends Fragment {

    /** The screen that hears which drink was picked. */
    public interface DrinkSelectListener {
        /**
         * position is the adapter position at the moment of the click.
         */
        void onDrinkSelected(Beverage beverage, int position);
    }

    /** The drinks listed. */
    protected abstract List<Beverage> getDrinks();

    /** The ids of the drinks already picked. */
    protected List<Long> getSelectedIds() {
        // By default no drink counts as picked, so no row is ticked.
        return new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.my_freestyle_list, container, false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Both lists are read only here, so a later change in the repository shows only when the
        // view is recreated. The cast fails if the host activity does not implement
        // DrinkSelectListener.
        list.setAdapter(new DrinkAdapter(getDrinks(), getSelectedIds(), (DrinkSelectListener) requireActivity()));
        return list;
    }

    private static class DrinkAdapter extends RecyclerView.Adapter<DrinkHolder> {
        private final List<Beverage> drinks;
        private final List<Long> selectedIds;
        private final DrinkSelectListener listener;

        DrinkAdapter(List<Beverage> drinks, List<Long> selectedIds, DrinkSelectListener listener) {
            this.drinks = drinks;
            this.selectedIds = selectedIds;
            this.listener = listener;
        }

        @NonNull
        @Override
        public DrinkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DrinkHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_freestyle_row, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DrinkHolder holder, int position) {
            final Beverage drink = drinks.get(position);
            holder.name.setText(drink.getName());
            // Rows are recycled, so the alpha is set in both cases. Setting it only for
            // unavailable drinks would leave a reused row faded.
            holder.itemView.setAlpha(drink.isAvailable() ? 1f : 0.5f);
            // The long id is boxed to Long, so contains matches by value. The visibility is set
            // both ways for recycled rows, and GONE also frees the tick's space.
            holder.check.setVisibility(selectedIds.contains(drink.getId()) ? View.VISIBLE : View.GONE);
            BeverageImageLoader.load(holder.itemView.getContext(), holder.image, drink);
            // The drink is fixed at bind time, while the position is read when the click happens.
            holder.itemView.setOnClickListener(view -> listener.onDrinkSelected(drink, holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return drinks.size();
        }
    }

    /**
     * Each holder looks up its three child views once and reuses them on every bind.
     */
    private static class DrinkHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final View check;

        DrinkHolder(View view) {
            super(view);
            image = view.findViewById(R.id.row_image);
            name = view.findViewById(R.id.row_name);
            check = view.findViewById(R.id.row_check);
        }
    }
}
