// Shim layer: RowScope/ColumnScope.weight$default and the lazy-list/grid item(s)$default DSL calls (synthetic in
// the library). The scope is the first argument, as in the library's static `$default` methods.
@file:JvmName("Scopes")

package app.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The mask counts value parameters after the scope and modifier: bit 1 is weight and bit 2 is
 * fill. A set 2 bit forces fill to true whatever fill holds, so mask 2 with fill false still
 * fills.
 */
@JvmName("weight\$default")
fun weightDefault(scope: RowScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): Modifier =
    with(scope) { modifier.weight(weight, mask and 2 != 0 || fill) }

/**
 * Same mask rule as the RowScope form, applied in a ColumnScope.
 */
@JvmName("weight\$default")
fun weightDefault(scope: ColumnScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): Modifier =
    with(scope) { modifier.weight(weight, mask and 2 != 0 || fill) }

/**
 * Bit 1 sends key as null and bit 2 sends contentType as null. content is always passed through.
 */
@JvmName("item\$default")
fun itemDefault(
    scope: LazyListScope, key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit, mask: Int, marker: Any?,
) = scope.item(if (mask and 1 != 0) null else key, if (mask and 2 != 0) null else contentType, content)

/**
 * count is bit 1, so key is bit 2 and contentType is bit 4. A set 4 bit or a null contentType
 * becomes a lambda returning null, because items here takes a non-null function. For example, mask
 * 6 gives no keys and null content types.
 */
@JvmName("items\$default")
fun itemsDefault(
    scope: LazyListScope, count: Int, key: ((Int) -> Any)?, contentType: ((Int) -> Any?)?,
    itemContent: @Composable LazyItemScope.(Int) -> Unit, mask: Int, marker: Any?,
) = scope.items(count, if (mask and 2 != 0) null else key, if (mask and 4 != 0 || contentType == null) { _ -> null } else contentType, itemContent)

/**
 * For the grid, key is bit 1, span is bit 2 and contentType is bit 4; each set bit sends null for
 * that parameter.
 */
@JvmName("item\$default")
fun itemDefault(
    scope: LazyGridScope, key: Any?, span: (LazyGridItemSpanScope.() -> GridItemSpan)?, contentType: Any?,
    content: @Composable LazyGridItemScope.() -> Unit, mask: Int, marker: Any?,
) = scope.item(if (mask and 1 != 0) null else key, if (mask and 2 != 0) null else span, if (mask and 4 != 0) null else contentType, content)

/**
 * With count as bit 1, key, span and contentType are bits 2, 4 and 8. Only contentType is replaced
 * by a lambda returning null, when its bit is set or it is null.
 */
@JvmName("items\$default")
fun itemsDefault(
    scope: LazyGridScope, count: Int, key: ((Int) -> Any)?, span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
    contentType: ((Int) -> Any?)?, itemContent: @Composable LazyGridItemScope.(Int) -> Unit, mask: Int, marker: Any?,
) = scope.items(
    count, if (mask and 2 != 0) null else key, if (mask and 4 != 0) null else span,
    if (mask and 8 != 0 || contentType == null) { _ -> null } else contentType, itemContent,
)

/** BoxWithConstraintsScope constraints as dp Floats (getMaxWidth-D9Ej5fM etc.). */
fun getMaxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value
/**
 * Returns the Dp's value, so the Float is in dp, like getMaxWidth and getMaxHeight.
 */
fun getMinWidth(scope: BoxWithConstraintsScope): Float = scope.minWidth.value
/**
 * Same as getMinWidth, for the height constraint.
 */
fun getMinHeight(scope: BoxWithConstraintsScope): Float = scope.minHeight.value
