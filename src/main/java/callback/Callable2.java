/*
 * Declares invoke, which takes a nested Executable whose execute yields an Object, and returns an
 * Object.
 */
package callback;

public interface Callable2 {
    interface Executable {
        Object execute();
    }

    Object invoke(Executable executable);
}
