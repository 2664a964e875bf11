package remoteconfig;

import fk.s_2;

import sk.l_2;

import tk.q_2;

/**
 * Passed to fj.a_2.b. It applies the interval given to RemoteConfigManager to the settings object
 * it receives.
 */
public final class MinFetchIntervalSetter extends q_2 implements l_2 {
    public final long minFetchInterval;

    public MinFetchIntervalSetter(long minFetchInterval) {
        super(1);
        this.minFetchInterval = minFetchInterval;
    }

    public final void applyMinFetchInterval(dj.l_2.b_2 settings) {
        settings.d(this.minFetchInterval);
    }

    /**
     * The argument must be a dj.l_2.b_2, or the cast throws.
     */
    @Override
    public Object R(Object obj) {
        applyMinFetchInterval((dj.l_2.b_2) obj);
        return s_2.a;
    }
}
