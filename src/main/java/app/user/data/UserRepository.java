package app.user.data;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult;
import com.sydenex.android.ccnamobileapp.common.ms.model.User;
import com.sydenex.android.ccnamobileapp.common.ms.model.ZipCode;
import com.sydenex.android.ccnamobileapp.profile.models.ProfileAvatar;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

/**
 * User account operations; each method is a suspending call that takes its continuation last.
 */
public interface UserRepository {
    /**
     * Every method returns Object, so callers cast the result themselves; $completion stays the
     * last parameter in each signature.
     */
    Object getUser(Continuation<? super Flow<APIResult<User>>> $completion);

    Object observeUser(Continuation<? super Flow<APIResult<User>>> $completion);

    Object lookupZipCode(String zipcode, Continuation<? super Flow<APIResult<ZipCode>>> $completion);

    Object observeStatus(Continuation<? super Flow<Boolean>> $completion);

    Object updateUser(User user, Continuation<? super Flow<APIResult<Boolean>>> $completion);

    Object getBiometricAvailable(Continuation<? super Boolean> $completion);

    Object isBiometricLogin(Continuation<? super Boolean> $completion);

    Object setBiometricLogin(boolean enabled, Continuation<? super Boolean> $completion);

    Object getAvatarList(Continuation<? super Flow<APIResult<List<ProfileAvatar>>>> $completion);

    /** The signed-in flag (observeStatus) under the name the onboarding and Freestyle view models use. */
    default Object observeFlag(Continuation<? super Flow<Boolean>> $completion) {
        return observeStatus($completion);
    }

    /** The signed-in flag under the name the contact-us view model uses. */
    default Object getOptInStatus(Continuation<? super Flow<Boolean>> $completion) {
        return observeStatus($completion);
    }

    /** Whether an account is signed in: the signed-in status, then each change (the later splash's name). */
    default Object observeAuthState(Continuation<? super Flow<Boolean>> $completion) {
        return observeStatus($completion);
    }

    /** Whether no account is signed in now. */
    default Object isUserLoggedOut(Continuation<? super Boolean> $completion) {
        return UserStatusKt.isLoggedOut(this, $completion);
    }
}
