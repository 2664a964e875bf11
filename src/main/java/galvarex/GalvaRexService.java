/*
 * Suspending calls for three give-related fetches: one cause's detail by content id, the give
 * feed, and the why-we-care content.
 */
package galvarex;

import kotlin.coroutines.Continuation;

public interface GalvaRexService {
    Object fetchCauseDetail(String contentId, Continuation continuation);

    Object fetchGiveFeed(Continuation continuation);

    Object fetchWhyWeCare(Continuation continuation);
}
