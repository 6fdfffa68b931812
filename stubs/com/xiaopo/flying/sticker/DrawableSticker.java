// Stand-in replacement of the unavailable sticker library (com.xiaopo.flying.sticker), written
// from the app's callers: an image sticker.
package com.xiaopo.flying.sticker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {
    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * A bitmap keeps its pixel size, so a cropped drawing snapshot added at its crop origin lands
     * exactly over the strokes it was cut from.
     */
    @Override
    public int getWidth() {
        // The public DrawableSticker measures with getIntrinsicWidth(), which scales a
        // BitmapDrawable by screen density; this stub uses the bitmap's own pixel size whenever
        // the drawable is a BitmapDrawable.
        Bitmap bitmap = bitmap();
        return bitmap != null ? bitmap.getWidth() : Math.max(drawable.getIntrinsicWidth(), 0);
    }

    @Override
    public int getHeight() {
        Bitmap bitmap = bitmap();
        return bitmap != null ? bitmap.getHeight() : Math.max(drawable.getIntrinsicHeight(), 0);
    }

    private Bitmap bitmap() {
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
    }

    @Override
    protected Sticker newCopy() {
        return new DrawableSticker(drawable);
    }
}
