/*
 * Builds one onboarding text page from resource-id lists. newInstance stores the page's position
 * and three parallel lists (icons, button labels, titles) in the arguments, and onCreateView takes
 * each list's entry at that position. An icon or button entry of -1 hides that view. A visible
 * button reports its tap to the host activity when the activity implements Callback.
 */
package com.sydenex.android.ccnamobileapp.home.summer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sydenex.android.ccnamobileapp.R;

import java.util.ArrayList;

/**
 * A summer onboarding page's text (the content pager's page): the icon, text and action button of
 * its position (-1: none, as on the intro page); the button tells the screen (its Callback).
 */
public class OnboardingContentFragment extends Fragment {
    private static final String POSITION = "position";
    private static final String ICONS = "icons";
    private static final String BUTTONS = "buttons";
    private static final String TITLES = "titles";

    /** The screen's side: a page's action button was tapped. */
    public interface Callback {
        void onActionButtonClick();
    }

    /**
     * Each of the three lists must have an entry at position, because onCreateView indexes them
     * directly; for example, position 2 with icons [a, b, -1] gives a page with no icon.
     */
    public static OnboardingContentFragment newInstance(int position, ArrayList<Integer> iconIds, ArrayList<Integer> buttonIds,
                                                        ArrayList<Integer> titleIds) {
        OnboardingContentFragment fragment = new OnboardingContentFragment();
        Bundle arguments = new Bundle();
        // Kept in the arguments so the page can be rebuilt from them when the system recreates the
        // fragment.
        arguments.putInt(POSITION, position);
        arguments.putIntegerArrayList(ICONS, iconIds);
        arguments.putIntegerArrayList(BUTTONS, buttonIds);
        arguments.putIntegerArrayList(TITLES, titleIds);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View page = inflater.inflate(R.layout.fragment_onboarding_content, container, false);
        Bundle arguments = requireArguments();
        int position = arguments.getInt(POSITION);
        int icon = arguments.getIntegerArrayList(ICONS).get(position);
        int button = arguments.getIntegerArrayList(BUTTONS).get(position);
        ImageView iconView = page.findViewById(R.id.onboarding_icon);
        if (icon == -1) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setImageResource(icon);
        }
        ((TextView) page.findViewById(R.id.onboarding_title)).setText(arguments.getIntegerArrayList(TITLES).get(position));
        Button action = page.findViewById(R.id.onboarding_action);
        if (button == -1) {
            action.setVisibility(View.GONE);
        } else {
            // setText(int) treats the entry as a string resource id, not as text.
            action.setText(button);
            action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity is checked on each tap, so a host without Callback, or a
                    // detached page whose getActivity() is null, makes the tap do nothing.
                    if (getActivity() instanceof Callback) {
                        ((Callback) getActivity()).onActionButtonClick();
                    }
                }
            });
        }
        return page;
    }
}
