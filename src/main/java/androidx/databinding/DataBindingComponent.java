package androidx.databinding;

/**
 * The data binding component interface that the data binding plugin generates for each app. This
 * app has no binding adapters that need a component instance, so the interface has no methods and
 * the bindings are created with a null component.
 */
public interface DataBindingComponent {
}
