package androidx.databinding;

/**
 * The binding adapters' component a data-binding build generates. This app's layouts use no
 * binding adapters that need an instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
