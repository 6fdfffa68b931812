/*
 * Stand-in for pager2banner's Banner (com.to.aboomy.pager2banner), which is not available here.
 * A small working banner on ViewPager2: pages from a RecyclerView adapter, optional turning on
 * a timer (paused while touched), neighbouring pages peeking in at the sides, an indicator.
 */
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends FrameLayout {
    private final ViewPager2 viewPager2;
    private boolean autoPlay = true;
    private long turningTime = 3000L;
    private int pageMargin = 0;
    private Indicator indicator;
    private RecyclerView.Adapter<?> adapter;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = getPageCount();
            if (count > 1) {
                // Unlike pager2banner's Banner, which by default adds extra pages at both ends so
                // it can loop without a jump, this stub has no extra pages, so the turn from the
                // last page back to the first is a jump.
                int next = (viewPager2.getCurrentItem() + 1) % count;
                // Back to the first page at once rather than scrolling through them all.
                viewPager2.setCurrentItem(next, next != 0);
            }
            postDelayed(this, turningTime);
        }
    };

    private final RecyclerView.AdapterDataObserver countObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            pagesChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            pagesChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            pagesChanged();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager2 = new ViewPager2(context);
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onPageSelected(position);
                }
            }
        });
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int half = pageMargin / 2;
                if (viewPager2.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                    outRect.set(half, 0, half, 0);
                } else {
                    outRect.set(0, half, 0, half);
                }
            }
        });
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    /** Turns the pages on a timer. */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        restartTurning();
    }

    /** Milliseconds between two turns. */
    public void setAutoTurningTime(long turningTime) {
        this.turningTime = turningTime;
        restartTurning();
    }

    /** ViewPager2.ORIENTATION_HORIZONTAL (0) or ORIENTATION_VERTICAL (1). */
    public void setOrientation(int orientation) {
        viewPager2.setOrientation(orientation);
    }

    /**
     * Each neighbouring page shows multiWidth pixels beside the current one, with
     * pageMargin pixels between pages.
     */
    public void setPageMargin(int multiWidth, int pageMargin) {
        this.pageMargin = pageMargin;
        int side = multiWidth + pageMargin / 2;
        RecyclerView recyclerView = getRecyclerView();
        if (viewPager2.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            recyclerView.setPadding(side, 0, side, 0);
        } else {
            recyclerView.setPadding(0, side, 0, side);
        }
        recyclerView.setClipToPadding(false);
        viewPager2.setOffscreenPageLimit(1);
        recyclerView.invalidateItemDecorations();
    }

    /** Shown over the bottom centre of the pages. */
    public void setIndicator(Indicator indicator) {
        if (this.indicator != null) {
            removeView(this.indicator.getView());
        }
        this.indicator = indicator;
        if (indicator != null) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            params.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
            addView(indicator.getView(), params);
            indicator.onPageCountChanged(getPageCount());
            indicator.onPageSelected(viewPager2.getCurrentItem());
        }
    }

    /** Told of every page change. */
    public void setOuterPageChangeListener(ViewPager2.OnPageChangeCallback callback) {
        // In this stub each call registers one more callback and none is removed, whereas
        // pager2banner's Banner keeps a single outer listener that a later call replaces.
        viewPager2.registerOnPageChangeCallback(callback);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(countObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(countObserver);
        }
        viewPager2.setAdapter(adapter);
        pagesChanged();
    }

    public void setCurrentItem(int item) {
        viewPager2.setCurrentItem(item);
    }

    private RecyclerView getRecyclerView() {
        return (RecyclerView) viewPager2.getChildAt(0);
    }

    private int getPageCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void pagesChanged() {
        if (indicator != null) {
            indicator.onPageCountChanged(getPageCount());
            indicator.onPageSelected(viewPager2.getCurrentItem());
        }
        restartTurning();
    }

    private void restartTurning() {
        removeCallbacks(turn);
        if (autoPlay && isAttachedToWindow()) {
            postDelayed(turn, turningTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(turn);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartTurning();
        }
        return super.dispatchTouchEvent(ev);
    }
}
