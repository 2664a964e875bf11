/*
 * Builds Material snackbars with the app's colours, fonts and a leading icon. makeActionSnackbar
 * and makeDismissSnackbar create a snackbar, attach an action and pass it to styleSnackbar, which
 * styles the text and action views and then shows it, so each builder returns a snackbar that is
 * already on screen. show is another name for makeDismissSnackbar.
 */
package app.ui2;

import android.content.Context;
import android.text.Layout;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.ui.FontUtils;

import com.google.android.material.snackbar.Snackbar;

import androidx.core.content.ContextCompat;

import app.resources.SnackbarViewIds;

import app.di3.ColorIds;
import app.di3.DimenIds;
import app.di3.StringIds2;
import app.di3.ViewIds;

/**
 * Helpers for building and styling snackbars.
 *
 */
public abstract class SnackbarUtils {

    /**
     * The view argument is ignored; both dismiss helpers only dismiss the given snackbar.
     */
    public static void dismissOnClick(Snackbar mSnackBar, View view)
    {
        mSnackBar.dismiss();
    }

    public static void dismissOnAction(Snackbar mSnackBar, View view)
    {
        mSnackBar.dismiss();
    }

    /**
     * Showing is part of styling here, so callers need not call show themselves. isDismissType
     * true skips the icon; the two builders here both pass false.
     */
    public static void styleSnackbar(Snackbar mSnackBar, boolean isDismissType) {
        //View Needed for the inner elems
        View snackbarLayout = mSnackBar.getView();

        //set background color
        snackbarLayout.setBackgroundColor(ContextCompat.getColor(snackbarLayout.getContext(), ColorIds.SNACKBAR_BACKGROUND));

        //set text color
        TextView textView = snackbarLayout.findViewById(SnackbarViewIds.SNACKBAR_TEXT);
        textView.setTextColor(ContextCompat.getColor(snackbarLayout.getContext(), ColorIds.SNACKBAR_TEXT));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        if (!isDismissType) {
            // The relative start position puts the icon before the text in either layout
            // direction, spaced by the dimension resource.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(ViewIds.SNACKBAR_ICON, 0, 0, 0);
            textView.setCompoundDrawablePadding(snackbarLayout.getContext().getResources().getDimensionPixelOffset(DimenIds.SNACKBAR_ICON_PADDING));
        }
        // Text always takes between two and five lines, with 4 extra pixels between lines and a
        // spacing multiplier of 1.
        textView.setMaxLines(5);
        textView.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        textView.setMinLines(2);
        textView.setLineSpacing(4, 1);

        FontUtils.setFont(textView, "gotham-book.ttf");

        //set text links color
        TextView textViewAction = (TextView) mSnackBar.getView().findViewById(SnackbarViewIds.SNACKBAR_ACTION);

        // The action view is looked up by id and may be absent, so it is styled only when found.
        if (textViewAction != null) {
            FontUtils.setFont(textViewAction, "gotham-bold.ttf");
            textViewAction.setTextColor(ContextCompat.getColor(snackbarLayout.getContext(), ColorIds.SNACKBAR_TEXT));
        }

        //display snackbar with styles applied
        mSnackBar.show();

    }

    public static Snackbar makeActionSnackbar(Context context, View view,
                                         String label, String actionText, View.OnClickListener onClickListener) {

        final Snackbar mSnackBar = Snackbar.make(view,
                label,
                Snackbar.LENGTH_LONG);

        // Without a listener the action button simply dismisses the snackbar.
        if(onClickListener != null) mSnackBar.setAction(actionText, onClickListener);
        else mSnackBar.setAction(actionText, v -> dismissOnClick(mSnackBar, v));

        mSnackBar.setDuration(0);


        styleSnackbar(mSnackBar,false);

        return mSnackBar;

    }

    public static Snackbar makeDismissSnackbar(Context context, View view,
                                              String label) {

        final Snackbar mSnackBar = Snackbar.make(view,
                label,
                Snackbar.LENGTH_LONG);


        // The action label comes from a string resource, which is why this builder uses its
        // context.
        mSnackBar.setAction(context.getString(StringIds2.DISMISS), v -> dismissOnAction(mSnackBar, v));


        styleSnackbar(mSnackBar,false);


        return mSnackBar;

    }

    /** A dismissable snackbar under the name the mix editor calls. */
    public static Snackbar show(Context context, View view, String label) {
        return makeDismissSnackbar(context, view, label);
    }

}
