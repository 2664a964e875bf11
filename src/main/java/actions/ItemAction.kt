package actions

/** What confirming the Profile tab's biometric-login dialog does. */
enum class ItemAction {
    ACTION_OPENING_SETTING,
    REMOVAL_CONFIRMATION,
    LOGOUT_FIRST
}
