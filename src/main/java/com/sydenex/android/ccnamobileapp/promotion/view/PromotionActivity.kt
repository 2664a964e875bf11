package com.sydenex.android.ccnamobileapp.promotion.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import app.promotion.view.PromotionActivityBase
import app.promotion.view.PromotionActivitySingletons
import app.promotion.view.PromotionLoadingScreenKt
import app.promotion.view.PromotionResultScreen
import app.promotion.view.PromotionScreen
import com.sydenex.android.ccnamobileapp.promotion.viewModel.PromotionViewModel
import com.sydenex.android.ccnamobileapp.promotion.viewModel.PromotionViewState
import theme.AppTheme

/**
 * A promotion: its detail page with the countdown and the play button, the 3-2-1 countdown while
 * it is played, then its result. Written from its callers: the feed's promotion card, the CTA
 * PROMOTION_DETAIL, the `/home` deep link and the Hilt graph start it with the extra
 * `PROMOTION_ID`; an empty or missing id loads nothing and the page stays idle.
 */
class PromotionActivity : PromotionActivityBase() {

    private val promotionViewModel by viewModels<PromotionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val promotionId = intent.getStringExtra("PROMOTION_ID").orEmpty()
        if (promotionId.isNotEmpty()) {
            promotionViewModel.loadPromotionDetails(promotionId)
        }
        setContent {
            AppTheme {
                PromotionContent(promotionViewModel, promotionId)
            }
        }
    }
}

/**
 * The promotion's page for the play state: the detail page until it is played (with the loader
 * over it while the play request runs), the 3-2-1 countdown, then the result page.
 */
@Composable
fun PromotionContent(promotionViewModel: PromotionViewModel, promotionId: String) {
    val resultState by promotionViewModel.promotionResultState.collectAsState()
    when (resultState) {
        is PromotionViewState.Idle -> PromotionScreen(promotionViewModel, promotionId)
        is PromotionViewState.Loading -> {
            PromotionScreen(promotionViewModel, promotionId)
            PromotionActivitySingletons.activityContent.invoke(currentComposer, 0)
        }
        is PromotionViewState.Ready ->
            PromotionLoadingScreenKt.showLoadingScreen(promotionViewModel, promotionId, currentComposer, 8)
        else -> PromotionResultScreen(promotionViewModel, promotionId)
    }
}
