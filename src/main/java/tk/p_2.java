package tk;

/** Kotlin's Intrinsics under the shrunk name the oldest models' equals methods call: c is areEqual. */
public final class p_2 {
    private p_2() {
    }

    public static boolean c(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
