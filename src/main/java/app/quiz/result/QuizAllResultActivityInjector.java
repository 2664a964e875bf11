/*
 * Component contract that inject casts to, to fill QuizAllResultActivity's members.
 */
package app.quiz.result;

import com.sydenex.android.ccnamobileapp.quiz.view.QuizAllResultActivity;

public interface QuizAllResultActivityInjector {
    void inject(QuizAllResultActivity view);
}
