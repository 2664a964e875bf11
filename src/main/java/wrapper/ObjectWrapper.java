package wrapper;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Play services' object wrapper under the name flags/FlagProvider takes in init. */
public interface ObjectWrapper extends IObjectWrapper {
}
