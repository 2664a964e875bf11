package galvarex;

import jk.d_2;

/**
 * Each method passes an APIResult, success or failure, to the continuation it receives.
 */
public interface GalvaRexService {
    Object fetchCauseDetail(String contentId, d_2 continuation);

    Object fetchGiveFeed(d_2 continuation);

    Object fetchWhyWeCare(d_2 continuation);
}
