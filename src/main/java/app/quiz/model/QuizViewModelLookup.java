package app.quiz.model;

public abstract class QuizViewModelLookup implements ek.a_2 {
  public static String resolveQuizViewModelName() {
    // The cast throws ClassCastException if dk.b_2.c returns a non-String.
    return (String) dk.b_2.c(QuizViewModelClassName.quizViewModelClassName());
  }
}
