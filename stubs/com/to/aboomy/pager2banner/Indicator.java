/*
 * Stand-in for pager2banner's page indicator type (com.to.aboomy.pager2banner), which is not
 * available here: what Banner shows over its pages and tells about them.
 */
package com.to.aboomy.pager2banner;

import android.view.View;

public interface Indicator {
    /** The view Banner lays over the bottom centre of its pages. */
    View getView();

    void onPageCountChanged(int count);

    void onPageSelected(int position);
}
