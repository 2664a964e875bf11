package app.onboarding.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.di3.StringIds2
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.onboarding.viewmodel.OnBoardingViewModel

/**
 * The opt-in page: the pager's buttons below it accept (opt in) or decline. It shows the consent
 * text stored for the user, or the app's own text while none is stored.
 */
@Composable
fun UserConsentView(viewModel: OnBoardingViewModel) {
    val consent = viewModel.userConsentData.consent.ifEmpty { stringResource(StringIds2.consentMessage) }
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.onboarding_consent_title), Modifier.padding(start = 16.dp, top = 40.dp, end = 16.dp), style = MaterialTheme.typography.headlineSmall)
        Text(consent, Modifier.padding(16.dp), style = MaterialTheme.typography.bodyLarge)
    }
}
