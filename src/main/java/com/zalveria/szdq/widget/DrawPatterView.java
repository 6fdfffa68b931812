/*
 * Stamps pattern images along a finger drag. A touch-down only sets the reference point; each move
 * at least 45 px from the last stamped point on either axis appends a TapPoint with the current
 * brush size, and a touch-up stores the index of the last point in segmentEnds so that one drag
 * can be undone as a unit. undo moves the newest segment into savedTapLists, redo appends the
 * newest saved list back, and clearAll empties all three lists. onDraw draws one scaled pattern
 * bitmap per point, but only after setPatternUrls has delivered at least one bitmap through Glide.
 */
package com.zalveria.szdq.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class DrawPatterView extends View {

    // 定义画笔
    private Paint paint;
    // 上一个记录点的 X座标
    private float lastX;
    // 上一个记录点的 Y座标
    private float lastY;

    //笔锋宽度
    private int brushSize = 45;

    //线段笔锋结尾位置索引
    private List<Integer> segmentEnds = new ArrayList<Integer>();
    //笔锋列表
    private List<DrawPatterView.TapPoint> tapList = new ArrayList<DrawPatterView.TapPoint>();
    //笔锋数量超过图片数量时，后续笔锋图片会从0开始循环使用
    private List<Bitmap> patternBitmaps = new ArrayList<Bitmap>();
    //保存撤销的线段笔锋列表，用以重做
    List<List<DrawPatterView.TapPoint>> savedTapLists = new ArrayList<List<DrawPatterView.TapPoint>>();
    private ArrayList<String> patternUrls;
    /**
     * Set by onDraw to size times the first bitmap's width/height ratio and used there as the
     * scaled width; it is 0 until a point has been drawn, and getTapHeight then reports 45.
     */
    private float tapHeight;
    private Context context;

    public DrawPatterView(Context context) {
        this(context, null);
    }

    public DrawPatterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawPatterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaint();
    }

    /**
     * The distance is measured from the last stamped point, not from the previous move, because
     * lastX/lastY change only when a point is added. Example: from (100,100), a move to (130,140)
     * has dx 30 and dy 40 and adds nothing; a move to (130,146) has dy 46 and adds a point there.
     */
    private void addPointIfFar(float x, float y) {
        // 两次触摸动作范围达到45像素才会算有效移动
        float touchSlop = 45;
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        if (dx >= touchSlop || dy >= touchSlop) {

            lastX = x;
            lastY = y;

            DrawPatterView.TapPoint tapPoint = new DrawPatterView.TapPoint();
            tapPoint.setX(lastX);
            tapPoint.setY(lastY);
            tapPoint.setSize(brushSize);
            tapList.add(tapPoint);
        }
    }

    //初始化画笔
    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(12);
    }

    //设置按下时的坐标为事件新产生的数值
    private void setDownPoint(float mX, float mY) {
        lastX = mX;
        lastY = mY;
    }

    /**
     * Runs on every touch-up, even when the drag added no point; the entry then repeats the
     * previous end index, and undoing it removes nothing but still pushes an empty list onto
     * savedTapLists.
     */
    private void markSegmentEnd() {
        //记录当前线段笔锋在列表中的结尾位置
        segmentEnds.add(tapList.size() - 1);
    }


    //撤销上一条线段笔锋
    public void undo() {
        final int segmentEndsSize = segmentEnds.size();
        // With two or more ends, the newest segment runs from just after the previous end up to
        // the last end. Example: segmentEnds [3, 7] and 8 points means indices 4..7 are saved and
        // removed, and segmentEnds becomes [3].
        if (segmentEndsSize > 1) {
            //撤销最后一条线段笔锋
            int startSubListIndex = segmentEnds.get(segmentEndsSize - 2);
            int endSubListIndex = segmentEnds.get(segmentEndsSize - 1);
            if (tapList != null && tapList.size() >= endSubListIndex + 1) {
                //移走最后一个线段笔锋索引的结尾位置
                segmentEnds.remove(segmentEndsSize - 1);
                // The copy is required because subList is a view of tapList; clearing that view on
                // the next line removes the points from tapList itself.
                savedTapLists.add(new ArrayList<TapPoint>(tapList.subList(startSubListIndex + 1, endSubListIndex + 1)));
                tapList.subList(startSubListIndex + 1, endSubListIndex + 1).clear();
            } else {
                return;
            }
        } else if (tapList != null && tapList.size() > 0) {
            //只剩一条线段笔锋，全部撤销
            savedTapLists.add(new ArrayList<DrawPatterView.TapPoint>(tapList));
            // With one end left, or none while a first drag is still in progress, every point is
            // saved as a single segment.
            tapList.clear();
            segmentEnds.clear();
        } else {
            //没有任何可以撤销的线段笔锋，直接返回
            return;
        }
        invalidate();
    }

    public void clearAll() {
        if (tapList != null && tapList.size() > 0) {
            tapList.clear();
        }
        if (segmentEnds != null && segmentEnds.size() > 0) {
            segmentEnds.clear();
        }
        if (savedTapLists != null && savedTapLists.size() > 0) {
            savedTapLists.clear();
        }
        invalidate();
    }

    /**
     * Appends the newest saved segment after the current points and records its new end index, so
     * a later undo can remove it again.
     */
    public void redo() {
        if (savedTapLists != null && savedTapLists.size() > 0) {
            ArrayList<TapPoint> redoArrayList = new ArrayList<DrawPatterView.TapPoint>(savedTapLists.get(savedTapLists.size() - 1));
            tapList.addAll(redoArrayList);
            segmentEnds.add(tapList.size() - 1);
            invalidate();
            savedTapLists.remove(savedTapLists.size() - 1);
        }
    }

    public float getTapHeight() {
        return tapHeight <= 0 ? 45 : tapHeight;
    }

    public List<DrawPatterView.TapPoint> getTapList() {
        return tapList;
    }

    /**
     * Replaces the list used for drawing and undo; segmentEnds and savedTapLists keep their
     * indexes, which then refer to the new list.
     */
    public void setTapList(List<DrawPatterView.TapPoint> tapList) {
        this.tapList = tapList;
    }

    /**
     * One stamp: x/y is the top-left corner passed to drawBitmap, and size is the stamped height
     * fixed when the point was created, so a later change to brushSize leaves existing points
     * unchanged.
     */
    public class TapPoint {
        private float x;
        private float y;
        private int size;

        public int getSize() {
            return size;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setY(float y) {
            this.y = y;
        }

        public void setX(float x) {
            this.x = x;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (patternBitmaps == null || patternBitmaps.size() <= 0) {
            return;
        }
        float rate = (float) patternBitmaps.get(0).getWidth() / patternBitmaps.get(0).getHeight();
        for (int i = 0; i < tapList.size(); ++i) {

            // 按笔锋大小缩放图片并绘制
            int size = tapList.get(i).getSize();

            // The ratio comes from the first bitmap but applies to every pattern. Example: size 45
            // with a 90x45 first bitmap gives rate 2, so each point is stamped at 90x45.
            tapHeight = size * rate;
            // Taking i modulo the bitmap count cycles through the patterns: with 3 bitmaps, index
            // 4 uses bitmap 1. A fresh scaled bitmap is created for each point on every redraw.
            canvas.drawBitmap(Bitmap.createScaledBitmap(patternBitmaps.get(i % patternBitmaps.size()), (int) tapHeight, size, false),
                    tapList.get(i).getX(), tapList.get(i).getY(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float downX = event.getX();
        float downY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setDownPoint(downX, downY);
                break;
            case MotionEvent.ACTION_MOVE:
                addPointIfFar(downX, downY);
                break;
            case MotionEvent.ACTION_UP:
                markSegmentEnd();
                break;
            default:
                return true;
        }
        invalidate();
        return true;
    }

    public void setBrushSize(int brushSize) {
        this.brushSize = brushSize;
        List<Bitmap> brushBitmaps = new ArrayList<>();
        for (int i = 0; i < patternBitmaps.size(); i++) {
            Bitmap bmp = patternBitmaps.get(i);
            if (bmp != null) {
                float rate = (float) bmp.getWidth() / bmp.getHeight();
                int brushWidth = (int) (rate * brushSize);
                int brushHeight = brushSize;
                brushBitmaps.add(Bitmap.createScaledBitmap(bmp, brushWidth, brushHeight, true));
            }
        }
    }

    /**
     * Clears the current bitmaps immediately and starts one Glide load per URL; each result is
     * appended when its load finishes, so the order follows completion, not the URL order.
     */
    public void setPatternUrls(@Nullable ArrayList<String> patternUrls) {
        this.patternUrls = patternUrls;
        patternBitmaps.clear();
        // null loads no pattern.
        for (int i = 0; this.patternUrls != null && i < this.patternUrls.size(); i++) {
            Glide.with(context)
                    .asBitmap()
                    .load(this.patternUrls.get(i))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            patternBitmaps.add(resource);
                            //图片加载结束后重置笔锋宽度
                            if (patternBitmaps.size() == DrawPatterView.this.patternUrls.size()) {
                                setBrushSize(45);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
    }
}
