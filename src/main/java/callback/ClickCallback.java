/*
 * Gives PositionClickListener a name in the callback package. The listener and the binding's
 * source id are passed straight to it.
 */
package callback;

import listener.PositionClickListener;

/**
 * The data-binding click callback under the name the bindings use: listener.PositionClickListener
 * with the nested interface called Listener.
 */
public class ClickCallback extends PositionClickListener {

    public ClickCallback(Listener listener, int sourceId) {
        super(listener, sourceId);
    }

    public interface Listener extends PositionClickListener.ClickCallback {
    }
}
