package app.user.data;

import com.sydenex.android.ccnamobileapp.common.ms.model.User;

import jk.d_2;

/**
 * User account operations; each method is a suspending call that takes its continuation last.
 */
public interface UserRepository {
    /**
     * Every method returns Object, so callers cast the result themselves; $completion stays the
     * last parameter in each signature.
     */
    Object refreshSession(d_2 $completion);

    Object logout(d_2 $completion);

    Object loginWithToken(String token, d_2 $completion);

    Object fetchProfile(d_2 $completion);

    Object updateUser(User user, d_2 $completion);

    Object fetchPreferences(d_2 $completion);

    Object deleteAccount(d_2 $completion);

    Object setMarketingOptIn(boolean optIn, d_2 $completion);

    Object syncFavorites(d_2 $completion);
}
