/*
 * Component contract that inject casts to, to fill QuizActivity's members.
 */
package app.quiz.result;

import com.sydenex.android.ccnamobileapp.quiz.view.QuizActivity;

public interface QuizActivityInjector {
    void inject(QuizActivity view);
}
