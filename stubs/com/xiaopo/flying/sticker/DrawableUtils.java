// Stand-in replacement of the unavailable sticker library (com.xiaopo.flying.sticker), written
// from the app's callers: measuring a text sticker's box before it is built.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.util.TypedValue;

public class DrawableUtils {

    public static float convertSpToPx(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

    /** Width of the widest line of text at sp, plus the box padding, at most the screen width. */
    public static int getTextStickerWidth(Context context, String text, float sp) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(convertSpToPx(context, sp));
        float widest = 0;
        for (String line : (text == null ? "" : text).split("\n")) {
            widest = Math.max(widest, paint.measureText(line));
        }
        int width = (int) Math.ceil(widest) + 2 * TextSticker.PADDING;
        return Math.min(width, context.getResources().getDisplayMetrics().widthPixels);
    }

    /** Height of text laid out at fontPx in a box of width, plus the box padding. */
    public static int getTextStickerHeight(String text, float fontPx, int width) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(fontPx);
        return TextSticker.layout(text, paint, width).getHeight() + 2 * TextSticker.PADDING;
    }

    /** A transparent drawable of w x h, the box of a text sticker. */
    public static Drawable getDrawable(Context context, int w, int h) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.TRANSPARENT);
        drawable.setSize(w, h);
        drawable.setBounds(0, 0, w, h);
        return drawable;
    }
}
