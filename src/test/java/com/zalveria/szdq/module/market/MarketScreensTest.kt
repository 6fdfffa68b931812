package com.zalveria.szdq.module.market

import android.app.Activity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.PageStateType
import com.zalveria.szdq.R
import com.zalveria.szdq.module.book.AddBookPageFragment
import com.zalveria.szdq.module.book.AddHandAccoutBookFragment
import com.zalveria.szdq.module.market.list.MBackdropListFragment
import com.zalveria.szdq.module.market.list.MBrushListFragment
import com.zalveria.szdq.module.market.list.MCoverListFragment
import com.zalveria.szdq.module.market.list.MPasterListFragment
import java.io.File
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.util.FragmentContainerActivity
import com.zalveria.szdq.module.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import stubserver.StubServer
import java.util.concurrent.TimeUnit

/** The market tab as a new user reaches it (launch, agree, 素材) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MarketScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        StubServer.start()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    @After
    fun stop() = StubServer.stop()

    private fun settle() = repeat(15) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(50) { if (done()) return; settle() }
        throw AssertionError("timed out")
    }

    private fun texts(root: View): List<String> {
        val found = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) found.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return found
    }

    private fun find(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Clicks the nearest view holding [text] that has a click listener, as a finger would. */
    private fun tap(root: View, text: String) {
        var view: View? = find(root, text) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        settle()
    }

    /** Starts the screen the app asked for. */
    private fun next(): FragmentActivity {
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("nothing started")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return (Robolectric.buildActivity(type, intent).setup().get() as FragmentActivity).also { settle() }
    }

    /** The screens shown in [activity], nested ones after their parents. */
    private fun screens(activity: FragmentActivity): List<Fragment> {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments)
    }

    private fun openMarket(loaded: Boolean = true): Pair<FragmentActivity, MarketManageFragment> {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        settle()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "同意")
        val main = next()
        tap(main.window.decorView, "素材")
        val market = screens(main).filterIsInstance<MarketManageFragment>().single()
        waitFor { if (loaded) market.binding.marketTabLayout.tabCount > 0 else market.viewModel.pageState.value?.type == PageStateType.ERROR }
        return main to market
    }

    private fun list(activity: FragmentActivity, id: Int) = activity.findViewById<RecyclerView>(id)

    /** Clicks the first cell of [grid]. */
    private fun clickFirst(grid: RecyclerView) {
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
    }

    @Test
    fun marketTabShowsTheServersTypesAsPagesAndSkipsAnUnknownLabel() {
        // The server also lists a type the code has no page for.
        val data = File(System.getProperty("java.io.tmpdir"), "market-unknown-type").apply { deleteRecursively() }
        File("stubs/stubserver/data").copyRecursively(data)
        val resources = File(data, "resources.json")
        resources.writeText(resources.readText().replaceFirst("\"types\": [", "\"types\": [{\"id\": 9, \"label\": \"模板\", \"groups\": []}, "))
        StubServer.start(data)

        val (_, market) = openMarket()
        val tabs = market.binding.marketTabLayout
        assertEquals(listOf("背景", "画笔", "贴纸", "封面"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pages = market.binding.vpContent.adapter!!
        assertEquals(listOf(MBackdropListFragment::class, MBrushListFragment::class, MPasterListFragment::class, MCoverListFragment::class),
            (0 until pages.count).map { (pages as FragmentPagerAdapter).getItem(it)::class })
        waitFor { texts(market.requireView()).containsAll(listOf("纯色", "蓝色信纸", "清新", "图案", "胶带", "彩色几何", "形状", "心情", "夺笋熊猫")) }
    }

    @Test
    fun shortcutsOpenTheirListsAndItemsOpenTheirScreens() {
        val (_, market) = openMarket()
        fun open(name: String): FragmentActivity {
            (find(market.requireView(), name)!!.parent as ViewGroup).getChildAt(0).performClick()
            settle()
            return next()
        }
        fun opensEditor() = assertEquals(AddBookPageFragment::class.java.name, shadowOf(app).nextStartedActivity.getStringExtra(FragmentContainerActivity.FRAGMENT_CLASS))

        val stickers = open("贴纸")
        val sticker = screens(stickers).filterIsInstance<MPasterListFragment>().single()
        waitFor { texts(list(stickers, R.id.recycleTypeView)) == listOf("形状", "心情") }
        tap(list(stickers, R.id.recycleTypeView), "心情") // the group tab marks its group
        assertEquals(listOf(false, true), sticker.viewModel.classifyTypes!!.map { it.selected })
        val groups = list(stickers, R.id.recycleView)
        clickFirst((groups.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.recycleView)))
        opensEditor()

        val covers = open("封面")
        waitFor { texts(list(covers, R.id.recyclerView)) == listOf("夺笋熊猫", "奋斗哈喇熊", "紫色兔子头", "今风甚喧", "拜拜了您嘞", "猫熊结合兽") }
        tap(list(covers, R.id.recyclerView), "紫色兔子头")
        val newBook = screens(next()).filterIsInstance<AddHandAccoutBookFragment>().single()
        assertEquals("紫色兔子头", newBook.viewModel.resourcesItem.value!!.name)

        val fonts = open("字体")
        waitFor { list(fonts, R.id.recyclerView)?.adapter?.itemCount ?: 0 > 0 }
        assertEquals(2, list(fonts, R.id.recyclerView).adapter!!.itemCount) // fonts 0 and 3 of the server's 6
        clickFirst(list(fonts, R.id.recyclerView))
        opensEditor()

        val backdrops = open("背景")
        waitFor { texts(list(backdrops, R.id.recyclerView)) == listOf("纯色", "蓝色信纸", "粉色信纸", "黄色信纸", "清新", "绿色信纸", "灰色信纸") }
        clickFirst(list(backdrops, R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.backdrop))
        opensEditor()

        val brushes = open("画笔")
        waitFor { texts(list(brushes, R.id.type_recyclerView)) == listOf("图案", "胶带") }
        waitFor { texts(list(brushes, R.id.recyclerView)) == listOf("彩色几何", "暖色几何") }
        tap(list(brushes, R.id.type_recyclerView), "胶带")
        waitFor { texts(list(brushes, R.id.recyclerView)) == listOf("橙色胶带", "蓝色胶带", "粉色胶带") }
        clickFirst(list(brushes, R.id.recyclerView))
        opensEditor()

        val emotes = open("表情")
        waitFor { texts(list(emotes, R.id.recyclerView)).contains("(＾▽＾)") }
        clickFirst(list(emotes, R.id.recyclerView))
        opensEditor()
    }

    @Test
    fun failedRequestsShowTheErrorStateWithRetry() {
        // The app's client is made against the stand-in, which then goes down.
        val base = StubServer.start()
        StubServer.stop()
        System.setProperty(StubServer.BASE_URL_PROPERTY, base)
        val (main, market) = openMarket(loaded = false)
        waitFor { texts(main.window.decorView).contains("重试") }
        assertEquals(0, market.binding.marketTabLayout.tabCount)
        StubServer.restart()
        tap(main.window.decorView, "重试")
        waitFor { market.binding.marketTabLayout.tabCount == 4 }
        waitFor { "重试" !in texts(main.window.decorView) } // the error state leaves with the pages shown
        StubServer.stop()

        MBackdropListFragment.launch(app, 1)
        val backdrops = next()
        waitFor { texts(backdrops.window.decorView).contains("重试") }
        StubServer.restart()
        tap(backdrops.window.decorView, "重试")
        waitFor { texts(backdrops.window.decorView).contains("蓝色信纸") }
        assertTrue(!texts(backdrops.window.decorView).contains("重试"))
    }
}
