/*
 * Declares the profile operations in suspending form: each takes a continuation last and returns
 * either the result or the coroutine suspension marker. ApiProfileRepository answers through
 * service callbacks, while DefaultProfileRepository answers immediately from stored state.
 */
package profile;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult;
import com.sydenex.android.ccnamobileapp.common.ms.model.User;
import com.sydenex.android.ccnamobileapp.profile.models.ProfileAvatar;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Defines profile data access operations.
 */
public interface ProfileRepository {
    Object refreshProfile(Continuation<? super APIResult<List<ProfileAvatar>>> continuation);

    Object isTraditionalSignin(Continuation<? super APIResult<Boolean>> continuation);

    Object getCurrentUser(Continuation<? super APIResult<User>> continuation);

    Object isRegistered(Continuation<? super APIResult<Boolean>> continuation);

    Object setSessionFlag(boolean sessionActive, Continuation<? super APIResult<Boolean>> continuation);

    Object updateUser(User user, Continuation<? super APIResult<Boolean>> continuation);
}
