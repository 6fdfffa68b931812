// Stand-in replacement of the unavailable sticker library (com.xiaopo.flying.sticker), written
// from the app's callers: a text sticker, text laid out in a box given by a drawable.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.xiaopo.flying.sticker.data.BPStickerModel;

import java.io.File;

/**
 * The box is width x height pixels, taken from the drawable's bounds (or its intrinsic size) and
 * drawn behind the text. Text sizes are in sp; the text is centred in the box, wrapped to its
 * width less the padding.
 */
public class TextSticker extends Sticker {
    /** Space between the box edge and the text, in pixels. */
    static final int PADDING = 8;

    private final Context context;
    private final Drawable drawable;
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private int width;
    private int height;
    private String text = "";
    private String textColor = "#000000";
    private float maxTextSize = 20f;
    private float minTextSize = 6f;
    private String typeFacePath;
    private StaticLayout layout;

    public TextSticker(Context context, Drawable drawable) {
        this.context = context;
        this.drawable = drawable;
        boolean hasBounds = !drawable.getBounds().isEmpty();
        width = hasBounds ? drawable.getBounds().width() : Math.max(drawable.getIntrinsicWidth(), 0);
        height = hasBounds ? drawable.getBounds().height() : Math.max(drawable.getIntrinsicHeight(), 0);
        paint.setColor(Color.BLACK);
        paint.setTextSize(DrawableUtils.convertSpToPx(context, maxTextSize));
    }

    static StaticLayout layout(String text, TextPaint paint, int boxWidth) {
        int width = Math.max(boxWidth - 2 * PADDING, 1);
        String content = text == null ? "" : text;
        // The constructor form, since StaticLayout.Builder needs API 23 and the app starts at 21.
        return new StaticLayout(content, paint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, true);
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        layout = null;
    }

    public String getTextColor() {
        return textColor;
    }

    /** colour as "#RRGGBB" (or "#AARRGGBB"). */
    public void setTextColor(String textColor) {
        this.textColor = textColor;
        paint.setColor(Color.parseColor(textColor));
    }

    public float getMaxTextSize() {
        return maxTextSize;
    }

    public void setMaxTextSize(float sp) {
        maxTextSize = sp;
        paint.setTextSize(DrawableUtils.convertSpToPx(context, sp));
        layout = null;
    }

    public void setMinTextSize(float sp) {
        minTextSize = sp;
    }

    public String getTypeFacePath() {
        return typeFacePath;
    }

    /** The font file at path; the default typeface stays while that file is not there. */
    public void setTypeface(String path) {
        typeFacePath = path;
        if (path != null && new File(path).isFile()) {
            paint.setTypeface(Typeface.createFromFile(path));
        }
        layout = null;
    }

    /**
     * Lays the text out at the largest size, from the max down to the min size, whose height fits
     * the box. With max equal to min the text keeps that size.
     */
    public void resizeText() {
        float size = DrawableUtils.convertSpToPx(context, maxTextSize);
        float min = DrawableUtils.convertSpToPx(context, minTextSize);
        paint.setTextSize(size);
        layout = layout(text, paint, width);
        while (layout.getHeight() + 2 * PADDING > height && size - 1 >= min) {
            size -= 1;
            paint.setTextSize(size);
            layout = layout(text, paint, width);
        }
    }

    /** New box size; a height of 0 or less fits the box height to the wrapped text. */
    public void resize(int width, int height) {
        this.width = width;
        layout = layout(text, paint, width);
        this.height = height > 0 ? height : layout.getHeight() + 2 * PADDING;
        drawable.setBounds(0, 0, this.width, this.height);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        if (layout == null) {
            layout = layout(text, paint, width);
        }
        canvas.save();
        canvas.translate(PADDING, (height - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    protected Sticker newCopy() {
        TextSticker copy = new TextSticker(context, DrawableUtils.getDrawable(context, width, height));
        copy.text = text;
        copy.textColor = textColor;
        copy.maxTextSize = maxTextSize;
        copy.minTextSize = minTextSize;
        copy.typeFacePath = typeFacePath;
        copy.paint.set(paint);
        return copy;
    }

    @Override
    public BPStickerModel toModel() {
        BPStickerModel model = super.toModel();
        model.type = 2;
        model.textCont = text;
        model.textColor = textColor;
        model.textSize = Math.round(maxTextSize);
        model.textFamily = typeFacePath;
        return model;
    }
}
