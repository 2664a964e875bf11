package app.quiz.model;

public abstract class QuizViewModelLookup implements javax.inject.Provider {
  public static String resolveQuizViewModelName() {
    // The cast throws ClassCastException if dagger.internal.Preconditions.checkNotNullFromProvides returns a non-String.
    return (String) dagger.internal.Preconditions.checkNotNullFromProvides(QuizViewModelClassName.quizViewModelClassName());
  }
}
