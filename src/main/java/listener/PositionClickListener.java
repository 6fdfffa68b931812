/*
 * Click listener that stores a fixed position and forwards each click, together with that position
 * and the clicked view, to its ClickCallback.
 */
package listener;

import android.view.View;

public class PositionClickListener implements View.OnClickListener {

    final int position;
    final ClickCallback callback;

    public PositionClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(position, view);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View view);
    }
}
