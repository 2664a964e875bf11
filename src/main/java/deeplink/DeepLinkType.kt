package deeplink

/**
 * The action types a CTA (`CTAAction.action`) names. Written from its callers: `CtaActionRouter`
 * and `PromotionViewModel` compare the trimmed action text with each constant's `toString()`,
 * which is its name (for example "PROMOTION_DETAIL"), the spelling the cards also use for
 * "EXTERNAL_URL".
 */
enum class DeepLinkType {
    GIVE_HOME,
    GIVE_DETAIL,
    INTERNAL_URL,
    INTERNAL_HTML,
    FREESTYLE_HOME,
    BACK,
    PROMOTION_DETAIL,
    PROMOTION_PLAY,
    SIGNIN_SIGNUP,
    SURVEY,
    QUIZ,
    QUIZ_DETAIL,
    QUIZ_VIEW_ALL,
    REWARD_DETAIL,
    CHANGE_AVATAR,
    EXTERNAL_URL
}
