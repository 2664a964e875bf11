@file:JvmName("ShrunkSizeModifiers")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** fillMaxSize() under the shrunk name the full-screen web page calls (Modifier.f()). */
fun Modifier.f(): Modifier = fillMaxSize()
