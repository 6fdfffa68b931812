/*
 * A horizontally scrolling tab strip follows a ViewPager. Pager titles become TabModel objects in
 * a TabAdapter, and TabContainer measures and lays out their item views in a row together with an
 * optional indicator view. PageChangeListener forwards page offsets to updateIndicatorOnScroll,
 * which interpolates tab widths, colors, text sizes and indicator position between two tabs. It
 * forwards settled pages to selectTab, which fixes the final state and scrolls the target into
 * view. TabContainer.onLayout writes each tab's left and width back into its TabModel, and every
 * indicator placement reads those values.
 */
package com.welsalia.base.widget.itab;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.widget.QMUIItemViewsAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

import com.qmuiteam.qmui.util.QMUIColorHelper;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIViewHelper;

public class IQMUITabSegment extends HorizontalScrollView {

    /**
     * Scroll lets each tab measure up to the full offered width, so the row can be wider than the
     * viewport. Fixed gives each tab exactly the offered width divided by the tab count, and
     * setScrollMode sets itemSpace to 0 when switching to it.
     */
    public enum ScrollMode {
        Scroll,
        Fixed
    }

    /**
     * Per-tab data: the title, its text width measured at both sizes, and the left and width of
     * its laid-out item view. Size and color fields left at Integer.MIN_VALUE mean the
     * segment-wide value is used instead, as in getNormalColor, getSelectedColor and
     * TabAdapter.bind.
     */
    public static class TabModel {
        private CharSequence title;
        private int textSize = Integer.MIN_VALUE;
        private int selectedTextSize = Integer.MIN_VALUE;
        private int normalColor = Integer.MIN_VALUE;
        private int selectedColor = Integer.MIN_VALUE;
        /**
         * Pixel position and width of the item view inside TabContainer. TabContainer.onLayout
         * writes them and every indicator placement reads them; both stay 0 until the first
         * layout.
         */
        private int width = 0;
        private int left = 0;
        private int gravity = Gravity.CENTER;
        /**
         * Text widths in pixels, set by the constructor; updateIndicatorOnScroll sizes the item
         * views from these while the pager scrolls.
         */
        private float selectedWidth;
        private float normalWidth;
        private float widthDiff;
        /**
         * Used only to measure the title in the constructor.
         */
        private Paint textPaint;
        private boolean enabled = true;

        /**
         * The textSize and selectedTextSize arguments are in sp and are converted to pixels only
         * for measuring. They are not stored in the textSize or selectedTextSize fields, which
         * stay at Integer.MIN_VALUE.
         */
        public TabModel(Context context, CharSequence title, int textSize, int selectedTextSize) {
            this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

            this.title = title;
            this.textPaint.setTextSize(QMUIDisplayHelper.sp2px(context, textSize));
            // Each title (a null one measures as empty) is measured once at the normal size and
            // once at the selected size, and these widths drive the width animation while the
            // pager scrolls.
            String text = title == null ? "" : title.toString();
            normalWidth = this.textPaint.measureText(text);
            this.textPaint.setTextSize(QMUIDisplayHelper.sp2px(context, selectedTextSize));
            selectedWidth = this.textPaint.measureText(text);

            // Example: a title measuring 40 px at the normal size and 48 px selected gives
            // widthDiff 8, so the tab grows by 8 px as it becomes selected. It is negative when
            // the selected size is the smaller one.
            widthDiff = selectedWidth - normalWidth;
        }

        public float getWidthDiff() {
            return widthDiff;
        }

        public int getLeft() {
            return left;
        }

        public int getWidth() {
            return width;
        }

        public float getSelectedWidth() {
            return selectedWidth;
        }

        public float getNormalWidth() {
            return normalWidth;
        }

        public int getTextSize() {
            return textSize;
        }

        public int getNormalColor() {
            return normalColor;
        }

        public int getSelectedColor() {
            return selectedColor;
        }

        public CharSequence getTitle() {
            return title;
        }

        public void setLeft(int left) {
            this.left = left;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Integer.MIN_VALUE means no tab has been selected yet. selectTab and onLayout treat it as
     * the first-load case.
     */
    private int selectedIndex = Integer.MIN_VALUE;
    /**
     * Both sizes are in sp. TabModel measures with them through sp2px, bind applies them with
     * COMPLEX_UNIT_SP, and changeTabTextSize passes them to TextView.setTextSize(float), which
     * also takes sp.
     */
    private int tabTextSize = 14;
    private int tabSelectTextSize = 16;
    /**
     * Set to 2 dp in init and used as the indicator view's layout height, which onMeasure applies
     * exactly.
     */
    private int indicatorHeight;

    /**
     * Pixel gap between the indicator's bottom and the container's bottom in onLayout. Each
     * TabItemView also reads it through dp2px as its text's bottom margin when the view is
     * created, so it must be set before tabs are created to affect them.
     */
    private int indicatorBottom = 0;

    /**
     * Pixel gap after each visible tab in onMeasure and onLayout; it is 16 dp by default and
     * forced to 0 by Fixed mode.
     */
    private int itemSpace;

    /**
     * When non-null this becomes the indicator's background; otherwise the indicator is filled
     * with selectedColor.
     */
    private Drawable indicatorDrawable;

    /**
     * Fallback ARGB colors for tabs whose model color is Integer.MIN_VALUE. Whether colors change
     * at all during selection and scrolling is decided by comparing normalColor with
     * selectedColor, even in dark mode.
     */
    private int normalColor = 0xff999999;

    private int selectedColor = 0xff333333;

    /**
     * Used in place of normalColor and selectedColor while darkMode is true.
     */
    private int normalDarkColor = 0xffffffff;

    private int selectedDarkColor = 0xffffffff;


    /**
     * Child of tabContainer next to the item views. It stays null until setIndicatorDrawable is
     * called, and each use checks for null.
     */
    private View indicatorView;

    /**
     * The only direct child of this scroll view; its measured width is what gets scrolled.
     */
    private TabContainer tabContainer;

    private boolean darkMode;

    public IQMUITabSegment(Context context) {
        this(context, null);
    }

    public IQMUITabSegment(Context context, AttributeSet attrs) {
        // Passes the QMUI tab segment style attribute as the default style.
        this(context, attrs, R.attr.QMUITabSegmentStyle);
    }

    public IQMUITabSegment(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // init must run first, because it creates the container that the rest of the class reads.
        init(context, attrs, defStyle);

        // Saving is turned off both directly and from the parent, so this view's own state is
        // neither saved nor restored; the state overrides below only delegate.
        setSaveEnabled(false);
        setSaveFromParentEnabled(false);
        setHorizontalScrollBarEnabled(false);
        // fillViewport stretches the container to at least the viewport width, and clipToPadding
        // false lets tabs draw into the padding while scrolling.
        setClipToPadding(false);
        setFillViewport(true);
    }

    /**
     * size is in sp, because TextView.setTextSize(float) uses the sp unit.
     */
    private void changeTabTextSize(TextView textView, float size, TabModel model) {
        if (debugLog) {
            new StringBuilder().append("changeTabTextSize() called with: textView = [").append(textView).append("], size = [").append(size).append("], model = [").append(model).append("]");
        }
        textView.setTextSize(size);
    }

    private void setTabTextColor(TextView textView, int color, TabModel model) {
        textView.setTextColor(color);
    }


    /**
     * Text above 18 sp becomes bold, and anything else gets normal weight. The early returns skip
     * setTypeface when the typeface already is the default bold or default one. With the default
     * sizes 14 and 16, no interpolated size passes 18, so both tabs get normal weight while the
     * pager scrolls; selectTab sets bold on the tab it selects.
     */
    private void updateBoldByTextSize(TextView textView, float size) {
        boolean wantBold;

        if (size > 18) {
            if (textView.getTypeface() != null && textView.getTypeface() == Typeface.DEFAULT_BOLD) {
                return;
            }
            wantBold = true;
        } else {
            if (textView.getTypeface() != null && textView.getTypeface() == Typeface.DEFAULT) {
                return;
            }
            wantBold = false;

        }

        setTextBold(textView, wantBold);
    }

    /**
     * Returns the segment-wide selected size without reading the model; getTextSize works the same
     * way for the normal size.
     */
    private int getSelectTextSize(TabModel model) {
        return tabSelectTextSize;
    }

    /**
     * A color set on the model wins. Integer.MIN_VALUE falls back to the dark or light segment
     * color, chosen by darkMode; getSelectedColor follows the same rule.
     */
    private int getNormalColor(TabModel model) {
        int c = model.getNormalColor();
        if (c == Integer.MIN_VALUE) {
            if (darkMode) {
                c = normalDarkColor;
            } else {
                c = normalColor;
            }
        }
        return c;
    }

    /**
     * Creates the indicator once; later calls find it and do nothing. It is added to tabContainer
     * as a child but is not among the adapter's views, so TabContainer measures and lays it out
     * separately.
     */
    private void ensureIndicator() {
        if (indicatorView == null) {
            indicatorView = new View(getContext());
            indicatorView.setLayoutParams(
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, indicatorHeight));
            if (indicatorDrawable != null) {
                QMUIViewHelper.setBackground(indicatorView, indicatorDrawable);
            } else {
                indicatorView.setBackgroundColor(selectedColor);
            }
            tabContainer.addView(indicatorView);
        }
    }

    private int getTextSize(TabModel model) {
        return tabTextSize;
    }

    private int getSelectedColor(TabModel model) {
        int c = model.getSelectedColor();
        if (c == Integer.MIN_VALUE) {
            if (darkMode) {
                c = selectedDarkColor;
            } else {
                c = selectedColor;
            }
        }
        return c;
    }

    /**
     * Sets X so the indicator's center sits on the center of the span x..x+width, using integer
     * halves. Example: x 100, width 60 and an indicator 20 wide give 100 + 30 - 10 = 120.
     */
    private void centerIndicator(int x, int width) {

        indicatorView.setX(x + width / 2 - indicatorView.getWidth() / 2);
    }

    /**
     * Converts the default indicator height and tab gap from dp to pixels, then adds the container
     * that holds every tab view.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        indicatorHeight = QMUIDisplayHelper.dp2px(context, 2);
        itemSpace = QMUIDisplayHelper.dp2px(context, 16);

        tabContainer = new TabContainer(context, attrs);
        addView(tabContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void applyTextSize(TextView textView, float size, TabModel model) {
        changeTabTextSize(textView, size, model);
    }

    private void applyTextColor(TextView textView, int color, TabModel model) {
        if (debugLog) {
            new StringBuilder().append("preventLayoutToChangeTabColor() called with: textView = [").append(textView).append("], color = [").append(color).append("], model = [").append(model).append("]");
        }
        setTabTextColor(textView, color, model);
    }

    /**
     * Commits a selection. The target tab gets the selected color, size and bold weight, and the
     * previous tab is reset. The strip scrolls to keep the target and a neighbour visible, and the
     * indicator moves under the target. The requestLayout argument only appears in debug output.
     */
    private void selectTab(int index, boolean requestLayout) {


        // An empty adapter, an index past the end, a repeat of the current selection and the
        // MIN_VALUE sentinel all leave the state unchanged; they are checked in that order.
        if (getAdapter().getSize() == 0 || getAdapter().getSize() <= index) {
            return;
        }

        if (selectedIndex == index) {
            return;
        }

        if (index == Integer.MIN_VALUE) {
            if (debugLog) {
                new StringBuilder().append("updateIndicatorPosition:  block ").append(index);
            }
            return;
        }

        QMUIItemViewsAdapter<TabModel, TabItemView> adapter = getAdapter();
        List<TabItemView> tabItemViewList = adapter.getViews();


        // If the sentinel is still set, this is the first selection since the tabs were built or
        // cleared.
        boolean recyclerMode = selectedIndex == Integer.MIN_VALUE;


        boolean firstLoad = recyclerMode;
        // On the first selection the adapter is set up and selectedIndex takes the index, so
        // origin and target below are the same tab and only the selected styling is applied.
        if (firstLoad) {

            tabContainer.getAdapter().setup();

            TabModel currentModel = adapter.getItem(index);
            // Without an indicator drawable set there is no indicator to move.
            if (indicatorView != null) {
                // The model's left and width may still be 0 before the first layout;
                // TabContainer.onLayout positions the indicator again once real values exist.
                indicatorView.setX(currentModel.getLeft() + currentModel.getWidth() / 2 - indicatorView.getWidth() / 2);
            }
            selectedIndex = index;
        }

        boolean colorChange = normalColor != selectedColor;

        // Read after the first-load branch, so on first load this is the target itself.
        TabItemView originItem = tabItemViewList.get(selectedIndex);

        TabModel originModel = adapter.getItem(selectedIndex);
        TabModel targetModel = adapter.getItem(index);


        TabItemView targetItem = tabItemViewList.get(index);


        TextView targetTextView = targetItem.getTextView();
        TextView originTextView = originItem.getTextView();

        if (colorChange) {
            applyTextColor(targetTextView, getSelectedColor(targetModel), targetModel);
        }

        applyTextSize(targetTextView, getSelectTextSize(targetModel), targetModel);
        setTextBold(targetTextView, true);
        // Undoes the fixed pixel width that updateIndicatorOnScroll gives the item during a
        // scroll, so the tab measures to its new text.
        targetItem.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;

        if (!recyclerMode) {// 第一次加载是不做此处理的，有其他处理流程
            // toLeft is true when the strip is scrolled past the left edge of the tab before the
            // target, or past the target's own left edge when it is the first tab. Example: index
            // 3, scrollX 500 and tab 2 at left 420 give toLeft, and the strip scrolls to 420 so
            // tab 2 stays visible.
            boolean toLeft = (index == 0 && getScrollX() > targetItem.getLeft()) || index != 0 && getScrollX() > tabItemViewList.get(index - 1).getLeft();


            if (toLeft) {
                smoothScrollTo(index != 0 ? tabItemViewList.get(index - 1).getLeft() : targetItem.getLeft(), 0);
            } else {
                // This is the visible width inside the padding. If the target's right edge is past
                // the visible right edge, the strip scrolls so the next tab's right edge lines up
                // with it, or the target's own edge for the last tab. Example: containWidth 1000,
                // scrollX 0 and the next tab's right at 1250 give a scroll of 250.
                int containWidth = getWidth() - getPaddingRight() - getPaddingLeft();
                if (getScrollX() + containWidth < targetItem.getRight()) {
                    int scrollByX = (index < getTabCount() - 1 ? tabItemViewList.get(index + 1).getRight() : targetItem.getRight()) - containWidth - getScrollX();
                    smoothScrollBy(scrollByX, 0);
                }
            }

            // The previous tab goes back to normal color, size and weight; this is skipped on
            // first load, where that tab is the target.
            if (colorChange) {
                applyTextColor(originTextView, getNormalColor(originModel), originModel);
            }
            applyTextSize(originTextView, getTextSize(originModel), originModel);
            setTextBold(originTextView, false);

            originItem.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        if (debugLog) {
            new StringBuilder().append("selectTab() called with: index = [").append(index).append("], preventAnim = [").append(requestLayout).append("]");
        }

        // Placed from the model's laid-out left and width, using integer halves as in
        // centerIndicator.
        if (indicatorView != null) {
            indicatorView.setX(targetModel.getLeft() + targetModel.getWidth() / 2 - indicatorView.getWidth() / 2);
        }
        selectedIndex = index;

        // Both text views request layout so the size and width changes above get measured.
        originItem.getTextView().requestLayout();
        targetItem.getTextView().requestLayout();
    }

    /**
     * A null family makes TextView use the default typeface in the given style.
     */
    private void setTextBold(TextView textView, boolean bold) {

        textView.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * Guards the debug-only string building.
     */
    private static boolean debugLog = false;

    /**
     * Interpolates between the start tab (index, which is losing selection) and the target tab
     * (beginIndex) as position moves from 0 toward 1. Widths, colors, text sizes, weight and
     * indicator position move linearly; the final state is left to selectTab.
     */
    private void updateIndicatorOnScroll(int index, int beginIndex, float position) {
        // At offset zero the pager is settled, and onSettled hands over to selectTab instead.
        if (position == 0.00F) {
            return;
        }

        // An index still at the sentinel means there is no valid pair, so nothing changes.
        if (index == Integer.MIN_VALUE || beginIndex == Integer.MIN_VALUE) {
            if (debugLog) {
                new StringBuilder().append("updateIndicatorPosition block:  index ").append(index).append(" block ").append(beginIndex);
            }
            return;
        }


        QMUIItemViewsAdapter<TabModel, TabItemView> adapter = getAdapter();
        List<TabItemView> tabItemViewList = adapter.getViews();

        // Returns when either index is greater than the number of item views.
        if (tabItemViewList.size() < index || tabItemViewList.size() < beginIndex) {
            return;
        }

        TabModel preModel = adapter.getItem(index);
        TabModel currentModel = adapter.getItem(beginIndex);

        TabItemView indexItem = tabItemViewList.get(index);
        TabItemView beginItem = tabItemViewList.get(beginIndex);


        TextView indexTextView = indexItem.getTextView();
        TextView beginTextView = beginItem.getTextView();

        TabItemView preItemView = tabItemViewList.get(index);
        // These are the same views as indexItem and beginItem. Below, the start tab shrinks from
        // its selected to its normal text width while the target grows the other way. Example:
        // normal 40 and selected 48 at position 0.25 give 48 - 2 = 46 px for the start tab and 40
        // + 2 = 42 px for the target.
        TabItemView currentItemView = tabItemViewList.get(beginIndex);

        // indexItem
        preItemView.getLayoutParams().width = (int) (preModel.getSelectedWidth() - preModel.getWidthDiff() * position);

        // currentIndex
        currentItemView.getLayoutParams().width = (int) (currentModel.getNormalWidth() + currentModel.getWidthDiff() * position);

        if (debugLog) {
            new StringBuilder()
                    .append("origin index --> ").append(index).append("-").append(indexTextView.getText()).append(" ")
                    .append("target index --> ").append(beginIndex).append("-").append(index).append("-").append(beginTextView.getText()).append(" ")
                    .append("-- precent-->").append(position).append(" ")
                    .append("-- preItemView width-->").append(preItemView.getWidth()).append(" ")
                    .append("-- preModel width-->").append(preModel.getSelectedWidth()).append("-").append(preModel.getNormalWidth()).append(" ")
                    .append("id-");
        }


        boolean colorChange = normalColor != selectedColor;
        if (colorChange) {
            // Colors are blended with position as the fraction: the start tab goes from selected
            // toward normal, and the target goes from normal toward selected.
            int indexColor = QMUIColorHelper.computeColor(getSelectedColor(preModel), getNormalColor(preModel), position);
            int beginColor = QMUIColorHelper.computeColor(getNormalColor(currentModel), getSelectedColor(currentModel), position);

            applyTextColor(indexTextView, indexColor, preModel);
            applyTextColor(beginTextView, beginColor, currentModel);


        }

        // update text size
        float beSize = tabSelectTextSize - tabTextSize;
        // beSize is the selected size minus the normal size. The start tab's size falls by that
        // difference times position, and the target's rises by the same amount. Example: 14 and 16
        // sp at position 0.5 give 15 sp for both.
        float indexSize = getSelectTextSize(currentModel) - beSize * position;
        float beginSize = getTextSize(preModel) + beSize * position;


        applyTextSize(indexTextView, indexSize, preModel);
        applyTextSize(beginTextView, beginSize, currentModel);

        // Weight follows the interpolated sizes through the 18 sp threshold.
        updateBoldByTextSize(indexTextView, indexSize);
        updateBoldByTextSize(beginTextView, beginSize);

        // update indicator
        if (indicatorView != null && tabItemViewList.size() > 1) {
            // Left edge and width are each interpolated from the start tab to the target, and the
            // indicator is centered on the result. Example: a start tab at 0 wide 80 and a target
            // at 100 wide 60, at position 0.5, give x 50 and width 70, so the center is 85.
            int left = currentModel.getLeft() - preModel.getLeft();
            int width = currentModel.getWidth() - preModel.getWidth();

            float centerX = (preModel.getLeft() + left * position);
            float preWidth = (preModel.getWidth() + width * position);
            centerIndicator((int) centerX, (int) preWidth);
        }


        // Lays out the container again so the new widths apply and TabContainer.onLayout resyncs
        // each model's left and width, which the next call reads.
        final ViewGroup itemContainer = (ViewGroup) preItemView.getParent();
        itemContainer.requestLayout();
    }

    private TabAdapter getAdapter() {
        return tabContainer.getAdapter();
    }

    /**
     * Returns this for chaining. Only the adapter's data changes here; selectTab runs the
     * adapter's setup() on the first selection after the tabs are built or cleared.
     */
    public IQMUITabSegment addTab(TabModel tabModel) {

        tabContainer.getAdapter().addItem(tabModel);
        return this;
    }

    private ViewPager viewPager;
    private PageChangeListener pageListener;
    private TabIndicatorPageListenerWrapper pageListenerWrapper;

    /**
     * Rebuilds every tab from the pager's titles, measured with the current text sizes, so sizes
     * set later do not remeasure these tabs. clearTabs resets selectedIndex, so whenever a pager
     * with pages is attached, its in-range current item goes through selectTab's first-load path.
     */
    void setupTabsFromAdapter(@Nullable PagerAdapter pagerAdapter) {

        // A null adapter leaves the strip empty.
        if (pagerAdapter == null) {
            clearTabs();
            return;
        }

        final int adapterCount = pagerAdapter.getCount();

        clearTabs();
        for (int i = 0; i < adapterCount; i++) {
            TabModel item = new TabModel(getContext(), pagerAdapter.getPageTitle(i), tabTextSize, tabSelectTextSize);
            addTab(item);
        }

        if (viewPager != null && adapterCount > 0) {
            final int curItem = viewPager.getCurrentItem();
            if (curItem != selectedIndex && curItem < adapterCount) {
                selectTab(curItem, false);
            }
        }

    }

    public void clearTabs() {
        tabContainer.getAdapter().clear();
        // The item views are gone with the tabs, so the next selection sets them up again.
        selectedIndex = Integer.MIN_VALUE;
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchRestoreInstanceState(container);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        super.dispatchSaveInstanceState(container);
    }

    /**
     * Integer.MIN_VALUE until a tab has been selected.
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getTabCount() {
        return getAdapter().getSize();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    /**
     * Stores the mode and passes it to the indicator drawable when that is an IndicatorDrawable.
     * It then recolors every tab view, giving the selected one the selected color; before any
     * selection all of them get the normal color.
     */
    public void setDarkModel(boolean darkModel) {
        this.darkMode = darkModel;
        if (indicatorDrawable != null && indicatorDrawable instanceof IndicatorDrawable) {
            ((IndicatorDrawable) indicatorDrawable).setDarkMode(darkModel);
        }
        // The tabs take the colors of the new mode.
        List<TabItemView> views = getAdapter().getViews();
        for (int i = 0; i < views.size(); i++) {
            TabModel model = getAdapter().getItem(i);
            applyTextColor(views.get(i).getTextView(), i == selectedIndex ? getSelectedColor(model) : getNormalColor(model), model);
        }
        requestLayout();
    }

    /**
     * Read by TabContainer.onLayout and by each TabItemView as it is created, so existing item
     * views keep their old text margin.
     */
    public void setIndicatorBottom(int indicatorBottom) {
        this.indicatorBottom = indicatorBottom;
    }


    /**
     * Only the first call creates the indicator view with this background. Later calls only store
     * the drawable, which TabAdapter.bind applies to the indicator when it binds the selected tab.
     */
    public void setIndicatorDrawable(Drawable indicatorDrawable) {
        this.indicatorDrawable = indicatorDrawable;
        ensureIndicator();
    }

    /**
     * The value is in pixels; calling this after switching to Fixed mode brings the gap back.
     */
    public void setItemSpaceInScrollMode(int itemSpaceInScrollMode) {
        this.itemSpace = itemSpaceInScrollMode;
    }

    /**
     * The color setters only store the value; existing tabs are not recolored here.
     */
    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }


    public void setNormalDarkColor(int normalDarkColor) {
        this.normalDarkColor = normalDarkColor;
    }

    /**
     * Null until setScrollMode is called.
     */
    private ScrollMode scrollMode;

    /**
     * A new mode only posts a redraw; it takes effect on the next measure pass.
     */
    public void setScrollMode(ScrollMode mode) {
        if (scrollMode != mode) {
            if (mode == ScrollMode.Fixed) {
                itemSpace = 0;
            }

            scrollMode = mode;

            postInvalidate();
        }
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setSelectedDarkColor(int selectedDarkColor) {
        this.selectedDarkColor = selectedDarkColor;
    }

    /**
     * Sizes are in sp and are read when tabs are built from the pager, so they must be set before
     * setupWithViewPager to affect tab widths.
     */
    public void setTabSelectTextSize(int tabSelectTextSize) {
        this.tabSelectTextSize = tabSelectTextSize;
    }

    public void setTabTextSize(int tabTextSize) {
        this.tabTextSize = tabTextSize;
    }

    public void setupWithViewPager(@NonNull ViewPager viewPager) {
        // The listener given to an earlier pager (or this one, earlier) is taken back first.
        if (this.viewPager != null) this.viewPager.removeOnPageChangeListener(pageListenerWrapper);
        this.viewPager = viewPager;


        // One PageChangeListener is kept across calls, and a new wrapper around it is registered
        // on each pager.
        if (this.pageListener == null) this.pageListener = new PageChangeListener(this);

        pageListenerWrapper = new TabIndicatorPageListenerWrapper(this.pageListener);
        viewPager.addOnPageChangeListener(pageListenerWrapper);

        // With no adapter yet, no tabs are built.
        PagerAdapter adapter = viewPager.getAdapter();

        if (adapter != null) {
            setupTabsFromAdapter(adapter);
        }

    }

    /**
     * Measures the visible item views in a row to their total width plus gaps and padding. It then
     * lays them out left to right in adapter order and places the indicator under the selected
     * tab.
     */
    private final class TabContainer extends ViewGroup {

        private TabAdapter adapter;


        public TabContainer(Context context, AttributeSet attrs) {
            super(context, attrs);
            adapter = new TabAdapter(this);
        }

        /**
         * Coordinates are relative to this container.
         */
        private void layoutIndicator(int l, int t, int r, int b) {
            if (debugLog) {
                new StringBuilder().append("layoutIndicator() called with: top = [").append(t).append("], left = [").append(l).append("], right = [").append(r).append("], bottom = [").append(b).append("]");
            }
            indicatorView.layout(l, t, r, b);
        }

        public TabAdapter getAdapter() {
            return adapter;
        }

        /**
         * Invisible item views take neither space nor a gap. Each visible view spans the height
         * from the top padding down to the bottom padding.
         */
        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            final List<TabItemView> itemViewList = adapter.getViews();
            int childCount = itemViewList.size();
            int visibleChild = 0;
            for (int i = 0; i < childCount; i++) {
                if (itemViewList.get(i).getVisibility() == VISIBLE) {
                    visibleChild++;
                }
            }


            if (childCount != 0 && visibleChild != 0) {
                int left = getPaddingLeft();
                int top = 0;
                int right;
                int bottom = b - t - getPaddingBottom();

                for (int i = 0; i < childCount; i++) {
                    TabItemView child = itemViewList.get(i);
                    if (child.getVisibility() == VISIBLE) {
                        final int childWidth = child.getMeasuredWidth();

                        top = getPaddingTop();
                        right = left + childWidth;
                        child.layout(left, top, right, bottom);
                        TabModel model = adapter.getItem(i);

                        int modelLeft = model.getLeft();
                        int modelWidth = model.getWidth();

                        // keep the model's position in sync with the laid-out item view
                        if (modelLeft != left || modelWidth != childWidth) {
                            model.setLeft(left);
                            model.setWidth(childWidth);
                        }

                        left = right + itemSpace;
                    }
                }

                // init position
                int tempSelectIndex = selectedIndex == Integer.MIN_VALUE ? 0 : selectedIndex;


                // Before any selection, the indicator is placed under tab 0.
                TabModel selectedModel = adapter.getItem(tempSelectIndex);
                // The indicator is laid out only while its top is still 0, as it is before its
                // first layout, and only when more than one tab is visible. Its size comes from
                // IndicatorDrawable's dimensions, widened by 10 px on each side, and setX then
                // centers it on the selected tab.
                if (indicatorView != null && visibleChild > 1 &&
                        indicatorView.getTop() == 0) {
                    indicatorView.setVisibility(VISIBLE);
                    layoutIndicator(-10,
                            b - IndicatorDrawable.indicatorHeight - indicatorBottom,
                            IndicatorDrawable.indicatorWidth + 10,
                            b - indicatorBottom);

                    indicatorView.setX(selectedModel.getLeft() + selectedModel.getWidth() / 2 - indicatorView.getWidth() / 2);
                }

            }


        }

        /**
         * In Scroll mode each child may be as wide as the offered width. In Fixed mode each gets
         * the offered width divided by the number of item views, hidden ones included, e.g. 1080 /
         * 4 = 270. Children get exactly the offered height minus the vertical padding.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int totalWidth;

            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            new StringBuilder().append("onMeasure() called with: widthMeasureSpec = [").append(MeasureSpec.getSize(widthMeasureSpec)).append("], heightMeasureSpec = [").append(MeasureSpec.getMode(widthMeasureSpec)).append("]");
            int heightSizeAndState = MeasureSpec.getSize(heightMeasureSpec);

            List<TabItemView> itemViewList = adapter.getViews();

            int size = itemViewList.size();
            int visibleChild = 0;
            for (int i = 0; i < size; i++) {
                if (itemViewList.get(i).getVisibility() == VISIBLE) {
                    visibleChild++;
                }
            }

            // With no visible tabs, the container takes the offered size.
            if (size == 0 || visibleChild == 0) {
                setMeasuredDimension(widthSize, heightSizeAndState);
                new StringBuilder().append("visibleChild 0 size 0 onMeasure: ").append(getMeasuredWidth());
                return;
            }

            new StringBuilder().append("visibleChild not 0 size not 0 onMeasure: ").append(getMeasuredWidth());
            int heightSpec = heightSizeAndState - getPaddingTop() - getPaddingBottom();

            totalWidth = 0;
            int widthSpec = 0;
            for (int i = 0; i < size; i++) {
                View child = itemViewList.get(i);
                if (child.getVisibility() != VISIBLE) {
                    continue;
                }

                int childHeightSpec = MeasureSpec.makeMeasureSpec(heightSpec, MeasureSpec.EXACTLY);
                if (scrollMode == ScrollMode.Scroll) {
                    widthSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST);
                } else if (scrollMode == ScrollMode.Fixed) {
                    widthSpec = MeasureSpec.makeMeasureSpec(widthSize / size, MeasureSpec.EXACTLY);

                }
                child.measure(widthSpec, childHeightSpec);
                totalWidth += (child.getMeasuredWidth() + itemSpace);
            }

            // correct totalWidth
            totalWidth -= itemSpace;
            // A gap was added after each tab, so the last one is removed and the horizontal
            // padding added. Example: widths 100, 120 and 90 with gap 16 give 310 + 48 - 16 = 342
            // px before padding.
            totalWidth += (getPaddingStart() + getPaddingEnd());

            // The indicator may be at most as wide as the row and gets exactly its layout height.
            if (indicatorView != null) {
                ViewGroup.LayoutParams lp = indicatorView.getLayoutParams();

                widthSpec = MeasureSpec.makeMeasureSpec(totalWidth, MeasureSpec.AT_MOST);
                heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
                indicatorView.measure(widthSpec, heightSpec);
            }

            // The width is the row's own total, which can exceed the viewport and is what the
            // scroll view scrolls.
            setMeasuredDimension(totalWidth, heightSizeAndState);
        }
    }

    public class InnerTextView extends AppCompatTextView {

        public InnerTextView(Context context) {
            super(context);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
        }

        @Override
        public void requestLayout() {
            super.requestLayout();
        }
    }

    /**
     * One tab: a RelativeLayout holding a centered, single-line text view that ellipsizes in the
     * middle. A click reads the position that bind stored in the tag and asks the attached pager
     * to scroll there with animation. The new selection is then committed by the page listener,
     * not here, so setupWithViewPager must come before clicks.
     */
    public class TabItemView extends RelativeLayout {


        private InnerTextView textView;

        private GestureDetector gestureDetector = null;

        public TabItemView(Context context) {
            super(context);


            textView = new InnerTextView(getContext());
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER);
            textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            textView.setId(R.id.qmui_tab_segment_item_id);
            LayoutParams lpText = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            lpText.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
            lpText.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            // The bottom margin comes from indicatorBottom at creation time, converted as dp.
            lpText.setMargins(0, 0, 0, QMUIDisplayHelper.dp2px(getContext(), indicatorBottom));
            addView(textView, lpText);

            initClickListener();
        }

        private void initClickListener() {

            this.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is the Integer position set in TabAdapter.bind.
                    int position = (int) v.getTag();
                    TabModel tabModel = getAdapter().getItem(position);
                    if (tabModel == null) {
                        return;
                    }


                    // animation
                    viewPager.setCurrentItem(position, true);

                }
            });
        }

        public TextView getTextView() {
            return textView;
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);

        }
    }


    /**
     * Binds each TabModel to its TabItemView: title, text size in sp, selected or normal color,
     * and the position tag for clicks. For the selected tab it also sets the indicator's
     * background.
     */
    public class TabAdapter extends QMUIItemViewsAdapter<TabModel, TabItemView> {

        public TabAdapter(ViewGroup parent) {
            super(parent);
        }

        @Override
        protected void bind(
                TabModel model, TabItemView itemView, int position
        ) {
            TextView textView = itemView.getTextView();

            textView.setText(model.getTitle());

            int textSize = model.getTextSize();
            // A model size of Integer.MIN_VALUE falls back to tabTextSize; the TabModel
            // constructor leaves it at that value.
            textSize = textSize == Integer.MIN_VALUE ? tabTextSize : textSize;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

            // color
            if (position == selectedIndex) {
                // mark index indicator

                if (indicatorView != null && getViews().size() > 1) {
                    if (indicatorDrawable != null) {
                        QMUIViewHelper.setBackground(indicatorView, indicatorDrawable);
                    } else {
                        indicatorView.setBackgroundColor(getSelectedColor(model));
                    }
                }

                setTabTextColor(itemView.getTextView(), getSelectedColor(model), model);
            } else {
                setTabTextColor(itemView.getTextView(), getNormalColor(model), model);
            }


            // Read by the click listener to find which page to open.
            itemView.setTag(position);
        }

        /**
         * Builds a new view on each call with the segment's context; the parent argument is not
         * used.
         */
        @Override
        protected TabItemView createView(ViewGroup parent) {

            TabItemView tabItemView = new TabItemView(getContext());
            return tabItemView;
        }
    }


    /**
     * Holds the segment only through a WeakReference, so once the segment has been collected both
     * callbacks do nothing.
     */
    public static class PageChangeListener implements TabIndicatorPageListenerWrapper.IndicatorListener {

        private final WeakReference<IQMUITabSegment> tabSegmentWeakReference;

        public PageChangeListener(IQMUITabSegment tabLayout) {
            tabSegmentWeakReference = new WeakReference<>(tabLayout);
        }

        @Override
        public void onSettled(int position) {
            if (debugLog) {
                new StringBuilder().append("TabLayoutListener onPageScrollFinish() called with: targetPosition = [").append(position).append("]");
            }

            IQMUITabSegment tabSegment = tabSegmentWeakReference.get();
            if (tabSegment != null) {
                // The second argument only appears in debug output.
                tabSegment.selectTab(position, true);
            }
        }

        @Override
        public void onOffset(final int startPosition, final int targetPosition, final float positionOffset) {
            if (debugLog) {
                new StringBuilder().append("TabLayoutListener onPageScrolled() called with: startPosition = [").append(startPosition).append("], targetPosition = [").append(targetPosition).append("], positionOffset = [").append(positionOffset).append("]");
            }

            IQMUITabSegment tabSegment = tabSegmentWeakReference.get();
            if (tabSegment != null) {
                // startPosition is the tab losing selection and targetPosition the one gaining it;
                // they become updateIndicatorOnScroll's index and beginIndex.
                tabSegment.updateIndicatorOnScroll(startPosition, targetPosition, positionOffset);
            }
        }

    }

}
