// Stand-in replacement of the unavailable sticker library (com.xiaopo.flying.sticker), written
// from the app's callers: a FrameLayout that draws stickers over its children and lets the user
// select, move, scale, rotate, flip, copy, layer and delete them.
package com.xiaopo.flying.sticker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.xiaopo.flying.sticker.data.BPStickerModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stickers are kept bottom to top and drawn after the children. The selected ("handling") sticker
 * gets a frame and its handle icons. One finger on a sticker drags it, on an icon runs the icon's
 * event; two fingers scale and rotate it. A tap selects a sticker; a tap on empty space drops the
 * selection. When constrained, a sticker's centre stays inside the view and a new sticker wider
 * or taller than the view is scaled down to fit.
 */
public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);

        void onStickerOtherClicked();

        void onStickerTouchedDown(Sticker sticker);

        void onStickerScaleFinishEd(Sticker sticker);
    }

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM_WITH_TWO_FINGER = 2;
    private static final int ICON = 3;

    private final List<Sticker> stickers = new ArrayList<>();
    /**
     * This list stays empty until setIcons is called, whereas the public library's StickerView
     * starts with default delete, zoom and flip icons.
     */
    private final List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final float iconRadius;
    private final int touchSlop;
    private Sticker handlingSticker;
    private BitmapStickerIcon currentIcon;
    private OnStickerOperationListener listener;
    private boolean locked;
    private boolean constrained;
    private boolean drawSelection = true;
    private int mode = NONE;
    private float downX;
    private float downY;
    private boolean moved;
    private PointF midPoint = new PointF();
    private float oldDistance;
    private float oldRotation;
    private long lastClickTime;
    private Sticker lastClicked;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        framePaint.setColor(Color.GRAY);
        framePaint.setStrokeWidth(density);
        iconPaint.setColor(Color.argb(160, 0, 0, 0));
        iconRadius = 12 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- settings -------------------------------------------------------------------------

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    public StickerView setLocked(boolean locked) {
        this.locked = locked;
        return this;
    }

    public StickerView setConstrained(boolean constrained) {
        this.constrained = constrained;
        return this;
    }

    public StickerView setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
        return this;
    }

    // ---- stickers -------------------------------------------------------------------------

    /**
     * Adds a sticker on top and selects it. Without a matrix of its own it is placed with its
     * top-left corner at (px, py).
     */
    public StickerView addSticker(Sticker sticker) {
        // The public library's addSticker centres a new sticker and scales it to half of what fits
        // the view; this stub keeps the sticker's size, puts its top-left corner at (px, py), and
        // scales it down only when constrained and too large.
        if (!sticker.isMatrixSet()) {
            Matrix matrix = sticker.getMatrix();
            matrix.setTranslate(sticker.getPx(), sticker.getPy());
            if (constrained && getWidth() > 0 && getHeight() > 0 && sticker.getWidth() > 0 && sticker.getHeight() > 0) {
                float fit = Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight());
                if (fit < 1f) {
                    matrix.postScale(fit, fit, sticker.getPx(), sticker.getPy());
                }
            }
        }
        stickers.add(sticker);
        handlingSticker = sticker;
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
        return this;
    }

    /** Puts sticker in the place (and layer) of the selected sticker, which it replaces. */
    public boolean replace(Sticker sticker) {
        int index = stickers.indexOf(handlingSticker);
        if (index < 0) {
            return false;
        }
        sticker.setMatriValue(handlingSticker.getMatriValue());
        stickers.set(index, sticker);
        handlingSticker = sticker;
        invalidate();
        return true;
    }

    /** Removes the selected sticker. */
    public boolean removeCurrentSticker() {
        Sticker sticker = handlingSticker;
        if (sticker == null || !stickers.remove(sticker)) {
            return false;
        }
        handlingSticker = null;
        if (listener != null) {
            listener.onStickerDeleted(sticker);
        }
        invalidate();
        return true;
    }

    public Sticker getHandingSticker() {
        return handlingSticker;
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    /** Drops the selection: no frame, no icons. */
    public void cancelHandleSticker() {
        handlingSticker = null;
        invalidate();
    }

    /** Adds a copy of the selected sticker, moved a little right and down. */
    public void copyStickerView() {
        if (handlingSticker == null) {
            return;
        }
        Sticker copy = handlingSticker.copy();
        copy.getMatrix().postTranslate(iconRadius * 2, iconRadius * 2);
        addSticker(copy);
    }

    // ---- rotate and flip ------------------------------------------------------------------

    /** Turns the selected sticker to degrees, around its centre. */
    public void customRotate(int degrees) {
        if (handlingSticker != null) {
            rotateBy(degrees - handlingSticker.getCurrentAngle());
        }
    }

    public void right45Rotate() {
        if (handlingSticker != null) {
            rotateBy(45f);
        }
    }

    private void rotateBy(float degrees) {
        PointF center = handlingSticker.getMappedCenter();
        handlingSticker.getMatrix().postRotate(degrees, center.x, center.y);
        invalidate();
    }

    /** Flips the selected sticker left to right. */
    public void horizontalRotate() {
        if (handlingSticker == null) {
            return;
        }
        handlingSticker.setFlippedHorizontally(!handlingSticker.isFlippedHorizontally());
        invalidate();
        if (listener != null) {
            listener.onStickerFlipped(handlingSticker);
        }
    }

    /**
     * Flips the selected sticker top to bottom: a horizontal flip turned by 180 degrees, so the
     * saved matrix and flip flag hold it.
     */
    public void verticalRotate() {
        if (handlingSticker == null) {
            return;
        }
        handlingSticker.setFlippedHorizontally(!handlingSticker.isFlippedHorizontally());
        rotateBy(180f);
        if (listener != null) {
            listener.onStickerFlipped(handlingSticker);
        }
    }

    /** Mirrors the selected image left to right. */
    public void mirrorImage() {
        horizontalRotate();
    }

    // ---- layers ---------------------------------------------------------------------------

    /** One layer up. */
    public void upLayer() {
        int index = stickers.indexOf(handlingSticker);
        if (index >= 0 && index < stickers.size() - 1) {
            Collections.swap(stickers, index, index + 1);
            invalidate();
        }
    }

    /** One layer down. */
    public void nextLayer() {
        int index = stickers.indexOf(handlingSticker);
        if (index > 0) {
            Collections.swap(stickers, index, index - 1);
            invalidate();
        }
    }

    public void stickerTop() {
        if (stickers.remove(handlingSticker)) {
            stickers.add(handlingSticker);
            invalidate();
        }
    }

    public void stickerBottom() {
        if (stickers.remove(handlingSticker)) {
            stickers.add(0, handlingSticker);
            invalidate();
        }
    }

    // ---- saving ---------------------------------------------------------------------------

    /** The stickers bottom to top as a JSON array of BPStickerModel. */
    public String getStickerJsonStr() {
        List<BPStickerModel> models = new ArrayList<>();
        for (Sticker sticker : stickers) {
            models.add(sticker.toModel());
        }
        return new Gson().toJson(models);
    }

    /**
     * Draws the view (background, children, stickers; no frame or icons) into file, as PNG when
     * its name ends in .png and JPEG otherwise. Returns the file, or null when it fails.
     */
    public File save(File file, Activity activity) {
        // The activity argument is not used here, and unlike the public library's save, which also
        // tells the system gallery, this only writes the file.
        if (getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        drawSelection = false;
        try {
            draw(new Canvas(bitmap));
        } finally {
            drawSelection = true;
        }
        boolean png = file.getName().toLowerCase().endsWith(".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
    }

    // ---- drawing --------------------------------------------------------------------------

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (drawSelection && handlingSticker != null && !locked) {
            float[] c = handlingSticker.getMappedCorners();
            canvas.drawLine(c[0], c[1], c[2], c[3], framePaint);
            canvas.drawLine(c[2], c[3], c[6], c[7], framePaint);
            canvas.drawLine(c[6], c[7], c[4], c[5], framePaint);
            canvas.drawLine(c[4], c[5], c[0], c[1], framePaint);
            for (BitmapStickerIcon icon : iconsOf(handlingSticker)) {
                icon.moveTo(c);
                icon.draw(canvas, iconPaint, iconRadius);
            }
        }
    }

    private List<BitmapStickerIcon> iconsOf(Sticker sticker) {
        return sticker.getIconList() != null ? sticker.getIconList() : icons;
    }

    // ---- touch ----------------------------------------------------------------------------

    private BitmapStickerIcon findIcon(float x, float y) {
        if (handlingSticker == null) {
            return null;
        }
        float[] corners = handlingSticker.getMappedCorners();
        for (BitmapStickerIcon icon : iconsOf(handlingSticker)) {
            icon.moveTo(corners);
            if (icon.isHit(x, y, iconRadius)) {
                return icon;
            }
        }
        return null;
    }

    /** The topmost sticker under (x, y). */
    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!locked && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return findIcon(ev.getX(), ev.getY()) != null || findSticker(ev.getX(), ev.getY()) != null;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (handlingSticker != null && event.getPointerCount() == 2 && mode != ICON) {
                    mode = ZOOM_WITH_TWO_FINGER;
                    downMatrix.set(handlingSticker.getMatrix());
                    midPoint = new PointF((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == ZOOM_WITH_TWO_FINGER) {
                    onZoomFinished();
                    mode = NONE;
                }
                return true;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                return true;
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                currentIcon = null;
                return true;
            default:
                return true;
        }
    }

    private void onTouchDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        moved = false;
        currentIcon = findIcon(downX, downY);
        if (currentIcon != null) {
            mode = ICON;
            beginZoomAroundCenter(downX, downY);
            if (currentIcon.getIconEvent() != null) {
                currentIcon.getIconEvent().onActionDown(this, event);
            }
            return;
        }
        Sticker touched = findSticker(downX, downY);
        if (touched == null) {
            mode = NONE;
            return;
        }
        mode = DRAG;
        handlingSticker = touched;
        downMatrix.set(touched.getMatrix());
        if (listener != null) {
            listener.onStickerTouchedDown(touched);
        }
        invalidate();
    }

    private void onTouchMove(MotionEvent event) {
        if (Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
            moved = true;
        }
        if (mode == DRAG && handlingSticker != null && moved) {
            handlingSticker.getMatrix().set(downMatrix);
            handlingSticker.getMatrix().postTranslate(event.getX() - downX, event.getY() - downY);
            constrain(handlingSticker);
            invalidate();
        } else if (mode == ZOOM_WITH_TWO_FINGER && handlingSticker != null && event.getPointerCount() >= 2) {
            zoomAndRotate(distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)),
                    rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1)));
        } else if (mode == ICON && currentIcon != null && currentIcon.getIconEvent() != null) {
            currentIcon.getIconEvent().onActionMove(this, event);
        }
    }

    private void onTouchUp(MotionEvent event) {
        if (mode == ICON && currentIcon != null) {
            if (currentIcon.getIconEvent() != null) {
                currentIcon.getIconEvent().onActionUp(this, event);
            }
        } else if (mode == DRAG && handlingSticker != null) {
            if (!moved) {
                onStickerTapped(handlingSticker, event.getEventTime());
            } else if (listener != null) {
                listener.onStickerDragFinished(handlingSticker);
            }
        } else if (mode == NONE && !moved) {
            handlingSticker = null;
            if (listener != null) {
                listener.onStickerOtherClicked();
            }
            invalidate();
        }
        mode = NONE;
        currentIcon = null;
    }

    private void onStickerTapped(Sticker sticker, long now) {
        boolean doubleTap = sticker == lastClicked && now - lastClickTime <= ViewConfiguration.getDoubleTapTimeout();
        lastClicked = sticker;
        lastClickTime = now;
        if (listener != null) {
            listener.onStickerClicked(sticker);
            if (doubleTap) {
                listener.onStickerDoubleTapped(sticker);
            }
        }
    }

    /** Start of a one-finger scale and turn around the selected sticker's centre. */
    private void beginZoomAroundCenter(float x, float y) {
        downMatrix.set(handlingSticker.getMatrix());
        midPoint = handlingSticker.getMappedCenter();
        oldDistance = distance(midPoint.x, midPoint.y, x, y);
        oldRotation = rotation(midPoint.x, midPoint.y, x, y);
    }

    /** Scales and turns the selected sticker around its centre as the finger moves (scale icon). */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (handlingSticker == null || oldDistance == 0) {
            return;
        }
        zoomAndRotate(distance(midPoint.x, midPoint.y, event.getX(), event.getY()),
                rotation(midPoint.x, midPoint.y, event.getX(), event.getY()));
    }

    /** The matrix at touch-down, scaled and turned around midPoint by the change since then. */
    private void zoomAndRotate(float distance, float rotation) {
        float scale = distance / oldDistance;
        Matrix matrix = handlingSticker.getMatrix();
        matrix.set(downMatrix);
        matrix.postScale(scale, scale, midPoint.x, midPoint.y);
        matrix.postRotate(rotation - oldRotation, midPoint.x, midPoint.y);
        invalidate();
    }

    void onScaleFinished() {
        if (listener != null && handlingSticker != null) {
            listener.onStickerScaleFinishEd(handlingSticker);
        }
    }

    void onZoomFinished() {
        if (listener != null && handlingSticker != null) {
            listener.onStickerZoomFinished(handlingSticker);
        }
    }

    /** Keeps the sticker's centre inside the view when constrained. */
    private void constrain(Sticker sticker) {
        if (!constrained) {
            return;
        }
        PointF center = sticker.getMappedCenter();
        float dx = Math.max(0, -center.x) - Math.max(0, center.x - getWidth());
        float dy = Math.max(0, -center.y) - Math.max(0, center.y - getHeight());
        sticker.getMatrix().postTranslate(dx, dy);
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float rotation(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
