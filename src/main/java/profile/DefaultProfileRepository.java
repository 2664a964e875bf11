/*
 * Answers profile queries synchronously from locally held state: the stored session type, app
 * preferences and the user that ProfileManager has saved. Each implemented method returns a
 * Success directly instead of suspending, so the continuation is never used and callers get the
 * value on the first call.
 */
package profile;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult;
import com.sydenex.android.ccnamobileapp.base.viewModel.Success;
import com.sydenex.android.ccnamobileapp.common.ms.model.User;
import com.sydenex.android.ccnamobileapp.profile.models.ProfileAvatar;

import java.util.List;

import app.login2.LogoutManager;
import auth.AppPreferences;

import kotlin.NotImplementedError;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementation for profile data access operations.
 */
public final class DefaultProfileRepository implements ProfileRepository {
    @NotNull
    private final AppPreferences appPreferences;
    @NotNull
    private final LogoutManager providerManager;
    @NotNull
    private final ProfileManager profileManager;

    public DefaultProfileRepository(@NotNull ProfileManager profileManager, @NotNull LogoutManager providerManager, @NotNull AppPreferences appPreferences) {
        Intrinsics.checkNotNullParameter(profileManager, "profileManager");
        Intrinsics.checkNotNullParameter(providerManager, "providerManager");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        this.profileManager = profileManager;
        this.providerManager = providerManager;
        this.appPreferences = appPreferences;
    }

    @Nullable
    @Override
    public Object refreshProfile(@NotNull Continuation<? super APIResult<List<ProfileAvatar>>> completion) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Nullable
    @Override
    public Object isTraditionalSignin(@NotNull Continuation<? super APIResult<Boolean>> completion) {
        boolean z;
        // Both conditions must hold. For example, a stored session of "traditionalSignin" with an
        // invalid session yields false, and so does a valid session with any other stored value.
        // areEqual treats a null stored session as simply unequal.
        if (!Intrinsics.areEqual(this.providerManager.readStoredSession(), "traditionalSignin") || !this.appPreferences.isSessionValid()) {
            z = false;
        } else {
            z = true;
        }
        return new Success(Boxing.boxBoolean(z));
    }

    @Nullable
    @Override
    public Object getCurrentUser(@NotNull Continuation<? super APIResult<User>> completion) {
        // Wraps whatever getUser returns, including null when no profile is stored or it cannot be
        // parsed, so a Success here does not guarantee a user.
        return new Success(this.profileManager.getUser());
    }

    @Nullable
    @Override
    public Object isRegistered(@NotNull Continuation<? super APIResult<Boolean>> completion) {
        // The biometric-login setting that setSessionFlag stores.
        if (this.appPreferences.isBiometricLoginEnabled()) {
            return new Success(Boxing.boxBoolean(true));
        } else {
            return new Success(Boxing.boxBoolean(false));
        }
    }

    @Nullable
    @Override
    public Object setSessionFlag(boolean sessionActive, @NotNull Continuation<? super APIResult<Boolean>> completion) {
        // The argument is written straight to the biometric-login preference that isRegistered
        // reads back, and the result is Success(true) whatever value was written.
        this.appPreferences.setBiometricLoginEnabled(sessionActive);
        return new Success(Boxing.boxBoolean(true));
    }

    @Nullable
    @Override
    public Object updateUser(@NotNull User user, @NotNull Continuation<? super APIResult<Boolean>> completion) {
        // The user argument is neither sent nor stored, and the result is Success(true) in every
        // case.
        return new Success(Boxing.boxBoolean(true));
    }
}
