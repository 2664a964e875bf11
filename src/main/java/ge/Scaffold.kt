@file:JvmName("ShrunkScaffold")

package ge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/** material3's Scaffold with only its content, under the shrunk package the full-screen web page names. */
@Composable
fun Scaffold(content: @Composable (PaddingValues) -> Unit) = androidx.compose.material3.Scaffold(content = content)
