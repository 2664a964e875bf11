/*
 * The injection entry point WhyWeCareActivityBase calls with the activity itself.
 */
package give.view;

import com.sydenex.android.ccnamobileapp.give.view.WhyWeCareActivity;

public interface WhyWeCareComponent {
  void inject(WhyWeCareActivity whyWeCareActivity);
}
