/*
 * Models what a view model reports about biometric authentication: a confirmation with a message
 * resource and an action, an enabled status, an info message, or an idle default.
 */
package com.sydenex.android.ccnamobileapp.base.viewModel

sealed class AuthBiometricUIState {
    class Confirmation(
        private val messageResID: Int,
        private val action: AuthBiometricAction,
    ) : AuthBiometricUIState() {
        /**
         * Getters give observers read access to the privately held message resource and action.
         */
        fun getMessageResID() = messageResID
        fun getAction() = action
    }

    class Status(
        private val enabled: Boolean,
    ) : AuthBiometricUIState()

    class Info(
        private val messageResID: Int
    ) : AuthBiometricUIState()

    data object Default : AuthBiometricUIState() {
        override fun toString(): String {
            return "Default"
        }
    }
}
