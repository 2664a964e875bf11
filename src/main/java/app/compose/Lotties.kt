// Shim layer: lottie-compose calls Java can't make: LottieCompositionSpec.RawRes (a value class) and the
// 18-argument LottieAnimation of lottie-compose 6.0 (6.3 added parameters), mapped onto the current one.
@file:JvmName("Lotties")

package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieDynamicProperties
import android.graphics.Typeface

/** LottieCompositionSpec.RawRes.box-impl(constructor-impl(resId)). */
fun rawRes(resId: Int): LottieCompositionSpec = LottieCompositionSpec.RawRes(resId)

/**
 * Every argument is passed to the library by name, so any parameter there beyond these 18 keeps
 * its own default. A change in that function's parameter order cannot shift values into the wrong
 * slot. The defaults listed here are what a caller gets when leaving an argument out. To support a
 * new parameter, add it both to this signature and to the named call below; otherwise its library
 * default stays in force.
 */
@Composable
fun LottieAnimation(
    composition: LottieComposition?,
    modifier: Modifier = Modifier,
    isPlaying: Boolean = true,
    restartOnPlay: Boolean = true,
    clipSpec: LottieClipSpec? = null,
    speed: Float = 1f,
    iterations: Int = 1,
    outlineMasksAndMattes: Boolean = false,
    applyOpacityToLayers: Boolean = false,
    enableMergePaths: Boolean = false,
    renderMode: RenderMode = RenderMode.AUTOMATIC,
    reverseOnRepeat: Boolean = false,
    maintainOriginalImageBounds: Boolean = false,
    dynamicProperties: LottieDynamicProperties? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    clipToCompositionBounds: Boolean = true,
    fontMap: Map<String, Typeface>? = null,
) = com.airbnb.lottie.compose.LottieAnimation(
    composition = composition, modifier = modifier, isPlaying = isPlaying, restartOnPlay = restartOnPlay,
    clipSpec = clipSpec, speed = speed, iterations = iterations, outlineMasksAndMattes = outlineMasksAndMattes,
    applyOpacityToLayers = applyOpacityToLayers, enableMergePaths = enableMergePaths, renderMode = renderMode,
    reverseOnRepeat = reverseOnRepeat,
    maintainOriginalImageBounds = maintainOriginalImageBounds, dynamicProperties = dynamicProperties,
    alignment = alignment, contentScale = contentScale, clipToCompositionBounds = clipToCompositionBounds,
    fontMap = fontMap,
)
