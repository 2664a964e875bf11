/*
 * Renders the offer screen from the view model's UI state. UploadState collects the state flow and
 * chooses the loading, error or content view. OfferDetail lays out one scrolling column that shows
 * either the offer's empty content or its title, description, code, button and disclaimer.
 */
package common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import android.app.Activity
import app.ui.components.ShowErrorView
import app.ui.components.TopAppBarWithBackButton
import com.sydenex.android.ccnamobileapp.base.viewModel.UIState
import com.sydenex.android.ccnamobileapp.offer.model.OfferDetailsApiResponse
import com.sydenex.android.ccnamobileapp.offer.viewmodel.OfferDetailViewModel
import ui.CtaButton
import ui.LoadingView

/**
 * The offer screen (OfferDetailActivity) in the state of its load: a spinner while it loads, the
 * error view whose retry loads the offer again, then the offer with its code and button, or its
 * empty content when the offer has none.
 */
@Composable
fun UploadState(viewModel: OfferDetailViewModel, contentId: String) {
    // collectAsState recomposes on each new value, so the branch below is chosen again whenever
    // the view model emits.
    val state by viewModel.uiStateLiveData.collectAsState()
    // Any state other than Available or Failure shows the spinner. The cast expects Available to
    // carry an OfferDetailsApiResponse and throws if it carries anything else.
    when (val current = state) {
        is UIState.Available<*> -> OfferDetail(current.data as OfferDetailsApiResponse)
        is UIState.Failure -> ShowErrorView { viewModel.loadOffer(contentId) }
        else -> LoadingView()
    }
}

@Composable
private fun OfferDetail(offer: OfferDetailsApiResponse) {
    // The as? cast leaves activity null when the context is not an Activity, and the back button
    // then does nothing.
    val activity = LocalContext.current as? Activity
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        TopAppBarWithBackButton(title = offer.pageTitle.orEmpty()) { activity?.finish() }
        val empty = offer.emptyContent
        // The empty layout is used only when the offer has no code and does carry empty content.
        // For example, a null code with emptyContent present shows the empty title, description
        // and button, and then return@Column skips everything below.
        if (offer.code == null && empty != null) {
            empty.title?.let { Text(it, Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall) }
            empty.description?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
            empty.primaryButton?.let { CtaButton(it) }
            return@Column
        }
        offer.title?.let { Text(it, Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall) }
        offer.description?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
        offer.code?.let { code ->
            code.label?.let { Text(it, Modifier.padding(start = 16.dp, top = 16.dp), style = MaterialTheme.typography.labelLarge) }
            // A code object whose code string is null still shows a blank code line.
            Text(code.code.orEmpty(), Modifier.fillMaxWidth().padding(16.dp), style = MaterialTheme.typography.titleLarge)
        }
        offer.primaryButton?.let { CtaButton(it) }
        offer.disclaimer?.label?.let { Text(it, Modifier.padding(16.dp), style = MaterialTheme.typography.bodySmall) }
        offer.disclaimer?.officialRulesCTA?.let { CtaButton(it) }
    }
}
