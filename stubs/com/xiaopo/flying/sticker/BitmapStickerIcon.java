// Stand-in replacement of the unavailable sticker library (com.xiaopo.flying.sticker), written
// from the app's callers: a handle icon drawn at one corner of the selected sticker.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * In the public sticker library this class extends DrawableSticker; here it is not a sticker at
 * all, only a drawable drawn around a centre point that moveTo sets.
 */
public class BitmapStickerIcon {
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTTOM = 3;

    private final Drawable drawable;
    private final int position;
    private StickerIconEvent iconEvent;
    private float x;
    private float y;

    /** position: the corner, LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM or RIGHT_BOTTOM. */
    public BitmapStickerIcon(Drawable drawable, int position) {
        this.drawable = drawable;
        this.position = position;
    }

    public StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    public int getPosition() {
        return position;
    }

    /** Puts the icon's centre on its corner of the corners from Sticker.getMappedCorners(). */
    void moveTo(float[] corners) {
        x = corners[position * 2];
        y = corners[position * 2 + 1];
    }

    boolean isHit(float touchX, float touchY, float radius) {
        return Math.hypot(touchX - x, touchY - y) <= radius * 1.5f;
    }

    /** A filled circle of radius with the icon drawable inside. */
    void draw(Canvas canvas, Paint circlePaint, float radius) {
        canvas.drawCircle(x, y, radius, circlePaint);
        if (drawable != null) {
            int half = (int) (radius * 0.7f);
            drawable.setBounds((int) x - half, (int) y - half, (int) x + half, (int) y + half);
            drawable.draw(canvas);
        }
    }
}
