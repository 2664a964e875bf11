/*
 * Tells the UI whether to show an email-change confirmation dialog, with its modal content, or
 * hide it.
 */
package com.sydenex.android.ccnamobileapp.base.viewModel

import com.sydenex.android.ccnamobileapp.common.ms.model.EmailConfirmationModal

sealed class ChangeEmailAlertState {
    data class Show(
        private val modal: EmailConfirmationModal
    ) : ChangeEmailAlertState() {
    }

    data object Hide : ChangeEmailAlertState() {
        override fun toString() = "Hide"
    }
}
