/*
 * Tests the rule for a mix's name, and checks that one server error code is reported to analytics.
 * The second test reads the private events list of FirebaseAnalytics by reflection. It then looks
 * for a bundle whose errorType names offensive words. Reflection only works if the
 * FirebaseAnalytics class on the test classpath has a field named events holding bundles.
 */
package app.mix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rule a mix's name must pass before it is saved: not empty, letters, digits and a few marks only. */
@RunWith(RobolectricTestRunner.class)
public class MixNameTest {

    @Test
    public void emptyOrOddNamesAreRefused() {
        // Spaces, parentheses, a comma, an apostrophe and a non-ASCII letter are all accepted,
        // while the exclamation mark below is not.
        assertTrue(Mix.isValidName("Sunset (large), Zoë's"));
        assertFalse(Mix.isValidName(""));
        assertFalse(Mix.isValidName("Cola!"));
    }

    @Test
    public void offensiveNameErrorIsLogged() throws Exception {
        // The JSON error body carries only an errorCode, and the returned message is ignored: only
        // the logging side effect is checked.
        Mix.getErrorMessage(RuntimeEnvironment.getApplication(), "{\"errorCode\":840}");
        java.lang.reflect.Field field = FirebaseAnalytics.class.getDeclaredField("events");
        field.setAccessible(true);
        boolean logged = false;
        for (Object event : (List<?>) field.get(FirebaseAnalytics.getInstance())) {
            // The flag stays true once any one logged bundle matches, so other events in the list
            // don't matter.
            logged |= "Freestyle-Offensive Words".equals(((Bundle) event).getString("errorType"));
        }
        assertTrue(logged);
    }
}
