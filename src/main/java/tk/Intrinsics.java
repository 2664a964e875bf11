package tk;

/** Kotlin's Intrinsics under the shrunk package the oldest models' equals methods name: c is areEqual. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean c(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
