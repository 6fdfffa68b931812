/*
 * Drives the app through the AppScreens rule on a phone-sized screen and checks the home and
 * market tabs end to end. It covers tab colours and kept pages, the double back press, the seeded
 * books and the screens their taps open, the signature dialog, the sort dialog and the background
 * music. Each test starts with s.launch() and reads state from the views and from what the app
 * stored: the HandAccoutDataBase DAO, UserSignatureStore and AppPreferences. Most tests then
 * launch again to show that state survives a restart. The helpers read the DAO with runBlocking,
 * so each check sees the rows written by then.
 */
package com.zalveria.szdq.module.main

import android.app.Dialog
import android.media.MediaPlayer
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.audio.AudioPlayer
import app.local.prefs.AppPreferences
import com.zalveria.szdq.AppScreens
import com.zalveria.szdq.R
import com.zalveria.szdq.common.UserSignatureStore
import com.zalveria.szdq.db.HandAccoutDataBase
import com.zalveria.szdq.db.entity.HandAccoutEntity
import com.zalveria.szdq.module.book.AddHandAccoutBookFragment
import com.zalveria.szdq.module.book.HandAccoutBookDescFragment
import com.zalveria.szdq.module.market.MarketManageFragment
import com.zalveria.szdq.module.set.SettingFragment
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior
import org.robolectric.shadows.ShadowToast

/**
 * The main tabs and the home tab, reached from the launcher: books, date, signature, sort, music
 * and the screens the home tab opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a common phone: the "new" and "sort" item shows beside three books
class HomeTabsTest {
    @get:Rule
    val s = AppScreens()

    /**
     * A getter, not a stored value: each use calls getDataBase() again instead of holding one DAO
     * from when the test object was built.
     */
    private val dao get() = HandAccoutDataBase.getDataBase().getHandAccoutDao()
    /**
     * Names come in the DAO's order, which is the order the sort dialog writes. After seeding
     * there is a fourth row with an empty name, which shownNames never includes.
     */
    private fun books() = runBlocking { dao.getHandAccoutList() }.map { it.name }

    /**
     * A substring test over every text on screen, so a label or date inside a longer text still
     * counts.
     */
    private fun shows(text: String) = s.texts().any { text in it }

    /** The book names the home list shows, in order. */
    private fun shownNames() = s.texts(s.top.findViewById(R.id.recyclerView)).filter { it in setOf("夺笋熊猫", "奋斗哈喇熊", "今风甚喧") }

    @Test
    fun tabsSwitchWithTheirColoursAndASecondBackLeaves() {
        s.launch()
        val home = s.top.findViewById<TextView>(R.id.tabText1)
        val market = s.top.findViewById<TextView>(R.id.tabText2)
        // Black marks the selected tab and 0xFF777777 grey the other one; home is selected at
        // launch.
        assertEquals(0xFF000000.toInt(), home.currentTextColor)

        s.click(market)
        assertEquals(0xFF000000.toInt(), market.currentTextColor)
        assertEquals(0xFF777777.toInt(), home.currentTextColor)
        // Kept so the assertSame below can prove that switching away and back reuses this page
        // instead of building a new one.
        val marketPage = s.page<MarketManageFragment>()
        assertTrue(marketPage.isVisible)
        assertFalse(shows("点击编辑个性签名"))

        s.click(home)
        assertEquals(0xFF000000.toInt(), home.currentTextColor)
        assertEquals(0xFF777777.toInt(), market.currentTextColor)
        assertTrue(shows("点击编辑个性签名"))
        s.click(market) // each tab keeps its page
        assertSame(marketPage, s.page<MarketManageFragment>())
        assertFalse(shows("点击编辑个性签名"))
        s.click(home)
        assertTrue(shows("点击编辑个性签名"))

        // The container hands the back key to the main tabs: the first press only warns.
        val tabs = s.top
        // Captured once so both presses and both checks act on the same activity, which is
        // finishing only after the second press.
        tabs.onBackPressed()
        assertEquals("再点击一次返回桌面", ShadowToast.getTextOfLatestToast())
        assertFalse(tabs.isFinishing)
        tabs.onBackPressed()
        assertTrue(tabs.isFinishing)
    }

    @Test
    fun homeShowsTheSeededBooksAndItsClicksOpenTheirScreens() {
        s.launch()
        // Four rows after the first launch: the three seeded books, then a row with an empty name.
        // The home list shows only the three named books.
        assertEquals(listOf("夺笋熊猫", "奋斗哈喇熊", "今风甚喧", ""), books())
        assertEquals(listOf("夺笋熊猫", "奋斗哈喇熊", "今风甚喧"), shownNames())
        // The header must contain today's date in exactly this pattern, matched as a substring.
        assertTrue(shows(SimpleDateFormat("yyyy年MM月dd日").format(Date())))
        assertTrue(shows("点击编辑个性签名"))

        s.tap("夺笋熊猫")
        // The book is looked up by name because the database assigns its id. The detail page must
        // receive that id as a Long under intent_hand_account_id.
        val panda = runBlocking { dao.getHandAccoutList() }.first { it.name == "夺笋熊猫" }
        assertEquals(panda.id!!.toLong(), s.page<HandAccoutBookDescFragment>().requireArguments().getLong("intent_hand_account_id"))
        // Index 0 of texts() is the back label, so index 1 is the page title, here the book's
        // name.
        assertEquals("夺笋熊猫", s.texts()[1])
        s.tap("返回")

        s.tap("编辑")
        val editing = s.page<AddHandAccoutBookFragment>()
        // Editing passes the whole entity under intent_hand_account_model, while 新建 below opens
        // the same page with that argument null.
        assertEquals("夺笋熊猫", editing.requireArguments().getParcelable<HandAccoutEntity>("intent_hand_account_model")!!.name)
        assertEquals("ic_hand_account_01", editing.viewModel.resourcesItem.value!!.url) // the seeded cover's picture
        s.tap("返回")
        s.tap("新建")
        assertNull(s.page<AddHandAccoutBookFragment>().requireArguments().getParcelable<HandAccoutEntity>("intent_hand_account_model"))
        s.tap("返回")
        s.tap("设置")
        s.page<SettingFragment>()

        // A second start seeds nothing more.
        s.launch()
        // Still four rows: a later launch over the same database adds no more seed books.
        assertEquals(4, books().size)
    }

    @Test
    fun signatureIsCheckedStoredAndShown() {
        s.launch()
        s.tap("点击编辑个性签名")
        // The editor is a dialog, so its views are found through the latest dialog rather than the
        // activity.
        val dialog = ShadowDialog.getLatestDialog()
        val input = dialog.findViewById<EditText>(R.id.input_view)
        // Whitespace alone counts as empty: saving gives the empty warning, the dialog stays open
        // and nothing is stored.
        input.setText("  ")
        dialog.findViewById<View>(R.id.save_button).performClick()
        assertEquals("个性签名内容不能为空~", ShadowToast.getTextOfLatestToast())
        input.setText("")
        input.text.append("一二三四五六七八九十一二三四五六七") // typed at the cursor
        assertEquals("最多只能输入15个汉字~", ShadowToast.getTextOfLatestToast())
        // The input's limit keeps only the first 15 of the 17 appended characters, warns, and the
        // counter shows the full count.
        assertEquals("一二三四五六七八九十一二三四五", input.text.toString())
        assertEquals("15/15", dialog.findViewById<TextView>(R.id.count_view).text.toString())
        // Nothing is stored until a save succeeds, and an unset signature reads back as an empty
        // string.
        assertEquals("", UserSignatureStore.getUserSignature(s.app))

        input.setText("小满的手账")
        s.click(dialog.findViewById(R.id.save_button))
        assertFalse(dialog.isShowing)
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertEquals("小满的手账", s.top.findViewById<TextView>(R.id.tvShowSignature).text.toString())
        assertEquals("小满的手账", UserSignatureStore.getUserSignature(s.app))
        // After the relaunch, the home label must be filled from UserSignatureStore rather than
        // from the dialog.
        s.launch()
        assertEquals("小满的手账", s.top.findViewById<TextView>(R.id.tvShowSignature).text.toString())
    }

    @Test
    fun sortDialogReordersTheBooksAndStoresTheOrder() {
        s.launch()
        s.tap("排序")
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val rows = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        // A drag of the first row over the second, as the dialog's ItemTouchHelper reports it.
        val decoration = (0 until rows.itemDecorationCount).map { rows.getItemDecorationAt(it) }.first { it is ItemTouchHelper }
        // ItemTouchHelper keeps its callback in the private field mCallback. Reading that field by
        // reflection lets the test call onMove with the dialog's real view holders, so the test
        // relies on the field keeping this name.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(decoration) as ItemTouchHelper.Callback
        // Rows 0 and 1 must both be laid out for findViewHolderForAdapterPosition to return them.
        // The move swaps the first two books in the dialog's list only.
        callback.onMove(rows, rows.findViewHolderForAdapterPosition(0)!!, rows.findViewHolderForAdapterPosition(1)!!)
        // The new order reaches the database only on confirm. Both the DAO list and the home list
        // show the swap, and the empty-named row stays last.
        s.click(dialog.findViewById(R.id.tv_sort_notarize))

        assertFalse(dialog.isShowing)
        assertEquals(listOf("奋斗哈喇熊", "夺笋熊猫", "今风甚喧", ""), books())
        assertEquals(listOf("奋斗哈喇熊", "夺笋熊猫", "今风甚喧"), shownNames())
        // The relaunch proves the home list reads the stored order, not the dialog's copy.
        s.launch()
        assertEquals(listOf("奋斗哈喇熊", "夺笋熊猫", "今风甚喧"), shownNames())
    }

    @Test
    fun backgroundMusicLoopsWhileItsPreferenceIsOnAndSaysWhenItFails() {
        // AudioPlayer is a Kotlin object, so its private player field is read by reflection with
        // the object itself as receiver. A null value means no player exists.
        val player = AudioPlayer::class.java.getDeclaredField("player").apply { isAccessible = true }
        s.launch()
        assertTrue((player.get(AudioPlayer) as MediaPlayer).isPlaying)
        s.click(s.top.findViewById(R.id.tabText2)) // the market tab hides home: the music pauses
        assertFalse((player.get(AudioPlayer) as MediaPlayer).isPlaying)
        s.click(s.top.findViewById(R.id.tabText1))
        assertTrue((player.get(AudioPlayer) as MediaPlayer).isPlaying)
        // A real MediaPlayer throws on calls made in the wrong state.
        shadowOf(player.get(AudioPlayer) as MediaPlayer).setInvalidStateBehavior(InvalidStateBehavior.EMULATE)
        s.settle(2500) // the 1 s track starts again each time it ends
        // 2.5 s spans two ends of the 1 s track. Each restart must be a legal call under EMULATE,
        // and the player must still be playing afterwards.
        assertTrue((player.get(AudioPlayer) as MediaPlayer).isPlaying)
        // A second start loads the music again and lets the first player go.
        val first = player.get(AudioPlayer) as MediaPlayer
        s.launch()
        // END is the state Robolectric gives a released MediaPlayer, so the first player was
        // released when the second launch built its own.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
        // Fires the current player's error listener the way the framework would, and the app
        // answers with its error toast.
        shadowOf(player.get(AudioPlayer) as MediaPlayer).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        assertEquals("播放器错误~", ShadowToast.getTextOfLatestToast())
        // Finishing the activity and settling must clear the field, so the player does not outlive
        // the screen.
        s.top.finish()
        s.settle()
        assertNull(player.get(AudioPlayer))

        // is_play_bg_music is the key the settings switch writes; with it set to false, a launch
        // creates no player at all.
        AppPreferences.getPreferences(s.app).edit().putBoolean("is_play_bg_music", false).apply()
        s.launch()
        assertNull(player.get(AudioPlayer))
    }
}
