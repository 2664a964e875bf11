package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.deeplink.CtaActionRouter
import com.sydenex.android.ccnamobileapp.give.models.CTAAction

/** The later screens' loading state: a spinner in the middle. */
@Composable
fun LoadingView() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/** A button for a CTA of the backend: its label, and its action through CtaActionRouter. */
@Composable
fun CtaButton(action: CTAAction, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    Button(
        onClick = { CtaActionRouter.route(context, action) { intent, _ -> intent?.let { context.startActivity(it) } } },
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
    ) { Text(action.label.orEmpty()) }
}
