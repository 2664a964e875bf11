// Kotlin form of QuizShimmerScreens.java (built in its place, with its content lambdas ShimmerItemLambda,
// ShimmerItemsLambda and ResultListContent): the quiz pages' loading placeholders, the kit's LoadingShimmer in the
// theme's shimmer pair (color10 over color11) with the Java's sizes, insets and corner radii.
@file:JvmName("QuizShimmerScreens")

package app.quiz.result

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.widgets.LoadingShimmerKt
import theme.ThemeColors

@Composable
private fun Shimmer(modifier: Modifier, cornerRadius: Float = 0f) =
    LoadingShimmerKt.LoadingShimmer(modifier, false, ThemeColors.getColor10(), ThemeColors.getColor11(), cornerRadius, currentComposer,
        28038, 2)

/** A quiz's intro page while it loads: the image, the title lines, the text, and the start button at the bottom. */
@Composable
fun quizShimmerView() {
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.SpaceBetween) {
        Column(Modifier.fillMaxWidth()) {
            Shimmer(Modifier.fillMaxWidth().height(312.dp).align(Alignment.CenterHorizontally))
            Spacer(Modifier.height(24.dp))
            Shimmer(Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp).height(31.dp))
            Spacer(Modifier.height(4.dp))
            Shimmer(Modifier.padding(start = 16.dp, end = 16.dp).width(125.dp).height(31.dp))
            Spacer(Modifier.height(24.dp))
            Shimmer(Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp).height(100.dp))
        }
        Shimmer(Modifier.fillMaxWidth().padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 24.dp).height(56.dp), 56f)
    }
}

/** All of a quiz's results while they load: the header, then four result rows (image, name, text), not scrolling. */
@Composable
fun viewAllQuizResultShimmerView() {
    LazyColumn(Modifier.padding(start = 16.dp, end = 16.dp), userScrollEnabled = false) {
        item {
            Spacer(Modifier.height(24.dp))
            Shimmer(Modifier.width(208.dp).height(32.dp))
            Spacer(Modifier.height(8.dp))
            Shimmer(Modifier.fillMaxWidth().height(60.dp).height(40.dp))
            Spacer(Modifier.height(32.dp))
            Shimmer(Modifier.fillMaxWidth().height(30.dp))
            Spacer(Modifier.height(5.dp))
            Shimmer(Modifier.width(77.dp).height(30.dp))
        }
        items(4) {
            Spacer(Modifier.height(32.dp))
            Row {
                Shimmer(Modifier.size(80.dp), 120f)
                Spacer(Modifier.width(16.dp))
                Column(Modifier.weight(1f)) {
                    Shimmer(Modifier.width(80.dp).height(24.dp))
                    Spacer(Modifier.height(10.dp))
                    Shimmer(Modifier.fillMaxWidth().height(96.dp))
                }
            }
        }
    }
}
