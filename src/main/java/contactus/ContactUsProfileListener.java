package contactus;

import com.sydenex.android.ccnamobileapp.contactus.view.ProfileContactUsActivity;

/**
 * The activity component's injector of ProfileContactUsActivity.
 */
public interface ContactUsProfileListener {
    void inject(ProfileContactUsActivity profileContactUsActivity);
}
