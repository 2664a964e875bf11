/*
 * Models the survey screen's state as a fixed set of subclasses: loading, idle, an error carrying
 * a message, and a toggle carrying an enabled flag.
 */
package com.sydenex.android.ccnamobileapp.survey.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SurveyViewState {
    /**
     * Subclasses pass null to select this constructor, which only forwards to the no-argument one.
     */
    public SurveyViewState(DefaultConstructorMarker marker) {
        this();
    }

    public SurveyViewState() {
    }

    public static final class LoadingState extends SurveyViewState {

        /**
         * A shared instance, since this state carries no data.
         */
        public static final LoadingState instance = new LoadingState();

        public LoadingState() {
            super(null);
        }
    }

    public static final class IdleState extends SurveyViewState {

        public static final IdleState instance = new IdleState();

        public IdleState() {
            super(null);
        }
    }

    public static final class ErrorState extends SurveyViewState {

        public final String message;

        public ErrorState(String message) {
            super(null);
            // A null message throws at construction, so every ErrorState holds a non-null message.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

    }

    public static final class ToggleState extends SurveyViewState {
        public final boolean enabled;

        public ToggleState(boolean enabled) {
            super(null);
            this.enabled = enabled;
        }
    }
}
