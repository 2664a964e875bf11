package app.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** The gradient progress bar as the survey pager calls it: [progress] percent of a bar [maxWidth] wide. */
@Composable
fun GradientProgressBar(modifier: Modifier, maxWidth: Dp, progress: Int) =
    GradientProgressBar(modifier, progress.toFloat(), maxWidth.value.toInt())
