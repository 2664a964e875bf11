package cache

import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult
import freestyle2.Callback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The Freestyle dashboard's mixes source: each collection of onResult asks the shared mix
 * repository (the Callback that ServiceModule provides) once and emits its result.
 */
class Cache(private val callback: Callback<*>) {
    fun onResult(): Flow<APIResult<*>> = flow {
        emit(callback() as APIResult<*>)
    }
}
