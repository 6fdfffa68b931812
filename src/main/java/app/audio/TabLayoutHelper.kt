/*
 * Keeps the selected tab's title bold in a TabLayout. It styles the tabs that exist once, then
 * registers a listener that restyles each tab as it gains or loses the selection.
 */
package app.audio

import android.app.Activity
import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

object TabLayoutHelper {
    /** Call after setupWithViewPager: the selected tab's title is bold, the others plain. */
    fun setup(activity: Activity?, tabLayout: TabLayout) {
        // Tabs added after this call keep their default style until they are first selected or
        // unselected.
        for (i in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(i)?.let { setBold(it, it.isSelected) }
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = setBold(tab, true)
            override fun onTabUnselected(tab: TabLayout.Tab) = setBold(tab, false)
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    fun setupTabLayout(activity: Activity?, tabLayout: TabLayout) = setup(activity, tabLayout)

    private fun setBold(tab: TabLayout.Tab, bold: Boolean) {
        // Only the tab view's direct children are checked, so a TextView nested deeper inside a
        // custom tab view keeps its style.
        for (i in 0 until tab.view.childCount) {
            (tab.view.getChildAt(i) as? TextView)?.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
