package app.di;

import android.content.Context;

import com.sydenex.android.ccnamobileapp.ApplicationEx;

import ek.a_2;
import dk.b_2;

public abstract class ApplicationProvider implements a_2
{
    public static ApplicationEx provide(Context applicationContext)
    {
        // Delegates to AppModule and passes the result through b_2.c before returning it.
        return (ApplicationEx) b_2.c(AppModule.INSTANCE.provideApplication(applicationContext));
    }
}
