package app.contactus2;

import ek.a_2;

import dk.b_2;

public abstract class ContactUsViewModelLookup implements a_2 {
    /**
     * Casts the b_2.c result to String; any other non-null type throws ClassCastException.
     */
    public static String resolveViewModel() {
        return (String) b_2.c(ContactUsViewModelInfo.getViewModelClassName());
    }
}
