/*
 * Renders the survey question item. It looks up one question's option states in the shared answer
 * map and passes them to GiveSurveyQuestionView, together with the survey's CTA action, the shared
 * selection and validation states and a submit lambda. The lookup key is rebuilt with the same
 * fallbacks used when the map was filled, so a question with a null text or id still finds its
 * list. invoke unboxes the arguments and delegates to renderQuestion.
 */
package give.view;

import com.sydenex.android.ccnamobileapp.give.models.CTAAction;
import com.sydenex.android.ccnamobileapp.give.view.uimodels.GiveFeedView;
import com.sydenex.android.ccnamobileapp.survey.models.Question;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import survey.ui.ProfileSurveyQuestionViewKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/* compiled from: GiveTabContent.kt */
public final class GiveTabContentQuestionItem extends Lambda implements Function3 {
    /**
     * Answer map shared with GiveTabContent and handed on unchanged to the submit lambda. Its keys
     * are (question text, question id) pairs, and its values are (state, option key) lists.
     */
    public final HashMap<Pair<String, String>, List<Pair<MutableState, String>>> $argQuestionAnswers;
    public final GiveFeedView $argGiveFeedView;
    public final MutableState $argSelectionState;
    public final Question $argQuestion;
    public final Function2 $argOnSubmitSurvey;
    public final MutableState $argValidationState;

    public GiveTabContentQuestionItem(Question $question, GiveFeedView $giveFeedView, MutableState $selectionState, HashMap<Pair<String, String>, List<Pair<MutableState, String>>> $questionAnswers, MutableState $validationState, Function2 $onSubmitSurvey) {
        super(3);
        this.$argQuestion = $question;
        this.$argGiveFeedView = $giveFeedView;
        this.$argSelectionState = $selectionState;
        this.$argQuestionAnswers = $questionAnswers;
        this.$argValidationState = $validationState;
        this.$argOnSubmitSurvey = $onSubmitSurvey;
    }

    @Override
    public Object invoke(Object v, Object v2, Object v3) {
        renderQuestion((androidx.compose.foundation.lazy.LazyItemScope) v, (androidx.compose.runtime.Composer) v2, ((Number) v3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderQuestion(androidx.compose.foundation.lazy.LazyItemScope $this$item, androidx.compose.runtime.Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Same skip test as the other list items: flags masked with 81 that equal 16 while the
        // composer is skipping keep the earlier output.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1474174128, $changed, -1,
                        "com.example.app.give.view.GiveTabContent.<anonymous>.<anonymous>.<anonymous> (GiveTabContent.kt:92)");
            }
            final Question argQuestion = this.$argQuestion;
            // Precondition: the feed's survey is non-null here. The list adds this item only after
            // it has read a non-null survey with at least one question.
            CTAAction analyticsData = this.$argGiveFeedView.getRecommendedCauses().getSurvey().getCta();
            final MutableState argSelectionState = this.$argSelectionState;
            // The fallbacks "question" and "key" match the ones used when the map was filled, so
            // the lookup key equals the stored one.
            final List list$iv = this.$argQuestionAnswers.get(new Pair(argQuestion.getQuestion() != null ? argQuestion.getQuestion() : "question", argQuestion.getQuestionId() != null ? argQuestion.getQuestionId() : "key"));
            // The fallback state is created anew on each draw and is not remembered, so a
            // selection made in it does not survive the next pass. A new submit lambda is also
            // made on each draw, holding the same map, callback and feed view.
            ProfileSurveyQuestionViewKt.GiveSurveyQuestionView(argQuestion, analyticsData, argSelectionState,
                    // Fall back to a single unselected option state
                    list$iv == null ? (List) CollectionsKt.listOf(new Pair[]{new Pair(app.compose.States.mutableStateOf$default(Boolean.FALSE, null, 2, null), "key")}) : list$iv,
                    this.$argValidationState, new GiveTabContentSubmitLambda(this.$argQuestionAnswers, this.$argOnSubmitSurvey, this.$argGiveFeedView), $composer, 29128);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }
}
