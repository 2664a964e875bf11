/*
 * Models the four states of a quiz-submission request as subclasses of an abstract base. Idle and
 * Loading carry no data and each exposes a shared INSTANCE. Success wraps the PostQuizApiResponse,
 * and Error holds a message string, so callers tell states apart by type.
 */
package com.sydenex.android.ccnamobileapp.quiz.viewmodel;

import com.sydenex.android.ccnamobileapp.quiz.model.PostQuizApiResponse;

public abstract class PostQuizState {

  public PostQuizState() {}

  public static final class Idle extends PostQuizState {
    /**
     * The constructor is public, so new Idle() yields an object separate from INSTANCE; instanceof
     * matches both, but == against INSTANCE matches only the shared one.
     */
    public static final Idle INSTANCE = new Idle();

    public Idle() {
      super();
    }
  }

  public static final class Loading extends PostQuizState {
    public static final Loading INSTANCE = new Loading();

    public Loading() {
      super();
    }
  }

  public static final class Success extends PostQuizState {

    public final PostQuizApiResponse response;

    public final PostQuizApiResponse getResponse() {
      return response;
    }

    public Success(PostQuizApiResponse postQuizApiResponse) {
      this.response = postQuizApiResponse;
    }
  }

  public static final class Error extends PostQuizState {

    public final String message;

    public Error(String message) {
      this.message = message;
    }
  }
}
