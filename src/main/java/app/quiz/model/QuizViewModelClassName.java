/*
 * Returns one fixed fully qualified class-name string on every call.
 */
package app.quiz.model;

public abstract class QuizViewModelClassName {
  public static String quizViewModelClassName() {
    return "com.sydenex.android.ccnamobileapp.quiz.viewmodel.QuizViewModel";
  }
}
