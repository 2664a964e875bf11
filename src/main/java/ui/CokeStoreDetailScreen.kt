package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.sydenex.android.ccnamobileapp.explore.viewmodel.ExploreViewModel

/**
 * A store story (CokeStoreDetailActivity): the selected story card's pages one at a time, with a
 * bar per page; a tap on the page shows the next one, and the close button (or a tap past the last
 * page) calls onCloseAction. Each page shows its tag, image, tag line, title and descriptions and
 * its button; the card's own button stays below.
 */
@Composable
fun CokeStoreDetailScreen(viewModel: ExploreViewModel, onCloseAction: () -> Unit) {
    val story = viewModel.selectedStoryCardState.value ?: return
    val pages = story.content.orEmpty()
    var index by remember(story) { mutableIntStateOf(0) }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp)) {
            pages.indices.forEach { i ->
                LinearProgressIndicator(progress = { if (i <= index) 1f else 0f }, modifier = Modifier.weight(1f).padding(2.dp))
            }
            IconButton(onClick = onCloseAction) { Icon(Icons.Filled.Close, contentDescription = "Close") }
        }
        val page = pages.getOrNull(index)
        Box(
            Modifier.weight(1f).fillMaxWidth().clickable {
                if (index < pages.lastIndex) index++ else onCloseAction()
            }
        ) {
            if (page != null) {
                Column(Modifier.padding(16.dp)) {
                    page.tag?.label?.let { Text(it, style = MaterialTheme.typography.labelMedium) }
                    page.image?.url?.takeIf { it.isNotEmpty() }?.let {
                        AsyncImage(model = it, contentDescription = page.image.alt, modifier = Modifier.fillMaxWidth())
                    }
                    page.tagLine?.let { Text(it, style = MaterialTheme.typography.labelLarge) }
                    page.title?.let { Text(it, style = MaterialTheme.typography.headlineSmall) }
                    page.shortDescription?.let { Text(it, style = MaterialTheme.typography.titleSmall) }
                    page.longDescription?.let { Text(it) }
                }
            }
        }
        page?.actionButton?.let { CtaButton(it) }
        story.actionButton?.let { CtaButton(it) }
    }
}
