package androidx.databinding;

/**
 * The component interface the data binding compiler writes; the app's layouts bind no adapters, so it is empty.
 */
public interface DataBindingComponent {
}
