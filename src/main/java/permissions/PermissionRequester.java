package permissions;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Asks for a set of runtime permissions through the activity result API. Created while its
 * activity (or fragment) is being constructed, so the request is registered before it starts.
 */
public final class PermissionRequester {
    public final String[] permissions;
    public final ActivityResultLauncher<String[]> launcher;
    public Function1<SaveProfileState, ?> onResult;

    public PermissionRequester(ComponentActivity activity, Fragment fragment, String[] permissions) {
        this.permissions = permissions;
        if (fragment != null) {
            launcher = fragment.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::deliver);
        } else {
            launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::deliver);
        }
    }

    private void deliver(Map<String, Boolean> results) {
        Function1<SaveProfileState, ?> callback = onResult;
        onResult = null;
        if (callback != null) {
            callback.invoke(new SaveProfileState(results));
        }
    }

    /**
     * Asks for the permissions. When the system says the user should first be told why (and
     * askAnyway is false), showRationale runs instead and may call launchPermissionRequest itself.
     */
    public void requestPermissions(Activity activity, Fragment fragment, Function0<?> showRationale, boolean askAnyway,
                                   Function1<SaveProfileState, ?> onResult) {
        boolean explain = false;
        for (String permission : permissions) {
            explain |= fragment != null ? fragment.shouldShowRequestPermissionRationale(permission)
                    : ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        if (explain && !askAnyway && showRationale != null) {
            this.onResult = onResult;
            showRationale.invoke();
        } else {
            launchPermissionRequest(onResult);
        }
    }

    public void launchPermissionRequest(Function1<SaveProfileState, ?> onResult) {
        if (onResult != null) {
            this.onResult = onResult;
        }
        launcher.launch(permissions);
    }
}
