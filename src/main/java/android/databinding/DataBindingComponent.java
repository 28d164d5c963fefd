package android.databinding;

/**
 * The component the data-binding compiler generates for the app module. No layout uses a binding
 * adapter with an instance method, so it has no getters.
 */
public interface DataBindingComponent {
}
