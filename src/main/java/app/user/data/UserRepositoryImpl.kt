package app.user.data

import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult
import com.sydenex.android.ccnamobileapp.base.viewModel.Success
import com.sydenex.android.ccnamobileapp.common.ms.model.User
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
     * Cold flow: the remote call runs on each collection, not when this is called.
     */
    override suspend fun refreshAll(): Flow<APIResult<User>> = flow {
        emit(remoteDatasource.refreshProfile())
    }

    /**
     * A non-Success result is reported as false rather than passed on.
     */
    override suspend fun hasLocalData(): Boolean =
        when (val result = localDatasource.isTraditionalSignin()) {
            is Success -> result.data
            else -> false
        }

    override suspend fun fetchZipcodeInfo(zipcode: String): Flow<APIResult<ZipcodeInfo>> =
        flow {
            emit(zipcodeDatasource.fetchProfile(zipcode))
        }

    override suspend fun syncRemote(): Flow<APIResult<User>> = flow {
        emit(remoteDatasource.getCurrentUser())
    }

    /**
     * The returned data is ignored; any Success counts as written, and every other result gives
     * false.
     */
    override suspend fun updateLocal(flag: Boolean): Boolean =
        when (val result = localDatasource.setSessionFlag(flag)) {
            is Success -> true
            else -> false
        }

    override suspend fun isLocalValid(): Boolean = when (val result = localDatasource.isRegistered()) {
        is Success -> result.data
        else -> false
    }

    override suspend fun uploadUser(user: User): Flow<APIResult<User>> = flow {
        emit(remoteDatasource.updateUser(user))
    }

    /**
     * Emits true only when the local read succeeds and holds a non-null user; any failed read
     * counts as no cached account.
     */
    override suspend fun hasCachedAccount(): Flow<Boolean> = flow {
        val result = localDatasource.getCurrentUser()
        emit(result is Success && result.data != null)
    }

    override suspend fun clearLocal(): Flow<APIResult<User?>> = flow {
        emit(localDatasource.getCurrentUser())
    }
}
