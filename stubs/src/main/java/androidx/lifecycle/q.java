package androidx.lifecycle;

/** Stand-in for the lifecycle library's Observer under the shrunk name the earlier reward screens use. */
public interface q<T> extends Observer<T> {
}
