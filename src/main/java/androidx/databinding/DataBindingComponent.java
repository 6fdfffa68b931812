package androidx.databinding;

/**
 * The app's binding component. The data-binding compiler generates this interface in the app with
 * one getter per class that holds instance binding adapters; every adapter here is static, so it
 * has no members. The runtime's signatures refer to it by this name.
 */
public interface DataBindingComponent {
}
