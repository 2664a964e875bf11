/*
 * Serves user data by delegating to two ProfileRepository sources and one ProfileApi: the local
 * source answers current-user and biometric-flag queries, and the remote one handles user
 * observation, updates and avatars. Flow methods are cold, so each collection makes one delegate
 * call and emits its single result; Boolean methods call at once and turn any non-Success result
 * into false.
 */
package app.user.data

import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult
import com.sydenex.android.ccnamobileapp.base.viewModel.Success
import com.sydenex.android.ccnamobileapp.common.ms.model.User
import com.sydenex.android.ccnamobileapp.common.ms.model.ZipCode
import com.sydenex.android.ccnamobileapp.profile.models.ProfileAvatar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import profile.ProfileApi
import profile.ProfileRepository

class UserRepositoryImpl(
    private val localDatasource: ProfileRepository,
    private val remoteDatasource: ProfileRepository,
    private val zipcodeDatasource: ProfileApi
) : UserRepository {
    /**
     * Re-collecting this flow repeats the getCurrentUser call.
     */
    override suspend fun getUser(): Flow<APIResult<User>> = flow {
        emit(localDatasource.getCurrentUser())
    }

    override suspend fun getBiometricAvailable(): Boolean =
        when (val result = localDatasource.isTraditionalSignin()) {
            is Success -> result.data
            else -> false
        }

    override suspend fun lookupZipCode(zipcode: String): Flow<APIResult<ZipCode>> =
        flow {
            emit(zipcodeDatasource.fetchProfile(zipcode))
        }

    override suspend fun observeUser(): Flow<APIResult<User>> = flow {
        emit(remoteDatasource.getCurrentUser())
    }

    /**
     * Only success is reported; any Success data is ignored.
     */
    override suspend fun setBiometricLogin(flag: Boolean): Boolean =
        when (val result = localDatasource.setSessionFlag(flag)) {
            is Success -> true
            else -> false
        }

    override suspend fun isBiometricLogin(): Boolean = when (val result = localDatasource.isRegistered()) {
        is Success -> result.data
        else -> false
    }

    override suspend fun updateUser(user: User): Flow<APIResult<Boolean>> = flow {
        emit(remoteDatasource.updateUser(user))
    }

    /**
     * Emits true only for a Success with a non-null user, so a failed lookup emits false rather
     * than an error.
     */
    override suspend fun observeStatus(): Flow<Boolean> = flow {
        val result = localDatasource.getCurrentUser()
        emit(result is Success && result.data != null)
    }

    /**
     * The avatar list comes from the remote source's refreshProfile.
     */
    override suspend fun getAvatarList(): Flow<APIResult<List<ProfileAvatar>>> = flow {
        emit(remoteDatasource.refreshProfile())
    }
}

