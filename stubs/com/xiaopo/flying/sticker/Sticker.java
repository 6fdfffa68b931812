// Stand-in replacement of the unavailable sticker library (com.xiaopo.flying.sticker), written
// from the app's callers: one sticker with its matrix (translate, scale, rotate) and flip flag.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import com.xiaopo.flying.sticker.data.BPStickerModel;

import java.util.List;

/**
 * A sticker is drawn in its own box (0,0)-(width,height), mapped into the view by its matrix. The
 * horizontal flip is kept apart from the matrix and applied around the box centre when drawing,
 * so the saved matrix and the saved flip flag restore a sticker without flipping it twice.
 */
public abstract class Sticker {
    private final Matrix matrix = new Matrix();
    private boolean matrixSet;
    private boolean flippedHorizontally;
    private float px;
    private float py;
    private String photoPath;
    private List<BitmapStickerIcon> iconList;

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Drawable getDrawable();

    /** Draws the box content; the canvas is already in the sticker's own coordinates. */
    protected abstract void drawContent(Canvas canvas);

    /** A new sticker with the same content, not yet placed. */
    protected abstract Sticker newCopy();

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (flippedHorizontally) {
            canvas.scale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
        }
        drawContent(canvas);
        canvas.restore();
    }

    public Matrix getMatrix() {
        return matrix;
    }

    /** Whether the matrix was given (restored or copied); otherwise px/py place the sticker. */
    public boolean isMatrixSet() {
        return matrixSet;
    }

    public float[] getMatriValue() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }

    public void setMatriValue(float[] values) {
        matrix.setValues(values);
        matrixSet = true;
    }

    /** Rotation of the matrix in degrees, 0 up to 360. */
    public float getCurrentAngle() {
        float[] v = getMatriValue();
        float angle = (float) Math.toDegrees(Math.atan2(v[Matrix.MSKEW_Y], v[Matrix.MSCALE_X]));
        return angle < 0 ? angle + 360f : angle;
    }

    public boolean isFlippedHorizontally() {
        return flippedHorizontally;
    }

    public void setFlippedHorizontally(boolean flippedHorizontally) {
        this.flippedHorizontally = flippedHorizontally;
    }

    public float getPx() {
        return px;
    }

    public void setPx(float px) {
        this.px = px;
    }

    public float getPy() {
        return py;
    }

    public void setPy(float py) {
        this.py = py;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    /** Handle icons of this sticker only; null means the view's icons. */
    public List<BitmapStickerIcon> getIconList() {
        return iconList;
    }

    public void setIconList(List<BitmapStickerIcon> iconList) {
        this.iconList = iconList;
    }

    /** The box corners in view coordinates: left-top, right-top, left-bottom, right-bottom. */
    public float[] getMappedCorners() {
        float w = getWidth();
        float h = getHeight();
        float[] points = {0, 0, w, 0, 0, h, w, h};
        matrix.mapPoints(points);
        return points;
    }

    public PointF getMappedCenter() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    /** Whether the view point (x, y) falls inside the box. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }

    /** A copy with the same content, matrix, flip, position, photo and icons. */
    public Sticker copy() {
        Sticker copy = newCopy();
        copy.setMatriValue(getMatriValue());
        copy.flippedHorizontally = flippedHorizontally;
        copy.px = px;
        copy.py = py;
        copy.photoPath = photoPath;
        copy.iconList = iconList;
        return copy;
    }

    /** The saved form of this sticker (type 1, an image; TextSticker adds its text). */
    public BPStickerModel toModel() {
        BPStickerModel model = new BPStickerModel();
        model.type = 1;
        model.photoPath = photoPath;
        model.px = px;
        model.py = py;
        model.points = getMatriValue();
        model.flippedHorizontally = flippedHorizontally;
        model.width = getWidth();
        model.height = getHeight();
        return model;
    }
}
