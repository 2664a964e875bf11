// Shim layer: androidx.compose.foundation.pager.PagerKt.HorizontalPager (pageSpacing is a Dp, so its JVM name is
// mangled), with the same parameters as the Java calls pass them; pageSpacing in dp as Float; a left-out
// argument gets the pager's own default.
@file:JvmName("Pagers")

package app.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.dp

/**
 * Only pageSpacing goes through dp(); every other argument is passed on by position. The order
 * here must therefore match the library's HorizontalPager exactly, or values will land in the
 * wrong parameters. The default 0.dp for contentPadding uses the imported library extension. The
 * flingBehavior and pageNestedScrollConnection defaults are built from this state during
 * composition, so leaving them out ties them to the same pager.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HorizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSize: PageSize = PageSize.Fill,
    beyondBoundsPageCount: Int = PagerDefaults.BeyondBoundsPageCount,
    pageSpacing: Float = 0f,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: SnapFlingBehavior = PagerDefaults.flingBehavior(state = state),
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageNestedScrollConnection: NestedScrollConnection = PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) = androidx.compose.foundation.pager.HorizontalPager(
    state, modifier, contentPadding, pageSize, beyondBoundsPageCount, dp(pageSpacing), verticalAlignment,
    flingBehavior, userScrollEnabled, reverseLayout, key, pageNestedScrollConnection, pageContent,
)
