package actions

/** What confirming the Profile tab's notifications dialog does. */
enum class ScreenAction {
    ACTION_OPENING_SETTING
}
