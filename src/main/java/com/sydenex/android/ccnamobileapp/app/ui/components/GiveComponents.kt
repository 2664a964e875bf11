// The kit's components under the names and parameters the why-we-care screen calls.
@file:JvmName("GiveComponents")

package com.sydenex.android.ccnamobileapp.app.ui.components

import androidx.compose.runtime.Composable

/** The error screen; its retry button calls onRetryNeeded. */
@Composable
fun ShowErrorView(onRetryNeeded: () -> Unit) = app.ui.components.ShowErrorView { onRetryNeeded() }

@Composable
fun TopAppBarWithBackButton(title: String, onBackClick: () -> Unit) =
    app.ui.components.TopAppBarWithBackButton(title = title, onBackPressed = onBackClick)
