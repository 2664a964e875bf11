package permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.Map;

/**
 * Runtime permission checks.
 */
public final class EditAccountState {
    public static final EditAccountState INSTANCE = new EditAccountState();

    private EditAccountState() {
    }

    /** True when every one of the permissions is granted to the app. */
    public boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** True when a request's answer granted everything it asked for. */
    public boolean areGranted(Map<String, Boolean> results) {
        if (results == null || results.isEmpty()) {
            return false;
        }
        for (Boolean granted : results.values()) {
            if (!Boolean.TRUE.equals(granted)) {
                return false;
            }
        }
        return true;
    }
}
