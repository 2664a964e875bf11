package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The top bar with its back arrow, as the quiz result calls it. */
@Composable
fun TopAppBarWithBackButton(modifier: Modifier, title: String, onBack: () -> Unit) =
    TopAppBarWithBackButton(modifier, title, null, onBack)
