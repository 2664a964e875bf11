/*
 * Declares a pair of suspending calls, each handing back a Flow that emits APIResult values
 * wrapping lists of ExploreFeed items.
 */
package app.navigation.contract;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult;
import com.sydenex.android.ccnamobileapp.explore.models.ExploreFeed;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface RouteResolver {
    Object resolveStart(Continuation<? super Flow<APIResult<List<ExploreFeed>>>> continuation);

    Object resolveEnd(Continuation<? super Flow<APIResult<List<ExploreFeed>>>> continuation);
}
