/*
 * Tracks a request for all quiz outcomes as one of four subclasses of this abstract type:
 * payload-free Idle or Loading singletons, Success holding the QuizAllOutcomesApiResponse, or
 * Error holding a message.
 */
package com.sydenex.android.ccnamobileapp.quiz.viewmodel;

import com.sydenex.android.ccnamobileapp.quiz.model.QuizAllOutcomesApiResponse;

public abstract class QuizAllOutcomesState {

  public QuizAllOutcomesState() {}

  public static final class Idle extends QuizAllOutcomesState {
    public static final Idle INSTANCE = new Idle();

    public Idle() {
      super();
    }
  }

  public static final class Loading extends QuizAllOutcomesState {
    public static final Loading INSTANCE = new Loading();

    public Loading() {
      super();
    }
  }

  public static final class Success extends QuizAllOutcomesState {

    public final QuizAllOutcomesApiResponse response;

    public final QuizAllOutcomesApiResponse getResponse() {
      return response;
    }

    public Success(QuizAllOutcomesApiResponse quizAllOutcomesAliResponse) {
      this.response = quizAllOutcomesAliResponse;
    }
  }

  /**
   * Neither Success nor Error overrides equals, so two instances built from the same response or
   * message still compare unequal.
   */
  public static final class Error extends QuizAllOutcomesState {

    public final String message;

    public Error(String message) {
      this.message = message;
    }
  }
}
