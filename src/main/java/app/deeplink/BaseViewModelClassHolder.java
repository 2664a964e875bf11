package app.deeplink;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class BaseViewModelClassHolder implements Provider {
   public static String getBaseViewModelName() {
      // The cast throws at runtime if Preconditions.checkNotNullFromProvides returns anything other than a String.
      return (String)Preconditions.checkNotNullFromProvides(ViewModelClassNames.getBaseViewModelClassName());
   }
}
