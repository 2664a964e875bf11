package com.sydenex.android.ccnamobileapp.reward.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import app.ui.components.TopAppBarWithBackButton
import reward.view.RedemptionInstructionsActivityBase
import reward.view.RedemptionInstructionsComposables
import theme.AppTheme
import theme.TextTheme
import theme.body

/**
 * A page of HTML (the CTA INTERNAL_HTML): the extras `html_content` (shown as formatted text) and
 * `HtmlContentScreenTitle` (the top bar's title; back finishes), the first commit's empty lambda as the
 * scaffold's bottom bar. Written from its callers and its Hilt base.
 */
class RedemptionInstructionsActivity : RedemptionInstructionsActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val html = intent.getStringExtra("html_content").orEmpty()
        val title = intent.getStringExtra("HtmlContentScreenTitle").orEmpty()
        val text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim()
        setContent {
            AppTheme {
                @Suppress("UNCHECKED_CAST")
                Scaffold(
                    topBar = { TopAppBarWithBackButton(title = title, onBackPressed = { finish() }) },
                    bottomBar = RedemptionInstructionsComposables.lambda1 as @Composable () -> Unit,
                ) { padding ->
                    Text(
                        text = text,
                        modifier = Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
                        style = TextTheme.typography.body,
                    )
                }
            }
        }
    }
}
