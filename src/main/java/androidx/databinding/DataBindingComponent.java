package androidx.databinding;

/**
 * Generated per app by the data-binding compiler. The app declares no instance binding adapters,
 * so the component has no getters; the bindings only pass it through.
 */
public interface DataBindingComponent {
}
