// Stand-in replacement of the unavailable sticker library (com.xiaopo.flying.sticker), written
// from the app's callers.
package com.xiaopo.flying.sticker;

import android.graphics.Matrix;
import android.view.MotionEvent;

/**
 * Dragging the icon changes the box of the selected text sticker: its width (and its height when
 * asked) follows the drag, measured in the sticker's own coordinates, within the limits given. A
 * limit of 0 or less is no limit. When the height is not resized it is fitted to the text.
 */
public class ResizeIconEvent implements StickerIconEvent {
    private final boolean resizeWidth;
    private final boolean resizeHeight;
    private final int minWidth;
    private final int maxWidth;
    private final int minHeight;
    private final int maxHeight;
    private final Matrix inverse = new Matrix();
    private float[] down;
    private int downWidth;
    private int downHeight;

    public ResizeIconEvent(boolean resizeWidth, boolean resizeHeight, int minWidth, int maxWidth,
                           int minHeight, int maxHeight) {
        this.resizeWidth = resizeWidth;
        this.resizeHeight = resizeHeight;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
        Sticker sticker = stickerView.getHandingSticker();
        if (!(sticker instanceof TextSticker)) {
            return;
        }
        sticker.getMatrix().invert(inverse);
        down = new float[]{event.getX(), event.getY()};
        inverse.mapPoints(down);
        downWidth = sticker.getWidth();
        downHeight = sticker.getHeight();
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        Sticker sticker = stickerView.getHandingSticker();
        if (!(sticker instanceof TextSticker) || down == null) {
            return;
        }
        float[] now = {event.getX(), event.getY()};
        inverse.mapPoints(now);
        int width = resizeWidth ? clamp(downWidth + (int) (now[0] - down[0]), minWidth, maxWidth) : downWidth;
        int height = resizeHeight ? clamp(downHeight + (int) (now[1] - down[1]), minHeight, maxHeight) : 0;
        ((TextSticker) sticker).resize(width, height);
        stickerView.invalidate();
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (down != null) {
            down = null;
            stickerView.onZoomFinished();
        }
    }

    private static int clamp(int value, int min, int max) {
        int result = max > 0 ? Math.min(value, max) : value;
        return Math.max(result, Math.max(min, 1));
    }
}
