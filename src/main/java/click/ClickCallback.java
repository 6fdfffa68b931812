/*
 * Another name for callback.ClickCallback; the constructor passes both arguments on unchanged.
 */
package click;

/**
 * The same callback as callback.ClickCallback (its Listener is inherited).
 */
public class ClickCallback extends callback.ClickCallback {

    public ClickCallback(Listener listener, int sourceId) {
        super(listener, sourceId);
    }
}
