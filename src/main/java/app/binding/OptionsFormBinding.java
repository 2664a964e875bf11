/*
 * Binds the options_form layout: a LinearLayout root holding two buttons, a check box and three
 * text views. inflate inflates the layout without attaching it, adds it to the parent on request,
 * then calls bind. bind passes rootView and each id to a_2.a in a fixed order and stops at the
 * first null result, reporting that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import res.R;
import s5.a_2;

public final class OptionsFormBinding {
    public final LinearLayout rootView;

    public final Button button;

    public final CheckBox checkBox;

    public final Button secondButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    public OptionsFormBinding(LinearLayout rootView, Button button, CheckBox checkBox,
                              Button secondButton,
                              TextView titleText, TextView subtitleText, TextView footerText) {
        this.rootView = rootView;
        this.button = button;
        this.checkBox = checkBox;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static OptionsFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // Inflated without attaching, so the parent only supplies layout parameters;
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.options_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return OptionsFormBinding.bind(root);
    }

    public static OptionsFormBinding bind(View rootView) {
        int id;
        // Every null check breaks out of this block to the shared error path below, while id still
        // holds the id checked last; reaching the return means all six views were found.
        missingId:
        {
            id = R.id.button;
            Button button = (Button) a_2.a(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.checkBox;
            CheckBox checkBox = (CheckBox) a_2.a(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.second_button;
            Button secondButton = (Button) a_2.a(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.form_title_text;
            TextView titleText = (TextView) a_2.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.form_subtitle_text;
            TextView subtitleText = (TextView) a_2.a(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.footer_text;
            TextView footerText = (TextView) a_2.a(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new OptionsFormBinding((LinearLayout) rootView, button, checkBox, secondButton,
                    titleText, subtitleText, footerText);
        }
        // For example, if checkBox is null, id is R.id.checkBox and the message ends with that
        // id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
