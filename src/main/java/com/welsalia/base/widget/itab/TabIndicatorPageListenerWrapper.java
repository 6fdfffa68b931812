/*
 * Relays ViewPager page changes to an IndicatorListener. onPageSelected only records the page,
 * which is reported once scrolling stops.
 */
package com.welsalia.base.widget.itab;

import androidx.viewpager.widget.ViewPager;

/**
 * Turns a pager's scroll events into the tab indicator's: onOffset while a page is dragged between
 * two positions, onSettled with the current page once the pager comes to rest.
 */
public class TabIndicatorPageListenerWrapper implements ViewPager.OnPageChangeListener {

    public interface IndicatorListener {
        void onSettled(int position);

        void onOffset(int start, int target, float offset);
    }

    private final IndicatorListener listener;
    private int current;

    public TabIndicatorPageListenerWrapper(IndicatorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // A zero offset means the pager rests exactly on a page, so nothing is sent. A backward
        // drag still reports position and position + 1, because ViewPager then passes the left
        // page.
        if (positionOffset > 0) {
            listener.onOffset(position, position + 1, positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // current changes only in onPageSelected, so it stays 0 until the first selection.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            listener.onSettled(current);
        }
    }
}
