/*
 * Checks the market tab against StubServer. It covers the tab titles and page classes built from
 * the server's types, each shortcut's list and the screen its items open, and the error state with
 * its retry button when requests fail. openMarket() launches the app and switches to the market
 * tab, and until() waits out each asynchronous server answer before asserting. The error test
 * stops StubServer and restarts it at the base url the app's client was built with.
 */
package com.zalveria.szdq.module.market

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalveria.szdq.AppScreens
import com.zalveria.szdq.R
import com.zalveria.szdq.module.book.AddBookPageFragment
import com.zalveria.szdq.module.book.AddHandAccoutBookFragment
import com.zalveria.szdq.module.market.list.MBackdropListFragment
import com.zalveria.szdq.module.market.list.MBrushListFragment
import com.zalveria.szdq.module.market.list.MCoverListFragment
import com.zalveria.szdq.module.market.list.MPasterListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The market tab as a new user reaches it (launch, agree, 素材) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MarketScreensTest {
    @get:Rule
    val s = AppScreens()

    private fun openMarket(): MarketManageFragment {
        s.launch()
        s.tap("素材")
        return s.page()
    }

    /**
     * Searches the top activity, so it finds the list on whichever screen opened last. It can
     * return null before that screen is laid out, which the font wait allows for.
     */
    private fun list(id: Int) = s.top.findViewById<RecyclerView>(id)

    @Test
    fun marketTabShowsTheServersTypesAsPages() {
        val market = openMarket()
        val tabs = market.binding.marketTabLayout
        // The tabs exist only after the server's answer to the types request arrives.
        s.until("tabs") { tabs.tabCount > 0 }
        assertEquals(listOf("背景", "画笔", "贴纸", "封面"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pages = market.binding.vpContent.adapter!!
        // The pager is a FragmentPagerAdapter whose getItem builds one list fragment per tab, in
        // tab order.
        assertEquals(listOf(MBackdropListFragment::class, MBrushListFragment::class, MPasterListFragment::class, MCoverListFragment::class),
            (0 until pages.count).map { (pages as FragmentPagerAdapter).getItem(it)::class })
        // Waits until names from all four lists have loaded into the market's views, not just the
        // visible page.
        s.until("lists") { s.texts(market.requireView()).containsAll(listOf("纯色", "蓝色信纸", "清新", "图案", "胶带", "彩色几何", "形状", "心情", "夺笋熊猫")) }
    }

    @Test
    fun shortcutsOpenTheirListsAndItemsOpenTheirScreens() {
        val market = openMarket()
        fun open(name: String) {
            // A shortcut is a label and an icon under one parent. The first shown TextView with
            // that text is found, and its parent's first child is clicked.
            val label = s.all(market.requireView()).first { it.isShown && (it as? TextView)?.text?.toString() == name }
            s.click((label.parent as ViewGroup).getChildAt(0))
        }
        /** The editor opened; back to the market. */
        fun opensEditor() {
            // The editor must now be on top. Every activity above the first one in the stack is
            // then finished, and settle brings the market back before the next shortcut.
            s.page<AddBookPageFragment>()
            s.stack.drop(1).forEach { it.get().finish() }
            s.settle()
        }

        open("贴纸")
        val sticker = s.page<MPasterListFragment>()
        s.until("groups") { s.texts(list(R.id.recycleTypeView)) == listOf("形状", "心情") }
        // The first group is selected before any tap, and the selection lives in the view model's
        // classifyTypes.
        assertEquals(listOf(true, false), sticker.viewModel.classifyTypes!!.map { it.selected })
        s.tap("心情", list(R.id.recycleTypeView)) // the group tab marks its group
        assertEquals(listOf(false, true), sticker.viewModel.classifyTypes!!.map { it.selected })
        val groups = list(R.id.recycleView)
        // Each group row holds its own nested RecyclerView, and that list's first item opens the
        // editor.
        s.click(groups.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recycleView).getChildAt(0))
        opensEditor()

        open("封面")
        s.until("covers") { s.texts(list(R.id.recyclerView)) == listOf("夺笋熊猫", "奋斗哈喇熊", "紫色兔子头", "今风甚喧", "拜拜了您嘞", "猫熊结合兽") }
        s.tap("紫色兔子头", list(R.id.recyclerView))
        // The tapped cover reaches the book page's view model as resourcesItem.
        assertEquals("紫色兔子头", s.page<AddHandAccoutBookFragment>().viewModel.resourcesItem.value!!.name)
        // Closed by hand because a cover opens the book page, not the editor that opensEditor
        // expects.
        s.stack.drop(1).forEach { it.get().finish() }
        s.settle()

        open("字体")
        // The item count is read only once a first row exists, so the adapter has its data.
        s.until("fonts laid out") { list(R.id.recyclerView)?.getChildAt(0) != null }
        assertEquals(2, list(R.id.recyclerView).adapter!!.itemCount) // fonts 0 and 3 of the server's 6
        s.click(list(R.id.recyclerView).getChildAt(0))
        opensEditor()

        open("背景")
        s.until("backdrops") { s.texts(list(R.id.recyclerView)) == listOf("纯色", "蓝色信纸", "粉色信纸", "黄色信纸", "清新", "绿色信纸", "灰色信纸") }
        // Backdrops sit in a nested list per group, like the stickers.
        s.click(list(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.backdrop).getChildAt(0))
        opensEditor()

        open("画笔")
        s.until("brush types") { s.texts(list(R.id.type_recyclerView)) == listOf("图案", "胶带") }
        s.until("patterns") { s.texts(list(R.id.recyclerView)) == listOf("彩色几何", "暖色几何") }
        // The first brush type starts selected; tapping the second replaces the patterns with that
        // type's items.
        assertEquals(listOf(true, false), s.page<MBrushListFragment>().viewModel.classTypes!!.map { it.selected })
        s.tap("胶带", list(R.id.type_recyclerView))
        s.until("tapes") { s.texts(list(R.id.recyclerView)) == listOf("橙色胶带", "蓝色胶带", "粉色胶带") }
        s.click(list(R.id.recyclerView).getChildAt(0))
        opensEditor()

        open("表情")
        // The emotes screen shows three lists at once, and the wait lasts until each has rows.
        s.until("emotes") { s.lists().count { it.childCount > 0 } == 3 }
        val tabs = s.lists().map { s.texts(it) } // each tab holds its own group of the asset
        // Three distinct text lists mean no two tabs repeat the same group.
        assertEquals(3, tabs.distinct().size)
        assertTrue(tabs[0].contains("(＾▽＾)"))
        s.click(s.lists()[0].getChildAt(0))
        opensEditor()
    }

    @Test
    fun failedRequestsShowTheErrorStateWithRetry() {
        // The app's client is made against the stand-in, which then goes down.
        val base = StubServer.baseUrl()
        StubServer.stop()
        // Pointing the app at the stopped server's address makes requests fail now. They succeed
        // once restart() serves on that address again.
        System.setProperty(StubServer.BASE_URL_PROPERTY, base)
        val market = openMarket()
        s.until("error state") { "重试" in s.texts() }
        // No tabs are built while the types request has failed.
        assertEquals(0, market.binding.marketTabLayout.tabCount)
        StubServer.restart()
        s.tap("重试")
        s.until("pages") { market.binding.marketTabLayout.tabCount == 4 }
        s.until("error state gone") { "重试" !in s.texts() } // the error state leaves with the pages shown
        // Stopped again so the backdrop list, opened directly with launch(s.app, 1), meets its own
        // error state.
        StubServer.stop()

        MBackdropListFragment.launch(s.app, 1)
        s.until("list error") { "重试" in s.texts() }
        StubServer.restart()
        s.tap("重试")
        s.until("backdrops") { "蓝色信纸" in s.texts() }
        // The list's retry clears its error once the backdrops load.
        assertTrue("重试" !in s.texts())
    }
}
