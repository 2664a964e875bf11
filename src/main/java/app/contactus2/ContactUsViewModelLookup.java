package app.contactus2;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class ContactUsViewModelLookup implements Provider {
    /**
     * Casts the Preconditions.checkNotNullFromProvides result to String; any other non-null type throws ClassCastException.
     */
    public static String resolveViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(ContactUsViewModelInfo.getViewModelClassName());
    }
}
