package c.u.a;

/**
 * The ViewPager's page listener under the second shrunk name the earlier carousel's analytics
 * listener uses: {@link j_2} is {@link b.j}.
 */
public final class b_2 {
    private b_2() {
    }

    public interface j_2 extends b.j {
    }
}
