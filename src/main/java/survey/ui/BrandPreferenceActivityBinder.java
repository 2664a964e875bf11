/*
 * One-method contract for code that binds a BrandPreferenceActivity instance.
 */
package survey.ui;

import com.sydenex.android.ccnamobileapp.survey.view.BrandPreferenceActivity;

public interface BrandPreferenceActivityBinder {
    void bind(BrandPreferenceActivity activity);
}
