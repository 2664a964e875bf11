package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** Navigates once for each key: onNavigate runs when the effect enters the composition or its key changes. */
@Composable
fun NavigationEffect(key: Any?, onNavigate: () -> Unit) {
    LaunchedEffect(key) { onNavigate() }
}
