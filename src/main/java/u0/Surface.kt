@file:JvmName("ShrunkSurface")

package u0

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** material3's Surface under the shrunk package the full-screen web page names. */
@Composable
fun Surface(modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    androidx.compose.material3.Surface(modifier = modifier, content = content)
