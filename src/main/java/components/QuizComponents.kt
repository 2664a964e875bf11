package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The kit's top bar and error view under the names and parameters the quiz screens call them with.

@Composable
fun TopAppBarWithBackButton(modifier: Modifier? = null, title: String, onBackPressed: (() -> Unit)? = null, onBackClick: (() -> Unit)? = null) =
    app.ui.components.TopAppBarWithBackButton(modifier, title, null) { (onBackPressed ?: onBackClick)?.invoke() }

/** The error view; its retry button calls [retryAction] (or [onRetry]). */
@Composable
fun ShowErrorView(retryAction: (() -> Unit)? = null, onRetry: (() -> Unit)? = null) =
    app.ui.components.ShowErrorView { (retryAction ?: onRetry)?.invoke() }
