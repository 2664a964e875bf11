package app.appstate2;

import dk.b_2;
import ek.a_2;

public abstract class AppStateViewModelLookup implements a_2 {

    public static String getViewModelClass() {
        // The result of b_2.c is cast to String, so any other result type fails with
        // ClassCastException.
        return (String) b_2.c(AppStateViewModelName.getViewModelName());
    }

}
