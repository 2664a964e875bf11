/*
 * One page of the image pager. newInstance puts the page's position and the whole list of image
 * resource ids into the arguments, and onCreateView shows the entry at that position. The pager
 * can therefore hand every page the same list.
 */
package com.sydenex.android.ccnamobileapp.home.summer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.sydenex.android.ccnamobileapp.R;

import java.util.ArrayList;

/** A summer onboarding page's picture (the image pager's page): the image of its position. */
public class OnboardingImageFragment extends Fragment {
    private static final String POSITION = "position";
    private static final String IMAGES = "images";

    public static OnboardingImageFragment newInstance(int position, ArrayList<Integer> imageIds) {
        OnboardingImageFragment fragment = new OnboardingImageFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(POSITION, position);
        arguments.putIntegerArrayList(IMAGES, imageIds);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is itself the ImageView, so the inflated view is cast and returned
        // directly without any wrapper.
        ImageView image = (ImageView) inflater.inflate(R.layout.fragment_onboarding_image, container, false);
        image.setImageResource(requireArguments().getIntegerArrayList(IMAGES).get(requireArguments().getInt(POSITION)));
        return image;
    }
}
