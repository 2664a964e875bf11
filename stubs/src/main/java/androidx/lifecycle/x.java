package androidx.lifecycle;

/** Stand-in for the lifecycle library's ViewModelProvider under the shrunk names the earlier reward screens call (get is a). */
public class x extends ViewModelProvider {
    public x(ViewModelStoreOwner owner) {
        super(owner);
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }
}
