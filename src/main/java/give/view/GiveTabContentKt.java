/*
 * Builds the Give tab as a padded LazyColumn with a top section, a heading, one item per
 * recommended card, an optional survey question and a closing item. Before the list is built, it
 * creates one remembered Boolean state per survey option and collects these states in a map keyed
 * by (question text, question id). The map, a shared selection state and a validation state go to
 * the question item, which passes the map on to the submit lambda. The whole body sits in a
 * restart group, so the function can be invoked again with the same arguments when its scope is
 * invalidated.
 */
package give.view;

import com.sydenex.android.ccnamobileapp.give.view.uimodels.GiveFeedView;
import com.sydenex.android.ccnamobileapp.survey.models.Question;
import com.sydenex.android.ccnamobileapp.survey.models.QuestionOption;
import com.sydenex.android.ccnamobileapp.survey.models.SurveyAPIResponse;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public abstract class GiveTabContentKt {
    public static final void GiveTabContent(GiveFeedView giveFeedView, Function0 onContentCTAClicked,
            Function1 onCausePartnerCardsCTAClicked, Function2 onSubmitSurvey, androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(giveFeedView, "giveFeedView");
        Intrinsics.checkNotNullParameter(onContentCTAClicked, "onContentCTAClicked");
        Intrinsics.checkNotNullParameter(onCausePartnerCardsCTAClicked, "onCausePartnerCardsCTAClicked");
        Intrinsics.checkNotNullParameter(onSubmitSurvey, "onSubmitSurvey");
        // Opens this function's restart group. It must be closed by endRestartGroup after the
        // list, and that call also yields the scope used to run the function again.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1979037191);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1979037191, changed, -1,
                    "com.example.app.give.view.GiveTabContent (GiveTabContent.kt:43)");
        }

        // Selection, answering & validation state handlers
        HashMap questionAnswers = new HashMap<>();
        // A null survey or a null question list leaves the map empty, which later makes submit do
        // nothing.
        SurveyAPIResponse survey = giveFeedView.getRecommendedCauses().getSurvey();
        List questions;
        if (survey != null) {
            questions = survey.getQuestions();
        } else {
            questions = null;
        }
        // The question loop is wrapped in one replaceable group, closed right after the loop, so
        // the remembered slots it creates are kept apart from the selection and validation slots
        // that follow.
        restartComposer.startReplaceableGroup(766768358);
        if (questions != null) {
            for (Question question : (List<Question>) questions) {
                ArrayList listOfStates = new ArrayList<>();
                List options = question.getOptions();
                if (options != null) {
                    for (QuestionOption option : (List<QuestionOption>) options) {
                        // Each option's state comes from the remembered slot at its position in
                        // the loop. The first pass stores a new false state, and later passes get
                        // the same object back. A change in the number or order of questions or
                        // options therefore changes which stored state each option receives.
                        restartComposer.startReplaceableGroup(-492369756);
                        Object rememberedState = restartComposer.rememberedValue();
                        if (rememberedState == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            MutableState newState = app.compose.States.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                            restartComposer.updateRememberedValue(newState);
                            rememberedState = newState;
                        }
                        restartComposer.endReplaceableGroup();
                        MutableState optionState = (MutableState) rememberedState;
                        String optionKey = option.getKey();
                        // A null option key is replaced by the literal "key". Several such options
                        // in one question then share that label but keep separate states.
                        listOfStates.add(new Pair(optionState, optionKey == null ? "key" : optionKey));
                    }
                }
                String questionText = question.getQuestion();
                String questionId = question.getQuestionId();
                // The map key falls back to "question" and "key". Two questions with the same text
                // and id collapse into one entry, with the later list replacing the earlier one.
                // The map itself is rebuilt on every pass; only the states inside it persist.
                questionAnswers.put(new Pair(questionText == null ? "question" : questionText,
                        questionId == null ? "key" : questionId), listOfStates);
            }
        }
        restartComposer.endReplaceableGroup();
        restartComposer.startReplaceableGroup(-492369756);
        Object selectionValue = restartComposer.rememberedValue();
        androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
        // A new false state is created only when the slot holds the marker from androidx.compose.runtime.Composer.Companion.getEmpty().
        // Later passes reuse the stored one.
        if (selectionValue == composerCompanion.getEmpty()) {
            selectionValue = app.compose.States.mutableStateOf$default(Boolean.FALSE, null, 2, null);
            restartComposer.updateRememberedValue(selectionValue);
        }
        restartComposer.endReplaceableGroup();
        // Selection state of a question option
        MutableState selectionState = (MutableState) selectionValue;
        restartComposer.startReplaceableGroup(-492369756);
        Object validationValue = restartComposer.rememberedValue();
        // Remembered the same way as the selection state. Both states start false, and both are
        // handed only to the question item.
        if (validationValue == composerCompanion.getEmpty()) {
            validationValue = app.compose.States.mutableStateOf$default(Boolean.FALSE, null, 2, null);
            restartComposer.updateRememberedValue(validationValue);
        }
        restartComposer.endReplaceableGroup();
        MutableState validationState = (MutableState) validationValue;
        androidx.compose.ui.Modifier modifier = app.compose.Sizes.fillMaxWidth$default(androidx.compose.ui.Modifier.Companion, 0.0F,
                1, null);
        // Inset added on the start and end edges when the LazyColumn modifier is built; no
        // vertical padding is added.
        float horizontalPadding = 16;
        // Item builder that LazyColumn runs. It captures the function's arguments, the answer map
        // and both states, so each pass of GiveTabContent supplies a new builder that holds that
        // pass's values.
        final class LazyListContent extends Lambda implements Function1 {
            public LazyListContent() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                buildItems((LazyListScope) o);
                return Unit.INSTANCE;
            }

            public final void buildItems(LazyListScope $this$LazyColumn) {
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                // Top Hero banner with prop support
                app.compose.Scopes.item$default($this$LazyColumn, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1708290459, true,
                        new GiveTabContentWhyWeCareItem(giveFeedView, onContentCTAClicked, changed)), 3, null);
                app.compose.Scopes.item$default($this$LazyColumn, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-792207470, true,
                        new GiveTabContentHeadingItem(giveFeedView)), 3, null);
                // The same list object feeds the item count, the content-type provider and the
                // card renderer, so the indexes they receive stay below its size.
                List recommendedCards = giveFeedView.getRecommendedCauses().getRecommendedCards();
                Function1 cardClick = onCausePartnerCardsCTAClicked;
                int changedFlags = changed;
                GiveTabContentItemKeyLambda itemKey = GiveTabContentItemKeyLambda.INSTANCE;
                // The second argument is the key slot and is null, so cards are identified by
                // their position in the list.
                $this$LazyColumn.items(recommendedCards.size(), null,
                        new GiveTabContentItemProvider(itemKey, recommendedCards),
                        (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                                new GiveTabContentRecommendedItems(recommendedCards, cardClick, changedFlags)));
                // Quick Survey
                SurveyAPIResponse currentSurvey = giveFeedView.getRecommendedCauses().getSurvey();
                // The survey is read again here. Only the question returned by CollectionsKt.firstOrNull is shown,
                // although the map holds states for every question.
                if (currentSurvey != null) {
                    List surveyQuestions = currentSurvey.getQuestions();
                    if (surveyQuestions != null) {
                        // firstOrNull returns null for an empty question list, and in that case no
                        // survey item is added.
                        Question firstQuestion = (Question) CollectionsKt.firstOrNull(surveyQuestions);
                        if (firstQuestion != null) {
                            // The question item receives the shared selection and validation
                            // states and the whole answer map, not just the list for this
                            // question.
                            app.compose.Scopes.item$default($this$LazyColumn, null, null,
                                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1474174128, true,
                                            new GiveTabContentQuestionItem(firstQuestion, giveFeedView,
                                                    selectionState, questionAnswers, validationState,
                                                    onSubmitSurvey)),
                                    3, null);
                        }
                    }
                }
                // Closing item whose content comes from GiveTabContentComposables. It is added
                // whether or not a survey item was shown.
                app.compose.Scopes.item$default($this$LazyColumn, null, null, GiveTabContentComposables.INSTANCE.getLambda1$app_release(), 3, null);
            }
        }
        // The modifier is built from the inside out: full width, then 16 padding on start and end,
        // then the collection-info semantics. Items are spaced 24 apart.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(app.compose.Semantics.semantics$default(app.compose.Paddings.padding$default(modifier, horizontalPadding, 0.0F,
                horizontalPadding, 0.0F, 10, null), false, GiveTabContentSemanticsLambda.INSTANCE, 1, null),
                null, null, false, app.compose.Arrangements.spacedBy(24), null, null, false, new LazyListContent(),
                restartComposer, 24576, 238);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // When a scope is returned, it is given a lambda that calls GiveTabContent again with the
        // captured arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartGroup extends Lambda implements Function2 {
                public RestartGroup() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(androidx.compose.runtime.Composer nextComposer, int force) {
                    // The new call passes the same four arguments, with the changed flags OR'd
                    // with 1 and then passed through updateChangedFlags.
                    GiveTabContentKt.GiveTabContent(giveFeedView, onContentCTAClicked, onCausePartnerCardsCTAClicked,
                            onSubmitSurvey, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RestartGroup());
        }
    }
}
