/*
 * Describes the loading state of quiz details with four subclasses of an abstract base. Idle and
 * Loading carry no payload and share an INSTANCE, while Success wraps a QuizDetailsApiResponse and
 * Error keeps a message string.
 */
package com.sydenex.android.ccnamobileapp.quiz.viewmodel;

import com.sydenex.android.ccnamobileapp.quiz.model.QuizDetailsApiResponse;

public abstract class QuizDetailsState {

  public QuizDetailsState() {}

  public static final class Idle extends QuizDetailsState {
    public static final Idle INSTANCE = new Idle();

    public Idle() {
      super();
    }
  }

  public static final class Loading extends QuizDetailsState {
    public static final Loading INSTANCE = new Loading();

    public Loading() {
      super();
    }
  }

  /**
   * The response is final and assigned only in the constructor, so a Success never changes; a new
   * response needs a new Success.
   */
  public static final class Success extends QuizDetailsState {

    public final QuizDetailsApiResponse response;

    public final QuizDetailsApiResponse getResponse() {
      return response;
    }

    public Success(QuizDetailsApiResponse quizDetailsApiResponse) {
      this.response = quizDetailsApiResponse;
    }
  }

  public static final class Error extends QuizDetailsState {

    public final String message;

    public Error(String message) {
      this.message = message;
    }
  }
}
