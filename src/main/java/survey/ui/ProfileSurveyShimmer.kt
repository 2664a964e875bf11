// Kotlin form of ProfileSurveyShimmerKt.java (built in its place, with its content lambdas ShimmerBoxContent,
// ShimmerItemContent, ShimmerLazyColumnContent and ProfileSurveyShimmerSingletons): the survey pages' loading
// placeholders, the kit's LoadingShimmer with the Java's sizes, insets and corner radii.
@file:JvmName("ProfileSurveyShimmerKt")

package survey.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.widgets.LoadingShimmerKt
import theme.ThemeColors

/** The kit's shimmer block in color10 over color11; a null radius keeps the shimmer's own (8). */
@Composable
private fun Shimmer(modifier: Modifier, cornerRadius: Float? = 0f) =
    LoadingShimmerKt.LoadingShimmer(modifier, false, ThemeColors.getColor10(), ThemeColors.getColor11(), cornerRadius ?: 0f,
        currentComposer, 28038, if (cornerRadius == null) 18 else 2)

/** The brand preference page's blocks, in the shimmer's base and highlight colours. */
@Composable
private fun BrandShimmer(modifier: Modifier, cornerRadius: Float = 0f) =
    LoadingShimmerKt.LoadingShimmer(modifier, false, ThemeColors.getShimmerBaseColor(), ThemeColors.getShimmerHighlightColor(),
        cornerRadius, currentComposer, 28038, 2)

/** The profile survey page while it loads: the title, the text, the question and three options. */
@Composable
fun profileSurveyShimmerView() {
    Column(Modifier.fillMaxSize().padding(start = 16.dp, top = 40.dp, end = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Shimmer(Modifier.fillMaxWidth().padding(end = 60.dp).height(43.dp))
        Spacer(Modifier.height(8.dp))
        Shimmer(Modifier.fillMaxWidth().padding(end = 60.dp).height(20.dp))
        Spacer(Modifier.height(16.dp))
        Shimmer(Modifier.fillMaxWidth().height(16.dp), null)
        Spacer(Modifier.height(10.dp))
        Shimmer(Modifier.width(160.dp).height(16.dp))
        Spacer(Modifier.height(16.dp))
        repeat(3) {
            Shimmer(Modifier.fillMaxWidth().height(56.dp), 32f)
            Spacer(Modifier.height(24.dp))
        }
    }
}

/** A survey question page while it loads: the progress, the question, three options and the two buttons. */
@Composable
fun questionShimmerView() {
    Column(Modifier.fillMaxSize().padding(start = 16.dp, top = 40.dp, end = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Shimmer(Modifier.fillMaxWidth().height(16.dp), null)
        Spacer(Modifier.height(8.dp))
        Shimmer(Modifier.width(160.dp).height(16.dp))
        Spacer(Modifier.height(16.dp))
        Shimmer(Modifier.width(230.dp).height(32.dp))
        Shimmer(Modifier.width(272.dp).height(32.dp))
        Spacer(Modifier.height(24.dp))
        Shimmer(Modifier.width(240.dp).height(16.dp))
        Spacer(Modifier.height(24.dp))
        repeat(3) {
            Shimmer(Modifier.fillMaxWidth().height(56.dp), 32f)
            Spacer(Modifier.height(24.dp))
        }
        Row(horizontalArrangement = Arrangement.SpaceBetween) {
            Shimmer(Modifier.weight(1f).height(56.dp), 32f)
            Spacer(Modifier.width(24.dp))
            Shimmer(Modifier.weight(1f).height(56.dp), 32f)
        }
    }
}

/** The brand preference page while it loads: the title, the text, five rows of brand circles, two more and the button. */
@Composable
fun brandPreferenceShimmerView() {
    BoxWithConstraints(Modifier.fillMaxSize().padding(start = 16.dp, top = 40.dp, end = 16.dp, bottom = 20.dp)) {
        Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            BrandShimmer(Modifier.width(227.dp).height(32.dp))
            BrandShimmer(Modifier.width(272.dp).height(32.dp))
            Spacer(Modifier.height(16.dp))
            BrandShimmer(Modifier.width(230.dp).height(22.dp))
            BrandShimmer(Modifier.width(272.dp).height(22.dp))
            Spacer(Modifier.height(24.dp))
            LazyColumn(
                Modifier.wrapContentHeight().padding(start = 16.dp, end = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                items(5) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                        BrandShimmer(Modifier.size(80.dp).clip(CircleShape), 32f)
                        BrandShimmer(Modifier.size(80.dp).clip(CircleShape), 80f)
                        BrandShimmer(Modifier.size(80.dp).clip(CircleShape), 32f)
                    }
                }
            }
            Row(Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 20.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                BrandShimmer(Modifier.size(80.dp).clip(CircleShape), 32f)
                BrandShimmer(Modifier.size(80.dp).clip(CircleShape), 80f)
            }
        }
        BrandShimmer(Modifier.fillMaxWidth().align(Alignment.BottomCenter).height(56.dp), 32f)
    }
}
