/*
 * The avatar picker renders from two view-model flows, the list's load state and the save state.
 * The list state picks the grid, an error text or a shimmer; the save state adds a loading overlay
 * or an error alert on top. A tap goes to viewModel.selectAvatar, the save icon to saveProfile,
 * and reaching Saved closes the screen through finish(true), while back closes it with false.
 * Dismissing the error alert writes Idle straight back into saveState, so that flow has to be
 * mutable from here.
 */
package app.profile.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.compose.TopAppBarWithSaveIcon
import app.compose.showSimpleAlert
import coil.compose.AsyncImage
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.profile.view.uimodels.AvatarItemUIModel
import com.sydenex.android.ccnamobileapp.profile.viewmodel.LoadState
import com.sydenex.android.ccnamobileapp.profile.viewmodel.ProfileViewModel
import com.sydenex.android.ccnamobileapp.profile.viewmodel.SaveState
import theme.ThemeColors

/**
 * The avatar picker: the catalogue in a grid with the current choice ringed. Save stays off until
 * another avatar is picked; a save that went through finishes with true.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ChangeAvatarScreen(viewModel: ProfileViewModel, finish: (Boolean) -> Unit) {
    // collectAsState recomposes the screen on each new list state.
    val listState by viewModel.avatarListState.collectAsState()
    val saveState by viewModel.saveState.collectAsState()
    // The effect is keyed on the state value, so it reruns only when the state changes. Calling
    // finish from an effect keeps it out of the composable body, which may run many times.
    LaunchedEffect(saveState) {
        if (saveState is SaveState.Saved) finish(true)
    }
    // The save icon's enabled flag comes from viewModel.biometricPendingState, and back finishes
    // with false without calling anything else on the view model.
    Scaffold(
        topBar = {
            TopAppBarWithSaveIcon(
                stringResource(R.string.profile_avatar_title),
                R.drawable.ic_navigation,
                onBackPressed = { finish(false) },
                saveEnabled = viewModel.biometricPendingState,
                onSaveClick = { viewModel.saveProfile() }
            )
        }
    ) { padding ->
        Column(Modifier.padding(padding)) {
            // Binding listState to state lets the smart cast reach state.avatar; any state other
            // than Loaded or Failed shows the shimmer.
            when (val state = listState) {
                is LoadState.Loaded -> AvatarGrid(state.avatar.avatarItems) { viewModel.selectAvatar(it) }
                is LoadState.Failed -> Text(stringResource(R.string.profile_avatar_error), Modifier.padding(16.dp))
                else -> ChangeAvatarShimmerKt.ChangeAvatarShimmer(currentComposer, 0)
            }
        }
        // The save overlay comes after the column in the scaffold content, so it is drawn over the
        // grid. On Error, the alert's dismissal resets the state to Idle, which removes the alert
        // on the next composition.
        when (saveState) {
            is SaveState.Saving -> (ChangeAvatarSingletons.defaultContent as (Composer, Int) -> Unit)(currentComposer, 0)
            is SaveState.Error -> showSimpleAlert(
                stringResource(R.string.error_title),
                stringResource(R.string.profile_avatar_error)
            ) { viewModel.saveState.value = SaveState.Idle.INSTANCE }
            else -> {}
        }
    }
}

/**
 * The grid keeps no selection of its own: the ring and the selected semantic both come from
 * avatar.isSelected, so it shows whatever the models carry.
 */
@Composable
private fun AvatarGrid(avatars: List<AvatarItemUIModel>, onPick: (AvatarItemUIModel) -> Unit) {
    // Adaptive(80.dp) fits as many columns of at least 80dp as the width allows: on a 360dp
    // screen, 360 less 32dp of padding leaves 328dp, which gives 4 columns of 82dp.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(80.dp),
        contentPadding = PaddingValues(16.dp),
        modifier = Modifier.fillMaxWidth()
    ) {
        // With no key given, cells match avatars by position. In the modifier chain, padding comes
        // first so the 8dp gap stays outside the circle, and clip comes before border so the image
        // is cut round under a 3dp ring.
        items(avatars) { avatar ->
            AsyncImage(
                model = avatar.url,
                contentDescription = null,
                placeholder = painterResource(R.drawable.ic_profile_placeholder),
                error = painterResource(R.drawable.ic_profile_placeholder),
                modifier = Modifier
                    .padding(8.dp)
                    .aspectRatio(1f)
                    .clip(CircleShape)
                    .border(3.dp, if (avatar.isSelected) Color(ThemeColors.getColor17().toULong()) else Color.Transparent, CircleShape)
                    .semantics {
                        // Screen readers read the avatar's alt text in place of the image's null
                        // description.
                        contentDescription = avatar.alt
                        // This reports the picked avatar to accessibility services, just as the
                        // ring shows it on screen.
                        selected = avatar.isSelected
                    }
                    .clickable { onPick(avatar) }
            )
        }
    }
}
