/*
 * Declares a suspending lookup that returns a ZipCode result for a given id.
 */
package profile;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult;
import com.sydenex.android.ccnamobileapp.common.ms.model.ZipCode;

import kotlin.coroutines.Continuation;

public interface ProfileApi {
    Object fetchProfile(String id, Continuation<? super APIResult<ZipCode>> continuation);
}
