/*
 * Shows a one-question brand survey: the user toggles brand logos in a three-column grid and
 * submits the chosen set through SurveyViewModel. The screen collects the view model's uiState,
 * loading, exitAlert and completed flows and turns them into a loader popup, exit alerts, the
 * question view, or finishing the activity with a result. The question view keeps one toggle state
 * per option in a list that both the grid cells and the submit button use. It copies "at least one
 * selected" into a flag owned by the screen, and that flag both enables submit and decides whether
 * leaving needs confirmation.
 */
package survey.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import coil.compose.rememberImagePainter
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.base.viewModel.UIState
import com.sydenex.android.ccnamobileapp.survey.models.SurveyAPIResponse
import com.sydenex.android.ccnamobileapp.survey.viewmodel.SurveyViewModel
import app.ui.components.DeviceBackPress
import app.ui.components.ErrorView
import components.TopAppBar
import components.showConfirmationAlert
import components.showSimpleAlert
import theme.color12
import theme.dialogButtonColor
import theme.typography
import widgets.AppTextView
import widgets.PrimaryButton

@Composable
fun BrandPreferenceScreen(
    viewModel: SurveyViewModel,
    contentId: String,
    title : String
){
    val uiState = viewModel.uiState.collectAsState()
    // The cast yields null when the context is not an Activity, and every finish or setResult call
    // below then does nothing through the safe call.
    val activity = LocalContext.current as? Activity
    var showExitDialog by remember { mutableStateOf(false) }
    // Owned here but written by BrandPreferenceView whenever a logo is toggled, so the exit logic
    // below can tell whether the user has picked anything.
    val isFlagValue = remember { mutableStateOf(false) }
    var showLoader by remember { mutableStateOf(false) }
    var showExitAlert by remember { mutableStateOf(false) }

    // Each collector runs until the screen leaves composition or the flow instance changes; only
    // an emitted true shows the loader, so false or null hides it.
    LaunchedEffect(viewModel.loading){
        viewModel.loading.collect { showLoader = it == true }
    }
    LaunchedEffect(viewModel.exitAlert){
        viewModel.exitAlert.collect { showExitAlert = it }
    }

    if (showLoader){
        Popup {
            CircularProgressIndicator()
        }
    }
    if (showExitAlert){
        // The view model flag is cleared before finishing so a recomposition before the activity
        // closes does not show the alert again.
        showSimpleAlert(stringResource(R.string.survey_exit_alert_title),stringResource(R.string.survey_exit_alert_message),"Exit"){
            viewModel.setExitAlertShown(false)
            activity?.finish()
        }
    }

    val isCompleted = viewModel.completed.collectAsState()
    Scaffold(
        topBar = {
            val topBarTitle = if (uiState.value is UIState.Available<*>) {
                (uiState.value as UIState.Available<SurveyAPIResponse>).data.title ?: ""
            } else {
                ""
            }
            TopAppBar(
                title = topBarTitle,
                icon = R.drawable.ic_back,
                onBackClick = { showExitDialog = true }
            )
        }
    ) {
        Column(modifier = Modifier.padding(it)) {
            // Hardware back sets the same flag as the toolbar back icon, so both paths go through
            // the same confirmation logic.
            DeviceBackPress{
                showExitDialog = true
            }
            // The survey was submitted: report success to the caller and close
            if (isCompleted.value == true){
                // Resetting completed first means the next recomposition sees false and does not
                // set the result or finish a second time.
                viewModel.setCompleted(false)
                val intent = Intent()
                // The activity result carries this boolean extra together with RESULT_OK; no
                // result is set on any other exit path.
                intent.putExtra("SURVEY_SUCCESS_RESULT", true)
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
            if (showExitDialog){
                // Ask for confirmation only when the user has already picked something
                if (isFlagValue.value){
                    // Only a callback result of 1 finishes the activity; every result clears
                    // showExitDialog, so any other choice keeps the user on the screen.
                    showConfirmationAlert(
                        stringResource(R.string.survey_leave_dialog_title),
                        stringResource(R.string.survey_leave_dialog_message),
                        stringResource(R.string.survey_leave_dialog_confirm).uppercase(),
                        stringResource(R.string.survey_leave_dialog_cancel).uppercase(),
                        dialogButtonColor,
                        dialogButtonColor
                    ) { result ->
                        if (result == 1){
                            activity?.finish()
                        }
                        showExitDialog = false
                    }
                } else {
                    // With nothing selected there is nothing to lose, so the screen closes at once
                    // without a dialog.
                    showExitDialog = false
                    activity?.finish()
                }
            }
            // Default and any unmatched state draw nothing below the top bar; Failure offers a
            // retry that reloads the survey for the same contentId.
            when(uiState.value){
                is UIState.Default -> {

                }
                is UIState.Loading -> {
                    LoaderView()
                }
                is UIState.Available<*> -> {
                    val datas = (uiState.value as UIState.Available<SurveyAPIResponse>).data
                    BrandPreferenceView(datas,contentId,isFlagValue,viewModel)
                }
                is UIState.Failure -> {
                    ErrorView { viewModel.loadSurvey(contentId) }
                }
                else -> {

                }
            }
        }
    }
}

/**
 * Draws one circular 84dp logo that acts as a toggle button; isSelected is read as State, so a
 * toggle recomposes only the ring and badge. The placeholder drawable shows while the image loads
 * and also if the load fails.
 */
@Composable
private fun BrandPreferenceImage(
    imageUrl: String,
    contentDescription: String,
    isSelected: State<Boolean> = mutableStateOf(false),
    onClick: () -> Unit
) {
    val painter = rememberImagePainter(
        data = imageUrl,
        builder = {
            placeholder(R.drawable.brand_image_placeholder)
            error(R.drawable.brand_image_placeholder)
        }
    )
    Box(
        modifier = Modifier
            .wrapContentSize()
            .semantics(mergeDescendants = true) {}
    ) {
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier
                .size(84.dp)
                .clickable { onClick() }
                .clearAndSetSemantics {
                    role = Role.Button
                    this.contentDescription = contentDescription
                }
                .aspectRatio(1f)
                .align(Alignment.Center)
                .border(
                    BorderStroke(
                        (if (isSelected.value) 2 else 0).dp,
                        if (isSelected.value) Color.Red else Color.Transparent
                    ),
                    CircleShape
                )
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        if (isSelected.value) {
            // The badge has no content description, because the button semantics above already
            // name the option.
            Image(
                painter = painterResource(R.drawable.ic_brand_selected),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 4.dp)
            )
        }
    }
}

@Composable
private fun BrandPreferenceView(
    data: SurveyAPIResponse,
    contentId:String,
    isFlagValue: MutableState<Boolean>,
    viewModel: SurveyViewModel
) {
    // One (selection state, option key) pair per option of the first question, in option order, so
    // grid cell i always reads and writes checkList[i]; a missing key is stored as "key".
    val checkList= arrayListOf<Pair<MutableState<Boolean>, String>>()
    // Only the first question's options are used here and in the grid.
    data.questions?.get(0)?.options!!.forEach {
        checkList.add(Pair(remember { mutableStateOf(false)},it.key ?: "key"))
    }
    Box(modifier = Modifier) {
        Column(
            modifier = Modifier
                .padding(
                    top = 24.dp,
                    start = 16.dp,
                    end = 16.dp
                ),
            horizontalAlignment = Alignment.Start,
        ) {
            AppTextView(
                text = data.questions[0].question ?: "",
                modifier = Modifier.clearAndSetSemantics {},
                textAlign = TextAlign.Start,
                style = typography.headlineSmall
            )
            AppTextView(
                text = data.questions[0].description ?: "",
                modifier = Modifier
                    .padding(
                        top = 16.dp,
                        start = 16.dp,
                        end = 16.dp
                    )
                    .fillMaxWidth(),
                textAlign = TextAlign.Start,
                color = color12,
                style = typography.bodySmall
            )
            // The submit button is placed at the bottom of this box on top of the grid. The grid's
            // 116dp bottom padding keeps its last row clear of the button.
            BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                ) {
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        modifier = Modifier
                            .padding(start = 40.dp, top = 16.dp, end = 40.dp, bottom = 116.dp)
                            .fillMaxSize()
                            .weight(1f),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        userScrollEnabled = true
                    ) {
                        // items(options.size) builds one cell per option index, matching the order
                        // of checkList.
                        data.questions?.get(0)?.options?.let { options ->
                            items(options.size) {
                                    index ->
                                BrandPreferenceImage(options[index].imageUrl ?: "",options[index].name ?: "",checkList[index].first){
                                    // After the toggle, the flag is recomputed over all entries,
                                    // so clearing the last selection disables submit again.
                                    // Example: select A and then B, and the flag is true; clear
                                    // both, and it is false.
                                    checkList[index].first.value = !checkList[index].first.value
                                    isFlagValue.value = anySelected(checkList)
                                }
                            }
                        }
                    }
                }

                // isEnabled shares the MutableState that the grid writes, so the button follows
                // the selection without any extra wiring.
                PrimaryButton(
                    modifier = Modifier
                        .padding(top = 32.dp, bottom = 24.dp)
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth(),
                    text = data.cta?.label?:"",
                    isEnabled = isFlagValue,
                    onClick = {
                        val answers = hashMapOf<Pair<String, String>, Any>(
                            Pair(data.questions?.get(0)?.question ?: "question",data.questions?.get(0)?.questionKey ?: "key") to checkList
                        )
                        viewModel.submitSurvey(contentId, answers)
                    }
                )
            }
        }
    }

}

/**
 * Returns true if at least one state is true and false for an empty list. Once true, the || stops
 * reading later states. Example: [false, true, false] gives true.
 */
private fun anySelected(checkList: ArrayList<Pair<MutableState<Boolean>, String>>): Boolean {
    var isAnySelected = false
    checkList.forEach {
        isAnySelected = isAnySelected || it.first.value
    }
    return isAnySelected
}
