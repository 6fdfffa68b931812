package visibility;

/**
 * bindingadapter.ViewVisibilityAdapter under this package's name.
 */
public class ViewVisibilityAdapter extends bindingadapter.ViewVisibilityAdapter {
}
