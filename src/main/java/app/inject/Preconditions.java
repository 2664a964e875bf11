/*
 * Static null checks. requireSet names the missing value by the canonical name of the given class.
 * The other two methods return their argument unchanged, so they can wrap an expression inline,
 * and throw NullPointerException without or with a message.
 */
package app.inject;

public abstract class Preconditions {
    public static void requireSet(Object instance, Class<?> modifierClass) {
        if (instance == null) {
            throw new IllegalStateException(modifierClass.getCanonicalName() + " must be set");
        }
    }

    public static <T> T requireNotNullInstance(T instance) {
        if (instance == null) throw new NullPointerException();
        return instance;
    }

    public static <T> T requireNonNull(T target, String messageIfNull) {
        if (target == null) throw new NullPointerException(messageIfNull);
        return target;
    }
}
