/*
 * Draws a fixed-size rounded bar at the bottom centre of its bounds with a single Paint.
 * setDarkMode swaps the colour and asks for a redraw, while setAlpha and setColorFilter pass
 * straight to that Paint.
 */
package com.welsalia.base.widget.itab;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * The tab indicator: a rounded bar of indicatorWidth x indicatorHeight centred in its bounds, dark
 * on light tabs and white in dark mode.
 */
public class IndicatorDrawable extends Drawable {
    /**
     * These are static, so changing them resizes every indicator at its next draw.
     */
    public static int indicatorWidth = 40;
    public static int indicatorHeight = 8;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorDrawable() {
        // Sets the light colour, so a new drawable never draws with the Paint's default colour.
        setDarkMode(false);
    }

    public void setDarkMode(boolean dark) {
        paint.setColor(dark ? Color.WHITE : Color.parseColor("#333333"));
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        float cx = getBounds().exactCenterX();
        float bottom = getBounds().bottom;
        // Spans half the width on each side of the centre, with the bar's bottom on the bottom
        // edge of the bounds.
        RectF bar = new RectF(cx - indicatorWidth / 2f, bottom - indicatorHeight, cx + indicatorWidth / 2f, bottom);
        // A corner radius of half the height gives fully round ends.
        canvas.drawRoundRect(bar, indicatorHeight / 2f, indicatorHeight / 2f, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the bar leaves the rest of its bounds clear and has anti-aliased
        // round ends.
        return PixelFormat.TRANSLUCENT;
    }
}
