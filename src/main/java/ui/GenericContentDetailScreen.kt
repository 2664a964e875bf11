/*
 * Turns the view model's UI state into a content page. The state flow is collected, and the page
 * is shown only once it is Available; any other state shows a spinner. ContentPage puts a top bar
 * over a lazy list that holds one item per feed entry. Each entry is sent by its type to Media,
 * TextEntry, VideoEntry, Carousel or CtaButton, and the disclaimer, when present, is one final
 * item. Media, videos and logos all draw their pictures through Image.
 */
package ui

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.components.ShowErrorView
import app.ui.components.TopAppBarWithBackButton
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage
import com.sydenex.android.ccnamobileapp.base.viewModel.UIState
import com.sydenex.android.ccnamobileapp.content.view.uimodels.CarouselCard
import com.sydenex.android.ccnamobileapp.content.view.uimodels.ContentDetailView
import com.sydenex.android.ccnamobileapp.content.view.uimodels.MediaContent
import com.sydenex.android.ccnamobileapp.content.view.uimodels.TextContent
import com.sydenex.android.ccnamobileapp.content.view.uimodels.Video
import com.sydenex.android.ccnamobileapp.content.viewmodel.GenericContentDetailViewModel
import com.sydenex.android.ccnamobileapp.give.models.CTAAction
import com.sydenex.android.youtubeplayer.sdk.view.YouTubeVideoPlayerActivity

/**
 * A generic content page (GenericContentDetailActivity): the page title, then its feed in order
 * (media with its tag, texts with bullets and links, buttons, carousels of content cards) and the
 * legal disclaimer; a spinner while it loads and the error view, whose retry loads it again.
 */
@Composable
fun GenericContentDetailScreen(viewModel: GenericContentDetailViewModel, contentId: String) {
    // collectAsState subscribes for as long as this is composed, and each new state recomposes the
    // when below.
    val state by viewModel.uiState.collectAsState()
    // Binding the state to a local lets the branches smart-cast it. An Available state's data must
    // be a ContentDetailView, or the cast throws.
    when (val current = state) {
        is UIState.Available<*> -> ContentPage(current.data as ContentDetailView)
        is UIState.Failure -> ShowErrorView { viewModel.loadContent(contentId) }
        else -> LoadingView()
    }
}

@Composable
private fun ContentPage(page: ContentDetailView) {
    // The safe cast gives null when the composition's context is not an Activity itself. The back
    // button then does nothing.
    val activity = LocalContext.current as? Activity
    Column(Modifier.fillMaxSize()) {
        TopAppBarWithBackButton(title = page.pageTitle) { activity?.finish() }
        LazyColumn(Modifier.fillMaxWidth()) {
            // There is one lazy item per feed entry, composed only while on screen. An entry of a
            // type not matched below renders nothing.
            items(page.feedContent) { entry ->
                when (entry) {
                    is MediaContent -> Media(entry)
                    is TextContent -> TextEntry(entry)
                    is Video -> VideoEntry(entry)
                    is CarouselCard -> Carousel(entry)
                    is CTAAction -> CtaButton(entry)
                }
            }
            // The disclaimer is appended after the feed only when present. Its label and its
            // official-rules CTA each show only if set.
            page.disclaimerText?.let { disclaimer ->
                item {
                    disclaimer.label?.let { Text(it, Modifier.padding(16.dp), style = MaterialTheme.typography.bodySmall) }
                    disclaimer.officialRulesCTA?.let { CtaButton(it) }
                }
            }
        }
    }
}

@Composable
private fun Image(image: ContentImage?) {
    // A null image, a null URL or an empty URL draws nothing, so callers can pass optional images
    // as they are.
    image?.url?.takeIf { it.isNotEmpty() }?.let {
        AsyncImage(model = it, contentDescription = image.alt, modifier = Modifier.fillMaxWidth())
    }
}

@Composable
private fun Media(media: MediaContent) {
    // The parts stack in this order: tag, image, video, partner logo. Any part that is null is
    // skipped.
    media.tag?.label?.let { Text(it, Modifier.padding(start = 16.dp, top = 8.dp), style = MaterialTheme.typography.labelMedium) }
    Image(media.image)
    media.video?.let { VideoEntry(it) }
    Image(media.partnersLogo)
}

@Composable
private fun TextEntry(text: TextContent) {
    // Every field is optional, and the order is title, subtitle, description, bullets, links.
    Column(Modifier.padding(16.dp)) {
        text.title?.let { Text(it, style = MaterialTheme.typography.headlineSmall) }
        text.subTitle?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
        text.description?.let { Text(it) }
        // A bullet without a caption is skipped, and the others are prefixed with a dot.
        text.bullets?.forEach { bullet -> bullet.caption?.let { Text("• $it") } }
        // A link with an official-rules CTA becomes a button; otherwise its label shows as plain
        // text, and a link with neither shows nothing.
        text.links?.forEach { link -> link.officialRulesCTA?.let { CtaButton(it) } ?: link.label?.let { Text(it) } }
    }
}

/** A video: its thumbnail, and a button that plays it on the full-screen player. */
@Composable
private fun VideoEntry(video: Video) {
    // The context is read here because the click lambda below is not composable and cannot read
    // LocalContext itself.
    val context = LocalContext.current
    Image(video.videoThumbnail)
    // The thumbnail is drawn before these returns, so a video with a thumbnail but no metadata or
    // no id still shows its picture, just without the play button.
    val metadata = video.metadata ?: return
    val youtubeId = metadata.youtubeId ?: return
    // The click starts the player activity with the id and the metadata's autoplay flag as extras.
    Button(
        onClick = {
            context.startActivity(
                Intent(context, YouTubeVideoPlayerActivity::class.java)
                    .putExtra(YouTubeVideoPlayerActivity.VIDEO_ID_EXTRA_KEY, youtubeId)
                    .putExtra(YouTubeVideoPlayerActivity.AUTO_PLAY_EXTRA_KEY, metadata.isAutoPlay)
            )
        },
        modifier = Modifier.padding(horizontal = 16.dp),
    ) { Text(stringResource(R.string.content_play_video)) }
}

@Composable
private fun Carousel(carousel: CarouselCard) {
    // The optional title sits above a row that scrolls sideways. Each card shows its tagline,
    // title and description, skipping any that are null.
    carousel.title?.let { Text(it, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium) }
    LazyRow {
        items(carousel.content) { card ->
            Card(Modifier.padding(8.dp)) {
                Column(Modifier.padding(12.dp)) {
                    card.tagLine?.let { Text(it, style = MaterialTheme.typography.labelMedium) }
                    card.title?.let { Text(it, style = MaterialTheme.typography.titleSmall) }
                    card.description?.let { Text(it) }
                }
            }
        }
    }
}
