// The kit's components under the names and parameters the why-we-care screen calls.
@file:JvmName("GiveComponents")

package com.sydenex.android.ccnamobileapp.app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The error screen; its retry button calls onRetryNeeded. */
@Composable
fun ShowErrorView(onRetryNeeded: () -> Unit) = app.ui.components.ShowErrorView { onRetryNeeded() }

@Composable
fun TopAppBarWithBackButton(title: String, onBackClick: () -> Unit) =
    app.ui.components.TopAppBarWithBackButton(title = title, onBackPressed = onBackClick)

@Composable
fun TopAppBarWithBackButton(title: String, textStyle: TextStyle, backButtonCallBack: () -> Unit) =
    app.ui.components.TopAppBarWithBackButton(title = title, textStyle = textStyle, onBackPressed = backButtonCallBack)

/** The error bar; its action (labelled actionLabel) calls refreshCallBack. */
@Composable
fun SnackBarForError(message: String, actionLabel: String, refreshCallBack: () -> Unit) =
    app.ui.components.SnackBarForError(message, actionLabel, refreshCallBack)
