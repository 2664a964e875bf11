package app.ui.components

import androidx.compose.runtime.Composable

/** The device back button, as the survey screens name it. */
@Composable
fun DeviceBackPress(onBackPressed: () -> Unit) = onDeviceBackPressed(true, onBackPressed)

/** The error view whose retry calls [onRetry]. */
@Composable
fun ErrorView(onRetry: () -> Unit) = ShowErrorView { onRetry() }
