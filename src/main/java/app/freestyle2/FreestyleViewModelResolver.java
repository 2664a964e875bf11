package app.freestyle2;

import dk.b_2;
import ek.a_2;

public abstract class FreestyleViewModelResolver implements a_2 {

    public static String resolveClassName() {
        // The cast throws ClassCastException if b_2.c returns anything but a String.
        return (String) b_2.c(FreestyleViewModelClassName.getClassName());
    }
}
