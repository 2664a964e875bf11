package flows

/** OnboardingActivity's name for the TWIMY flow manager. */
typealias TwimyFlowManager = twimyflow.TwimyFlowManager
