/*
 * Builds a prize screen from two view-model state flows. The details state chooses between the
 * prize, the error view and a spinner. The redeem state disables the redeem buttons while Loading,
 * and on Error it adds a dialog over whatever is shown. A voucher's button hands its action value
 * up through Prize to viewModel.markAsRedeemed.
 */
package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.ShowErrorView
import app.ui.components.TopAppBarWithBackButton
import coil.compose.AsyncImage
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.reward.model.AMCPrizeDetailsApiResponse
import com.sydenex.android.ccnamobileapp.reward.model.Vouchers
import com.sydenex.android.ccnamobileapp.reward.viewmodel.PrizeDetailsState
import com.sydenex.android.ccnamobileapp.reward.viewmodel.RedeemState
import com.sydenex.android.ccnamobileapp.reward.viewmodel.RewardAMCPrizeDetailViewModel

/**
 * An AMC prize (AMCPrizeDetailActivity): its vouchers with their codes; a voucher not yet redeemed
 * has its mark-as-redeemed button, a redeemed one its redemption date. A failed load shows the
 * error view, whose retry loads the prize again; a failed mark-as-redeemed asks to try again
 * (retryRedeem) or to dismiss.
 */
@Composable
fun PrizeDetail(viewModel: RewardAMCPrizeDetailViewModel, prizeId: String, onBackPressed: () -> Unit) {
    // Both flows are collected on every composition, so a change in either one recomposes the
    // screen.
    val prizeState by viewModel.getPrizeDetailsState().collectAsState()
    val redeemState by viewModel.getRedeemState().collectAsState()
    // While a redeem is Loading, every voucher's button is disabled, not only the one that was
    // tapped.
    when (val state = prizeState) {
        is PrizeDetailsState.Loaded -> Prize(state.prize, redeemState is RedeemState.Loading, onBackPressed) { viewModel.markAsRedeemed(it) }
        is PrizeDetailsState.Error -> ShowErrorView { viewModel.loadPrizeDetail(prizeId) }
        else -> LoadingView()
    }
    // The dialog sits outside the when, so it can show over the prize, the spinner or the error
    // view. Dismissing it or tapping outside it resets the redeem state. Retry calls retryRedeem
    // with no argument.
    if (redeemState is RedeemState.Error) {
        AlertDialog(
            onDismissRequest = { viewModel.resetRedeemState() },
            text = { Text(stringResource(R.string.prize_redeem_failed)) },
            confirmButton = { TextButton(onClick = { viewModel.retryRedeem() }) { Text(stringResource(R.string.prize_redeem_retry)) } },
            dismissButton = { TextButton(onClick = { viewModel.resetRedeemState() }) { Text(stringResource(R.string.prize_redeem_dismiss)) } },
        )
    }
}

@Composable
private fun Prize(prize: AMCPrizeDetailsApiResponse, redeeming: Boolean, onBackPressed: () -> Unit, markAsRedeemed: (String) -> Unit) {
    // This is a plain scrolling column rather than a lazy list, so every voucher is composed at
    // once.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // A null page title gives an empty title.
        TopAppBarWithBackButton(title = prize.pageTitle.orEmpty(), onBackPressed = onBackPressed)
        prize.vouchers.forEach { Voucher(it, redeeming, markAsRedeemed) }
        prize.redeemAction?.let { CtaButton(it) }
        prize.helpAction?.let { CtaButton(it) }
    }
}

@Composable
private fun Voucher(voucher: Vouchers, redeeming: Boolean, markAsRedeemed: (String) -> Unit) {
    Card(Modifier.fillMaxWidth().padding(16.dp)) {
        Column(Modifier.padding(16.dp)) {
            // A partner logo is drawn only for a non-empty URL.
            voucher.partnerLogo?.url?.takeIf { it.isNotEmpty() }?.let {
                AsyncImage(model = it, contentDescription = voucher.partnerLogo.alt)
            }
            voucher.title?.let { Text(it, style = MaterialTheme.typography.titleLarge) }
            // The line appears only when there is an expiration date, which is joined to the label
            // by a space. For example, label "Expires" and date d give "Expires d". A null label
            // leaves the date alone.
            voucher.expirationDate?.let { Text(listOfNotNull(voucher.expireLabel, it).joinToString(" ")) }
            voucher.codes.forEach { code ->
                code.label?.let { Text(it, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.labelLarge) }
                code.code?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
            }
            // A voucher with no redemption part ends its card after the codes, with neither a date
            // nor a button.
            val redemption = voucher.markAsRedeemed ?: return@Column
            val date = redemption.redemptionDate
            // A redemption date takes precedence: once it is set, the date text replaces the
            // button. Without a date, the button shows only if there is an action.
            if (date != null) {
                Text(stringResource(R.string.prize_redeemed_on, date), Modifier.padding(top = 8.dp))
            } else {
                redemption.action?.let { action ->
                    Button(onClick = { markAsRedeemed(action.actionValue.orEmpty()) }, enabled = !redeeming, modifier = Modifier.padding(top = 8.dp)) {
                        Text(action.label.orEmpty())
                    }
                }
            }
        }
    }
}
