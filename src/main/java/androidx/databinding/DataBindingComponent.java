package androidx.databinding;

/**
 * The binding component, as the build generates it: no binding adapter here is an instance
 * method, so it declares nothing.
 */
public interface DataBindingComponent {
}
