package app.navigation.contract;

import kotlin.coroutines.Continuation;

/**
 * Suspending methods: each result comes back either directly or later through the continuation.
 */
public interface RouteResolver {
    Object resolveStart(Continuation continuation);

    Object resolveEnd(Continuation continuation);
}
