@file:JvmName("ShrunkSetContent")

package e

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.activity.compose.setContent as composeSetContent

/** activity-compose's setContent under the shrunk package the full-screen web page imports it from. */
fun ComponentActivity.setContent(content: @Composable () -> Unit) = composeSetContent(content = content)
