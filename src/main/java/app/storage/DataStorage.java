package app.storage;

import android.content.Context;

/**
 * The Freestyle SDK's general data store. FreestyleStorage creates it with the application
 * context; nothing is read from or written to it yet.
 */
public class DataStorage {
    public final Context context;

    public DataStorage(Context context) {
        this.context = context;
    }
}
