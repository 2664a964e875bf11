package functional;

/** The value a callback returns when it has nothing to return (the permission helper's result callbacks). */
public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }
}
