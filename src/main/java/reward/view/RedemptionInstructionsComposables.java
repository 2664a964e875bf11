package reward.view;

import u0.k_2;
import u0.m_2;

// Composable lambdas of the redemption instructions activity, created once and shared.
public final class RedemptionInstructionsComposables {
    /**
     * A single lambda lives here. Its key -1650693020 appears both in the static block and in the
     * m_2.T call and must stay identical.
     */
    public static final RedemptionInstructionsComposables INSTANCE = new RedemptionInstructionsComposables();
    public static sk.p_2 lambda1;

    static {
        lambda1 = b1.c_2.c(-1650693020, false, RedemptionInstructionsLambda1.INSTANCE);
    }


    public final sk.p_2 getLambda1() {
        return lambda1;
    }

    public static final class RedemptionInstructionsLambda1 extends tk.q_2 implements sk.p_2 {
        public static final RedemptionInstructionsLambda1 INSTANCE = new RedemptionInstructionsLambda1();

        public RedemptionInstructionsLambda1() {
            super(2);
        }

        @Override
        public Object H0(Object obj, Object obj2) {
            content((k_2) obj, ((Number) obj2).intValue());
            return fk.s_2.a;
        }

        public final void content(k_2 composer, int i) {
            // Mask 11 example: i = 2 or 6 passes the bit test, while i = 3 or 10 does not and runs
            // the body.
            if ((i & 11) == 2 && composer.t()) {
                composer.A();
                return;
            }
            if (m_2.I()) {
                m_2.T(-1650693020, i, -1, "com.example.app.reward.view.ComposableSingletons$RedemptionInstructionsActivityKt.lambda-1.<anonymous> (RedemptionInstructionsActivity.kt:81)");
            }
            if (m_2.I()) {
                m_2.S();
            }
        }
    }
}
