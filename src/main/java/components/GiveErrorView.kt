// The kit's error view under the parameter name the Give tab calls it with.
@file:JvmName("GiveErrorView")

package components

import androidx.compose.runtime.Composable

/** The error view; its retry button calls [retryLoading]. */
@Composable
fun ShowErrorView(retryLoading: () -> Unit) = app.ui.components.ShowErrorView { retryLoading() }
