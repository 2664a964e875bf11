package app.mix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rule a mix's name must pass before it is saved: not empty, letters, digits and a few marks only. */
@RunWith(RobolectricTestRunner.class)
public class MixNameTest {

    @Test
    public void emptyOrOddNamesAreRefused() {
        assertTrue(Mix.isValidName("Sunset (large), Zoë's"));
        assertFalse(Mix.isValidName(""));
        assertFalse(Mix.isValidName("Cola!"));
    }
}
