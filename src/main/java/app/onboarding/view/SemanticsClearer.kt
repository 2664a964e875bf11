package app.onboarding.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Sets no semantics, so accessibility services skip the node
internal val SemanticsClearer: SemanticsPropertyReceiver.() -> Unit = {
}
