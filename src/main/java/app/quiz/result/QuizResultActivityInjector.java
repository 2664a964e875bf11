/*
 * Component contract that inject casts to, to fill QuizResultActivity's members.
 */
package app.quiz.result;

import com.sydenex.android.ccnamobileapp.quiz.view.QuizResultActivity;

public interface QuizResultActivityInjector {
    void inject(QuizResultActivity view);
}
