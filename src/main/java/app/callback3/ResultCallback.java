/*
 * Declares one abstract method, onResult, which takes a Kotlin Continuation and returns Object.
 */
package app.callback3;

import kotlin.coroutines.Continuation;

public abstract interface ResultCallback
{
  public abstract Object onResult(Continuation continuation);
}
