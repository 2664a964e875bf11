/*
 * Shows the onboarding screen inside a Scaffold and, on top of it, a modal bottom sheet holding a
 * header, a title, a description, a bullet list of features and an illustration. One sheet state,
 * made here, is passed to OnBoardingScreen with showOnboarding and the view model, and the sheet
 * is composed only while that state reports it as visible. The back press, the sheet's dismiss
 * request and the close button each hide the sheet by launching the suspend call hide() in the
 * remembered coroutine scope, because they run outside any coroutine.
 */
package app.onboarding.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api as ExperimentalMaterialApi
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.R
import app.ui.widgets.AppBulletTextView
import app.ui.widgets.AppTextButton
import app.ui.widgets.AppTextView
import com.sydenex.android.ccnamobileapp.onboarding.viewmodel.OnBoardingViewModel
import kotlinx.coroutines.launch
import theme.AppTypography

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetOnboardingScreen(
    viewModel: OnBoardingViewModel,
    showOnboarding: Boolean = false
) {

    val scope = rememberCoroutineScope()
    // Skipping the partially expanded stop means the sheet moves straight between hidden and fully
    // expanded, so it never rests at half height.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // The handler is enabled only while the sheet is visible. When the sheet is hidden, a back
    // press passes on to any other handler or to the activity instead of being used up here.
    BackHandler(modalBottomSheetState.isVisible) {
        scope.launch { modalBottomSheetState.hide() }
    }


    // Used only as the top corner radius of the sheet's shape, so both top corners are rounded by
    // 20dp.
    val height  = 20.dp

    // OnBoardingScreen gets the same state object the sheet uses, so any show() or hide() it makes
    // on that state changes whether the sheet below appears.
    Scaffold {
        OnBoardingScreen(modalBottomSheetState, showOnboarding, viewModel)
    }
    // Whenever the shared state is not visible, the whole ModalBottomSheet leaves composition.
    // Opening it therefore depends on something changing this state from outside the sheet.
    if (modalBottomSheetState.isVisible) ModalBottomSheet(
        onDismissRequest = { scope.launch { modalBottomSheetState.hide() } },
        content = {


            Card(
                modifier = Modifier
                    .border(width = 1.dp, color = Color(0xFFE0E0E0)),
                elevation = CardDefaults.cardElevation(),
            ) {

                // Drag handle
                Column(
                    modifier = Modifier
                        .height(32.dp)
                        .background(Color.White)
                        .fillMaxWidth()
                )
                {
                    // Modifier order matters here: the 14dp top padding comes before height(4.dp)
                    // and background, so the grey pill fills only a 4dp by 32dp bar, 18dp tall
                    // with its padding. Swapping the order would paint the padding grey as well.
                    Box(
                        modifier = Modifier
                            .width(32.dp)
                            .padding(top = 14.dp)
                            .align(Alignment.CenterHorizontally)
                            .height(4.dp)
                            .background(
                                color = Color(0xFF7E7E7E),
                                shape = RoundedCornerShape(100.dp)
                            )
                    )
                }

                // Header with close button and title
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .background(Color.White),
                    verticalAlignment = Alignment.CenterVertically
                )
                {
                    // The button has an empty label and only an icon, so it shows just the close
                    // icon. Tapping it hides the sheet the same way the back press does.
                    AppTextButton(
                        modifier = Modifier
                            .padding(top = 3.dp, end = 10.dp),
                        text = "",
                        icon = R.drawable.ic_close,
                        isPrimaryButton = true,
                        onclick = {
                            scope.launch { modalBottomSheetState.hide() }
                        }
                    )
                    // The bottom padding lifts the title above the row's vertical centre, which is
                    // set by verticalAlignment.
                    Text(
                        text = stringResource(R.string.onboarding_sheet_title),
                        modifier = Modifier
                            .padding(bottom = 16.dp),
                        color = Color.Black,
                        textAlign = TextAlign.Center,
                        style = AppTypography.current().titleStyle(),
                    )


                }
            }
            Box(
                modifier = Modifier
                    .background(Color.White)
            ) {

                // The height is tied to the screen and not to the content: for an 800dp screen the
                // column is 800 − 70 = 730dp tall, so the sheet fills nearly the whole screen
                // however short the text is.
                Column(
                    modifier = Modifier
                        .padding(start = 32.dp, top = 16.dp, end = 32.dp)
                        .height(LocalConfiguration.current.screenHeightDp.dp - 70.dp)
                ) {

                    AppTextView(
                        text = stringResource(R.string.onboarding_title),
                        modifier = Modifier,
                        style = AppTypography.current().titleStyle()
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    AppTextView(
                        text = stringResource(R.string.onboarding_description),
                        modifier = Modifier,
                        style = AppTypography.current().bodyStyle()
                    )
                    Spacer(modifier = Modifier.height(24.dp))

                    // Each entry of the string array becomes one bullet, in the array's order. An
                    // empty array produces no bullets and leaves only the title and description
                    // above the illustration.
                    val features = stringArrayResource(R.array.onboarding_features)
                    for (feature in features) {
                        AppBulletTextView(
                            text = feature,
                            modifier = Modifier.padding(start = 8.dp, top = 4.dp),
                            style = AppTypography.current().bodyStyle()
                        )
                    }
                }

                // Decorative illustration behind the text, hidden from accessibility
                Image(
                    painter = painterResource(R.drawable.onboarding_illustration),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 132.dp)
                        .zIndex(-1f)
                        .align(Alignment.BottomCenter)
                        .clearAndSetSemantics { },
                    contentScale = ContentScale.FillWidth
                )

            }

        },
        sheetState = modalBottomSheetState,
        shape = RoundedCornerShape(topStart = height, topEnd = height)
    )
}
