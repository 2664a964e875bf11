package app.user.data;

import com.sydenex.android.ccnamobileapp.common.ms.model.User;

import kotlin.coroutines.Continuation;

/**
 * User account operations; each method is a suspending call that takes its continuation last.
 */
public interface UserRepository {
    /**
     * Every method returns Object, so callers cast the result themselves; $completion stays the
     * last parameter in each signature.
     */
    Object refreshSession(Continuation $completion);

    Object logout(Continuation $completion);

    Object loginWithToken(String token, Continuation $completion);

    Object fetchProfile(Continuation $completion);

    Object updateUser(User user, Continuation $completion);

    Object fetchPreferences(Continuation $completion);

    Object deleteAccount(Continuation $completion);

    Object setMarketingOptIn(boolean optIn, Continuation $completion);

    Object syncFavorites(Continuation $completion);
}
