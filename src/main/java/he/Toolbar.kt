/*
 * Composes a full-screen page from a top row and an embedded WebView: a close button that calls
 * onClick, the URL on one line, and the web view filling the rest. The JVM name gives Java callers
 * the WebPageToolbar class.
 */
@file:JvmName("WebPageToolbar")

package he

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.sydenex.android.ccnamobileapp.R

/**
 * The full-screen web page (FullScreenWebViewActivity): a bar with a close button (onClick) and the
 * page's address, over a web view that loads url and keeps the links it follows inside.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun Toolbar(url: String, onClick: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onClick) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.web_page_close)) }
            // One line with an ellipsis keeps a long address from wrapping and pushing the web
            // view down.
            Text(url, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
        }
        // factory runs only when the view is first created, and there is no update block. A
        // different url on recomposition therefore does not reload the page.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // Pages that need JavaScript render; the lint suppression on the function
                    // covers this line.
                    settings.javaScriptEnabled = true
                    // A default WebViewClient lets the WebView handle link navigation itself,
                    // which keeps followed links in this view.
                    webViewClient = WebViewClient()
                    loadUrl(url)
                }
            },
            modifier = Modifier.fillMaxSize(),
        )
    }
}
