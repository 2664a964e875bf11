/*
 * Wraps a ConstraintLayout holding three text views, which the progress layout uses as its header.
 * bind passes rootView and the title_text, subtitle_text and action_text ids to a_2.a in that
 * order, and breaks to one error path at the first null.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sydenex.android.ccnamobileapp.core.components.CCTextView;

import res.R;
import s5.a_2;

public final class TripleTextBinding {
    public final ConstraintLayout root;

    public final CCTextView titleText;

    public final CCTextView subtitleText;

    public final CCTextView footerText;

    public TripleTextBinding(ConstraintLayout root, CCTextView titleText,
                        CCTextView subtitleText, CCTextView footerText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public static TripleTextBinding bind(View rootView) {
        // id keeps the id checked last, so the error message names the first missing view, such as
        // R.id.action_text when only the footer is absent.
        int id;
        missingId: {
            id = R.id.title_text;
            CCTextView titleText = (CCTextView) a_2.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            CCTextView subtitleText = (CCTextView) a_2.a(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.action_text;
            CCTextView footerText = (CCTextView) a_2.a(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new TripleTextBinding((ConstraintLayout) rootView, titleText, subtitleText,
                    footerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
