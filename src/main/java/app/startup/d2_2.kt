// The name (d2_2) under which the reward semantics lambdas (reward.view.CtaOpenListener, CtaSemantics) take compose-ui's
// UriHandler, the handler LocalUriHandler gives the rewards screen.
package app.startup

typealias d2_2 = androidx.compose.ui.platform.UriHandler
