/*
 * Offers only the Context constructor, so it is built in code rather than inflated from a layout.
 */
package com.zalveria.szdq.widget;

import android.content.Context;

/** The member page banner's indicator: the banner library's row of page dots. */
public class IndicatorView extends com.to.aboomy.pager2banner.IndicatorView {
    public IndicatorView(Context context) {
        super(context);
    }
}
