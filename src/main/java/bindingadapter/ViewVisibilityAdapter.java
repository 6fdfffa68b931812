/*
 * Static methods that data binding calls to set a view's visibility from a boolean and to load an
 * image URL through Glide.
 */
package bindingadapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Static binding adapters for visibility and images. adapter.ViewVisibilityAdapter and
 * visibility.ViewVisibilityAdapter are this class under other names. The trailing arguments are
 * further attributes of the adapters that no binding here sets (always null); they are ignored.
 */
public class ViewVisibilityAdapter {

    /**
     * Shows the view when visible is true, otherwise removes it from the layout.
     */
    public static void setVisible(View view, boolean visible, Object arg2, Object arg3, Object arg4) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Another binding name with exactly the same effect as setVisible.
     */
    public static void visibleOrGone(View view, boolean visible, Object arg2, Object arg3, Object arg4) {
        setVisible(view, visible, arg2, arg3, arg4);
    }

    /**
     * Like setVisible, but a hidden view keeps its space.
     */
    public static void visibleOrInvisible(View view, boolean visible, Object arg2, Object arg3, Object arg4) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Loads url into the view with Glide. The placeholder shows while loading, and stays for a
     * null url or a failed load.
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder, Object arg3) {
        // Glide.with(view) ties the load to the lifecycle of the view's host, and into(view)
        // cancels any earlier load into the same view, so a reused view does not show a stale
        // image.
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
    }
}
