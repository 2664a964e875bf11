// Shim layer: the Layout inline's Updater.set-impl and SkippableUpdater.box-impl (value classes over Composer).
// Updater.constructor-impl(c) and SkippableUpdater.constructor-impl(c) are c itself; the materializer lambda
// takes a boxed SkippableUpdater, so box is a real call.
@file:JvmName("Updaters")

package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater

/** Updater.set-impl: runs block(value) on the node when inserting or when value changed. */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/** SkippableUpdater.box-impl: the boxed SkippableUpdater, typed as the caller needs it. */
@Suppress("UNCHECKED_CAST")
fun <T> box(composer: Composer): T = SkippableUpdater<Any>(composer) as T
