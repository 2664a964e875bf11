/*
 * Lists the favourite drinks from DrinkRepository, skipping any favourite whose drink is null.
 * Outside edit mode, a tap opens NewMixesActivity with that drink. In edit mode, a confirmed tap
 * sends the remaining favourites' ids to FreestyleSdk.putFavorites, then loads the answer into the
 * store and redraws. The host activity must implement DrinksEditListener, which enableEditMode and
 * disableEditMode notify. busy marks the span from sending a removal until its answer arrives.
 */
package com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.drinks;

import android.content.Intent;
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
import com.sydenex.android.ccnamobileapp.common.components.ErrorNotifier;
import com.sydenex.android.ccnamobileapp.freestyle.model.Beverage;
import com.sydenex.android.ccnamobileapp.freestyle.model.DrinkRepository;
import com.sydenex.android.ccnamobileapp.freestyle.model.FavoriteDrink;
import com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.NewMixesActivity;
import com.sydenex.android.ccnamobileapp.freestyle.ui.image.BeverageImageLoader;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;
import com.sydenex.android.fssdk.FreestyleSdk;
import com.sydenex.android.fssdk.api.SaveCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * My Freestyle's drinks tab: the favourite drinks; a tapped drink starts a new mix with it. In edit
 * mode a tapped drink leaves the favourites once confirmed (the rest go to the Freestyle cloud), and
 * the screen (a DrinksEditListener) hears the mode start and end.
 */
public class DrinksFragment extends Fragment {

    /** The screen that hears the edit mode start and end. */
    public interface DrinksEditListener {
        void onEditModeEnabled();

        void onEditModeDisabled();
    }

    /**
     * Holds the filtered favourites the adapter reads by position. Only refreshItems changes it,
     * and it notifies the adapter each time.
     */
    private final List<FavoriteDrink> favorites = new ArrayList<>();
    private RecyclerView list;
    private TextView emptyText;
    /**
     * Decides whether a tap opens a new mix or asks to remove the favourite.
     */
    private boolean editMode;
    private boolean busy;

    public static DrinksFragment newInstance() {
        return new DrinksFragment();
    }

    private DrinksEditListener listener() {
        return (DrinksEditListener) requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_freestyle_tab, container, false);
        list = view.findViewById(R.id.tab_list);
        emptyText = view.findViewById(R.id.tab_empty);
        emptyText.setText(R.string.fs_no_saved_drinks);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new FavoriteAdapter());
        // list is already set at this point, so this first fill also notifies the adapter and sets
        // whether the empty text shows.
        refreshItems();
        return view;
    }

    /** Shows the favourites the store holds (a save or the dashboard's load keeps it current). */
    public void reload(boolean force) {
        refreshItems();
    }

    public void refreshItems() {
        // Dropping favourites with no drink keeps getDrink non-null during binding. For example, a
        // store holding [A, B without a drink, C] shows [A, C], and positions index this filtered
        // list.
        favorites.clear();
        for (FavoriteDrink favorite : DrinkRepository.getInstance().getFavorites()) {
            if (favorite.getDrink() != null) {
                favorites.add(favorite);
            }
        }
        // Before onCreateView, list is null, so only the data is refreshed. onCreateView calls
        // refreshItems again once the views exist.
        if (list != null) {
            list.getAdapter().notifyDataSetChanged();
            emptyText.setVisibility(favorites.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public void enableEditMode() {
        // The flag is set before the host is told, so the host already sees the new mode.
        // requireActivity throws if the fragment is detached.
        editMode = true;
        listener().onEditModeEnabled();
    }

    public void disableEditMode() {
        editMode = false;
        listener().onEditModeDisabled();
    }

    /** A removal is being saved. */
    public boolean isBusy() {
        return busy;
    }

    public int getItemCount() {
        return favorites.size();
    }

    private void onDrinkTapped(int position) {
        if (editMode) {
            DialogUtils.showConfirmDialog(requireContext(), getString(R.string.fs_delete_favorite_header), getString(R.string.fs_delete_favorite),
                    getString(R.string.fs_delete), (dialog, which) -> remove(position), getString(R.string.fs_cancel),
                    (dialog, which) -> dialog.dismiss(), false);
        } else {
            Intent intent = new Intent(getContext(), NewMixesActivity.class);
            // The favourite's drink goes under the "Beverage" extra, so the new mix starts with
            // it.
            intent.putExtra("Beverage", favorites.get(position).getDrink());
            startActivity(intent);
        }
    }

    private void remove(int position) {
        // The list sent starts from a fresh copy of the store's favourites, not from the shown
        // list, so favourites hidden for lacking a drink are kept. The removal matches by beverage
        // id through FavoriteDrink.equals. For example, a store of [5, 7, 9] with 7 tapped sends
        // {"favorites":[5,9]}.
        List<FavoriteDrink> left = DrinkRepository.getInstance().getFavorites();
        left.remove(favorites.get(position));
        JSONObject body;
        try {
            body = FavoriteDrink.toJson(left);
        } catch (JSONException e) {
            // If building the JSON fails, nothing is sent and busy stays false.
            return;
        }
        // The store is not changed until the cloud answers. busy stays true until then.
        busy = true;
        FreestyleSdk.getInstance().putFavorites(body, new SaveCallback() {
            @Override
            public void onSuccess(final JSONObject answer) {
                // post runs the update on the list's main thread, where the favourites and the
                // adapter are touched.
                list.post(() -> {
                    busy = false;
                    try {
                        // The answer replaces the store's favourites. If parsing fails, the store
                        // keeps its old list and refreshItems shows that instead.
                        DrinkRepository.getInstance().updateFavorites(answer);
                    } catch (JSONException ignored) {
                        // the store keeps its favourites
                    }
                    refreshItems();
                });
            }

            @Override
            public void onFailure(int code, String message) {
                list.post(() -> {
                    // On failure the store is left untouched, so the drink stays listed. The code
                    // and message are not shown, only a fixed error text.
                    busy = false;
                    ErrorNotifier.show(list.getContext(), list, getString(R.string.fs_drinks_update_error));
                });
            }
        });
    }

    /**
     * A non-static inner class, so it reads the fragment's favorites list and routes taps to
     * onDrinkTapped.
     */
    private class FavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty anonymous subclass. The row's views are
            // looked up again on every bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_freestyle_row, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Beverage drink = favorites.get(position).getDrink();
            ((TextView) holder.itemView.findViewById(R.id.row_name)).setText(drink.getName());
            BeverageImageLoader.load(holder.itemView.getContext(), (ImageView) holder.itemView.findViewById(R.id.row_image), drink);
            // The position is read at click time, so it indexes the current favorites list in
            // onDrinkTapped and remove.
            holder.itemView.setOnClickListener(view -> onDrinkTapped(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return favorites.size();
        }
    }
}
