// Shim layer (shell: splash, onboarding, home, app-state gate): members that the decompiled Java of these
// screens calls under JVM names it can't spell.
@file:JvmName("ShellShims")

package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater as RuntimeSkippableUpdater
import androidx.compose.runtime.Updater as RuntimeUpdater

/**
 * androidx.compose.runtime.Updater, an inline class over the Composer, as the inlined Layout code
 * uses it: Updater.constructor-impl(composer) and Updater.set-impl(composer, value, block).
 */
object Updater {
    @JvmStatic
    fun of(composer: Composer): Composer = composer

    @JvmStatic
    fun constructorImpl(composer: Composer): Composer = of(composer)

    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = RuntimeUpdater<T>(composer).set(value, block)

    @JvmStatic
    fun <T, V> setImpl(composer: Composer, value: V, block: T.(V) -> Unit) = set(composer, value, block)
}

/**
 * androidx.compose.runtime.SkippableUpdater: constructor-impl(composer), and box-impl(composer), the
 * boxed value that a Layout's modifier materializer takes.
 */
object SkippableUpdater {
    @JvmStatic
    fun create(composer: Composer): Composer = composer

    @JvmStatic
    fun constructorImpl(composer: Composer): Composer = composer

    @JvmStatic
    fun box(composer: Composer): Any = RuntimeSkippableUpdater<Any>(composer)

    @JvmStatic
    fun boxImpl(composer: Composer): Any = box(composer)
}
