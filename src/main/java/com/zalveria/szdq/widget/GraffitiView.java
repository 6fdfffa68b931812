/*
 * Draws straight tape strokes filled with a tiled brush image. loadBrush fetches the brush through
 * Glide and scales it to brushSize pixels high, or to a default height when no size is set;
 * setBrushSize stores the size and reloads with the last URL and mode. Once a brush exists, a
 * touch-down appends a zero-length Stroke. Moves farther than the system touch slop from the down
 * point set its end to the finger and attach the current brush bitmap, and a touch-up inside the
 * slop removes the stroke. onDraw tiles each stroke's own bitmap along its line.
 */
package com.zalveria.szdq.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class GraffitiView extends View {

    private Bitmap brushBitmap;

    // 定义画笔
    private Paint paint;
    // 手指当前的 X座标
    private float lastX;
    // 手指当前的 Y座标
    private float lastY;

    //笔锋宽度
    private int brushSize = 0;

    //绘制列表
    private List<Stroke> strokes = new ArrayList<>();

    public List<Stroke> getTapeList(){
        return strokes;
    }

    private String brushUrl;
    private Context context;
    private int brushMode;
    private float downX;
    private float downY;
    /**
     * The device's scaled touch slop in pixels, read once in initPaint; a stroke becomes visible
     * only after the finger moves farther than this from the down point.
     */
    private int touchSlop;

    public GraffitiView(Context context) {
        this(context, null);
    }

    public GraffitiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GraffitiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaint();
    }


    //初始化画笔
    private void initPaint() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
    }

    public void clearStrokes() {
        if (strokes != null && strokes.size() > 0) {
            strokes.clear();
            invalidate();
        }
    }

    public static double distance(float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        return Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Returns the direction from the first point to the second in canvas degrees, with y growing
     * downward, so rotating the canvas by it turns the x-axis onto the line. From (0,0): to
     * (10,-10) gives -45; to (-10,-10) gives -180-(-45) = -135; to (-10,10) gives 180-45 = 135; to
     * (10,10) gives 45. Equal points divide 0 by 0, so degrees is NaN and 0 is returned.
     */
    public double angleBetween(float x1, float y1, float x2, float y2) {
        //计算两点连线与水平方向的夹角（角度制）
        float dx = x2 - x1;
        float dy = y2 - y1;
        double dd = Math.sqrt(dx * dx + dy * dy);
        double sin = dy / dd;
        double radians = Math.asin(sin);
        double degrees = radians / Math.PI * 180;

        if (!Double.isNaN(degrees)) {
            if (dx >= 0 && dy <= 0) {
                return degrees;//第 1 象限
            } else if (dx <= 0 && dy <= 0) {
                return -180 - degrees;//第 2 象限
            } else if (dx <= 0 && dy >= 0) {
                return 180 - degrees;//第 3 象限
            } else if (dx >= 0 && dy >= 0) {
                return degrees;//第 4 象限
            }
        }
        return 0;//点击在origin所在位置上
    }

    /**
     * Lays whole bitmap widths side by side from the start point along the x-axis, centred on y,
     * then rotates the canvas about the start and clips to the exact length so the last tile is
     * cut. Example: length 250 with a 100 px wide bitmap gives 250/100 + 1 = 3 tiles covering 300
     * px, clipped to 250.
     */
    private void drawStroke(Canvas canvas, Stroke s, Bitmap inBitmap) {
        float x = s.start.x;
        float y = s.start.y;
        float stopX = s.end.x;
        float stopY = s.end.y;
        double targetDistance = distance(x, y, stopX, stopY);
        double targetAngle = angleBetween(x, y, stopX, stopY);
        List<RectF> dstRects = new ArrayList<>();
        int targetWidthCount = (int) (targetDistance / inBitmap.getWidth()) + 1;

        for (int i = 0; i < targetWidthCount; i++) {
            // Halving the height with >>1 drops a row for odd heights: a 45 px bitmap is drawn
            // into a rect 44 px tall.
            dstRects.add(new RectF(i * inBitmap.getWidth() + x, y - (inBitmap.getHeight() >> 1),
                    (i + 1) * inBitmap.getWidth() + x, y + (inBitmap.getHeight() >> 1)));
        }
        RectF maskRect = new RectF(x, y - (inBitmap.getHeight() >> 1), (float) targetDistance + x,
                y + (inBitmap.getHeight() >> 1));

        // save and restore bracket the rotation and the clip, so each stroke starts from the
        // unrotated, unclipped canvas.
        canvas.save();

        //画布旋转-使得可以用裁剪画布的方式
        canvas.rotate((float) targetAngle, x, y);
        //裁剪
        canvas.clipRect(maskRect);

        for (RectF dstRect : dstRects) {
            canvas.drawBitmap(inBitmap, null, dstRect, paint);
        }

        canvas.restore();

    }


    public void undo() {
        removeLastStroke();
    }


    /**
     * Each call starts a new asynchronous load, and brushBitmap changes only when the load
     * completes. Example for a 200x50 image (rate 4): brushSize 30 gives 120x30; with no size set,
     * mode 4 gives 8x2 and any other mode gives 180x45.
     */
    public void loadBrush(String brushUrl,int brushMode) {
        this.brushUrl=brushUrl;
        this.brushMode=brushMode;
        Glide.with(context)
                .asBitmap()
                .load(brushUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        brushBitmap = resource;
                        float rate = (float) brushBitmap.getWidth() / brushBitmap.getHeight();
                        if (brushSize > 0) {
                            int brushWidth = (int) (rate * brushSize);
                            int brushHeight = brushSize;
                            brushBitmap = Bitmap.createScaledBitmap(brushBitmap, brushWidth, brushHeight, true);
                        } else {
                            if (brushMode == 4) {
                                brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) (rate * 2), 2, true);
                            } else {
                                brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) (rate * 45), 45, true);
                            }
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }


    /**
     * color holds the brush size in effect at the last move, not a colour value, and bitmap the
     * brush bitmap of that size, which the stroke is drawn with.
     */
    public class Stroke {
        PointF start;
        /**
         * start stays at the down point, while each qualifying move updates end in place, so a
         * stroke is one straight segment.
         */
        PointF end;
        int color;
        transient Bitmap bitmap;

        public PointF getStart() {
            return start;
        }

        public PointF getEnd() {
            return end;
        }
    }

    public void removeLastStroke() {
        if (strokes != null && strokes.size() > 0) {
            strokes.remove(strokes.size() - 1);
            invalidate();
        }
    }

    /**
     * The height of the brush bitmap, or of a taller one that a stroke is drawn with. Returns 0
     * until a brush bitmap has loaded.
     */
    public int getTapeHeight(){
        int height = 0;
        if(brushBitmap!=null){
            height = brushBitmap.getHeight();
        }
        for (Stroke s : strokes) {
            if (s.bitmap != null) {
                height = Math.max(height, s.bitmap.getHeight());
            }
        }
        return height;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < strokes.size(); i++) {
            Stroke s = strokes.get(i);
            // A stroke that has not yet left the touch slop has no bitmap and is not drawn.
            if (s.bitmap != null) {
                drawStroke(canvas, s, s.bitmap);
            }
        }


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking removes the pointer index, so down and up events from extra fingers fall to
        // default and are ignored.
        int actionCode = event.getAction() & MotionEvent.ACTION_MASK;

        float pointx = (event.getX());
        float pointy = (event.getY());
        switch (actionCode) {
            case MotionEvent.ACTION_DOWN:
                // No stroke starts before a brush bitmap has loaded, since it could not be drawn.
                if (brushBitmap == null) {
                    return true;
                }
                // downX/downY stay fixed for the gesture and serve as the origin for both slop
                // checks; lastX/lastY follow the finger.
                lastX = pointx;
                downX = lastX;
                lastY = pointy;
                downY = lastY;
                // Otherwise every touch-down adds a zero-length stroke; ACTION_UP removes it if the
                // gesture was a tap.
                Stroke stroke = new Stroke();
                stroke.start = new PointF(downX, downY);
                stroke.end = new PointF(lastX, lastY);
                strokes.add(stroke);

                return true;
            case MotionEvent.ACTION_MOVE:
                lastX = pointx;
                lastY = pointy;
                double moveDistance = distance(downX, downY, lastX, lastY);
                boolean isMove = (moveDistance > touchSlop);
                // Inside the slop the stroke keeps zero length and no bitmap, so onDraw skips it.
                if (!isMove || strokes.size() <= 0) {
                    return true;
                }
                Stroke currentStroke = strokes.get(strokes.size() - 1);
                currentStroke.end.set(lastX, lastY);
                currentStroke.color = brushSize;
                // The stroke keeps this bitmap reference, so a brush reloaded later reaches it
                // only through a later move.
                currentStroke.bitmap = brushBitmap;

                break;
            case MotionEvent.ACTION_UP:
                lastX = pointx;
                lastY = pointy;
                //判断是否是单击事件
                double disUp=distance(downX,downY,lastX,lastY);
                // Only the lift position is tested, so a drag that returns to within the slop of
                // its start is removed as well.
                boolean isSingleTap = disUp <touchSlop;
                if (isSingleTap && strokes.size() > 0) {
                    //移走最后一条不完整的stroke
                    strokes.remove(strokes.size() - 1);
                }
                break;
            default:
                return true;
        }
        invalidate();
        return true;

    }

    /**
     * The new size takes effect only once the reload finishes; strokes drawn before then keep the
     * bitmap they captured.
     */
    public void setBrushSize(int brushSize) {
        this.brushSize = brushSize;
        loadBrush(brushUrl,brushMode);
    }



}
