package app.deeplink;

import dk.b_2;

import ek.a_2;

public abstract class BaseViewModelClassHolder implements a_2 {
   public static String getBaseViewModelName() {
      // The cast throws at runtime if b_2.c returns anything other than a String.
      return (String)b_2.c(ViewModelClassNames.getBaseViewModelClassName());
   }
}
