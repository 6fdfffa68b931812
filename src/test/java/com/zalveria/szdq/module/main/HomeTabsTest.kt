package com.zalveria.szdq.module.main

import android.app.Activity
import android.app.Dialog
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.audio.AudioPlayer
import app.local.prefs.AppPreferences
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.base.util.FragmentContainerActivity.Companion.FRAGMENT_ARGS
import com.welsalia.base.util.FragmentContainerActivity.Companion.FRAGMENT_CLASS
import com.zalveria.szdq.R
import com.zalveria.szdq.common.UserSignatureStore
import com.zalveria.szdq.db.HandAccoutDataBase
import com.zalveria.szdq.db.entity.HandAccoutEntity
import com.zalveria.szdq.module.book.AddBookPageFragment
import com.zalveria.szdq.module.book.AddHandAccoutBookFragment
import com.zalveria.szdq.module.book.HandAccoutBookDescFragment
import com.zalveria.szdq.module.set.SettingFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * The main tabs and the home tab, started as the splash starts them (MainTabActivity.start through
 * IntentStarter, in FragmentContainerActivity): books, date, signature, sort, music and the screens
 * the home tab opens, each opened through IntentStarter with its arguments.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a common phone: the "new" and "sort" item shows beside three books
class HomeTabsTest {
    companion object {
        val BOOKS = setOf("夺笋熊猫", "奋斗哈喇熊", "今风甚喧")
    }

    private val app = RuntimeEnvironment.getApplication()
    private val dao get() = HandAccoutDataBase.getDataBase().getHandAccoutDao()

    @Before
    fun before() {
        StubServer.start()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    @After
    fun after() {
        StubServer.stop()
        AudioPlayer.release()
        stopKoin() // the app started it; tests under other apps start their own
    }

    private fun settle() = repeat(15) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
    }

    /** Starts the activity that the app asked for last. */
    private fun startAsked(): ActivityController<FragmentContainerActivity> {
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().also { settle() }
    }

    private fun mainTabs(): FragmentContainerActivity {
        MainTabActivity.start(app)
        val tabs = startAsked().get()
        repeat(100) { if (shownNames(tabs).isEmpty()) settle() }
        return tabs
    }

    /** Clicks the clickable view nearest to the first view showing [text] (or so described). */
    private fun View.tap(text: String) {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        var view: View = found.first { it.isShown && ((it as? TextView)?.text ?: it.contentDescription).toString() == text }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        settle()
    }

    private fun Activity.tap(text: String) = window.decorView.tap(text)

    private fun asked(): Pair<String?, Bundle?> {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra(FRAGMENT_CLASS) to intent.getBundleExtra(FRAGMENT_ARGS)
    }

    private fun shows(activity: Activity, text: String) =
        ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown }

    /** The book names the home list shows, in order. */
    private fun shownNames(activity: Activity): List<String> {
        val names = ArrayList<String>()
        fun walk(view: View) {
            if (view is TextView && view.isShown && view.text.toString() in BOOKS) names.add(view.text.toString())
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.findViewById(R.id.recyclerView))
        return names
    }

    @Test
    fun tabsSwitchWithTheirColoursNewPageOpensTheEditorAndASecondBackLeaves() {
        val screen = mainTabs()
        val home = screen.findViewById<TextView>(R.id.tabText1)
        val market = screen.findViewById<TextView>(R.id.tabText2)
        assertEquals(0xFF000000.toInt(), home.currentTextColor)

        market.performClick()
        settle()
        assertEquals(0xFF000000.toInt(), market.currentTextColor)
        assertEquals(0xFF777777.toInt(), home.currentTextColor)
        assertTrue(screen.supportFragmentManager.findFragmentByTag("marketManageFragment")!!.isVisible)
        assertFalse(shows(screen, "点击编辑个性签名"))

        home.performClick()
        settle()
        assertEquals(0xFF000000.toInt(), home.currentTextColor)
        assertEquals(0xFF777777.toInt(), market.currentTextColor)
        assertTrue(shows(screen, "点击编辑个性签名"))

        screen.tap("＋")
        assertEquals(AddBookPageFragment::class.java.name, asked().first)

        // The container hands the back key to the main tabs: the first press only warns.
        screen.onBackPressed()
        assertEquals("再点击一次返回桌面", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun homeShowsTheSeededBooksAndItsClicksOpenTheirScreens() {
        val screen = mainTabs()
        assertEquals(listOf("夺笋熊猫", "奋斗哈喇熊", "今风甚喧", ""), runBlocking { dao.getHandAccoutList() }.map { it.name })
        assertEquals(listOf("夺笋熊猫", "奋斗哈喇熊", "今风甚喧"), shownNames(screen))
        assertTrue(shows(screen, SimpleDateFormat("yyyy年MM月dd日").format(Date())))
        assertTrue(shows(screen, "点击编辑个性签名"))

        screen.tap("夺笋熊猫")
        val (page, args) = asked()
        assertEquals(HandAccoutBookDescFragment::class.java.name, page)
        val panda = runBlocking { dao.getHandAccoutList() }.first { it.name == "夺笋熊猫" }
        assertEquals(panda.id!!.toLong(), args!!.getLong("intent_hand_account_id"))
        assertEquals("夺笋熊猫", args.getString("intent_hand_account_name"))
        HandAccoutBookDescFragment.start(app, args)
        assertTrue(shows(startAsked().get(), "夺笋熊猫"))

        screen.tap("编辑")
        asked().let { (edit, editArgs) ->
            assertEquals(AddHandAccoutBookFragment::class.java.name, edit)
            assertEquals("夺笋熊猫", editArgs!!.getParcelable<HandAccoutEntity>("intent_hand_account_model")!!.name)
            AddHandAccoutBookFragment.open(app, editArgs)
            val editing = startAsked().get().supportFragmentManager.fragments.filterIsInstance<AddHandAccoutBookFragment>().single()
            assertEquals("ic_hand_account_01", editing.viewModel.resourcesItem.value!!.url) // the seeded cover's picture
        }
        screen.tap("新建")
        asked().let { (add, addArgs) ->
            assertEquals(AddHandAccoutBookFragment::class.java.name, add)
            assertNull(addArgs!!.getParcelable<HandAccoutEntity>("intent_hand_account_model"))
        }
        screen.tap("设置")
        assertEquals(SettingFragment::class.java.name, asked().first)

        // A second start seeds nothing more.
        mainTabs()
        assertEquals(4, runBlocking { dao.getHandAccoutList() }.size)
    }

    @Test
    fun signatureIsCheckedStoredAndShown() {
        val screen = mainTabs()
        screen.tap("点击编辑个性签名")
        val dialog = ShadowDialog.getLatestDialog()
        val input = dialog.findViewById<EditText>(R.id.input_view)
        input.setText("  ")
        dialog.findViewById<View>(R.id.save_button).performClick()
        assertEquals("个性签名内容不能为空~", ShadowToast.getTextOfLatestToast())
        input.setText("")
        input.text.append("一二三四五六七八九十一二三四五六七") // typed at the cursor
        assertEquals("最多只能输入15个汉字~", ShadowToast.getTextOfLatestToast())
        assertEquals("一二三四五六七八九十一二三四五", input.text.toString())
        assertEquals("15/15", dialog.findViewById<TextView>(R.id.count_view).text.toString())
        assertEquals("", UserSignatureStore.getUserSignature(app))

        input.setText("小满的手账")
        dialog.findViewById<View>(R.id.save_button).performClick()
        settle()
        assertFalse(dialog.isShowing)
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertEquals("小满的手账", screen.findViewById<TextView>(R.id.tvShowSignature).text.toString())
        assertEquals("小满的手账", UserSignatureStore.getUserSignature(app))
        assertEquals("小满的手账", mainTabs().findViewById<TextView>(R.id.tvShowSignature).text.toString())
    }

    @Test
    fun sortDialogReordersTheBooksAndStoresTheOrder() {
        val screen = mainTabs()
        screen.tap("排序")
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val rows = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        // A drag of the first row over the second, as the dialog's ItemTouchHelper reports it.
        val decoration = (0 until rows.itemDecorationCount).map { rows.getItemDecorationAt(it) }.first { it is ItemTouchHelper }
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(decoration) as ItemTouchHelper.Callback
        callback.onMove(rows, rows.findViewHolderForAdapterPosition(0)!!, rows.findViewHolderForAdapterPosition(1)!!)
        dialog.findViewById<View>(R.id.tv_sort_notarize).performClick()
        settle()

        assertFalse(dialog.isShowing)
        assertEquals(listOf("奋斗哈喇熊", "夺笋熊猫", "今风甚喧", ""), runBlocking { dao.getHandAccoutList() }.map { it.name })
        assertEquals(listOf("奋斗哈喇熊", "夺笋熊猫", "今风甚喧"), shownNames(screen))
        assertEquals(listOf("奋斗哈喇熊", "夺笋熊猫", "今风甚喧"), shownNames(mainTabs()))
    }

    @Test
    fun backgroundMusicPlaysWhileItsPreferenceIsOn() {
        val player = AudioPlayer::class.java.getDeclaredField("player").apply { isAccessible = true }
        val tabs = mainTabs()
        assertTrue((player.get(AudioPlayer) as MediaPlayer).isPlaying)
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS) // the 1 s track starts again when it ends
        assertTrue((player.get(AudioPlayer) as MediaPlayer).isPlaying)
        tabs.finish()
        AudioPlayer.release()

        AppPreferences.getPreferences(app).edit().putBoolean("is_play_bg_music", false).apply()
        mainTabs()
        assertNull(player.get(AudioPlayer))
    }
}
