package com.zalveria.szdq.module.book.editor

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.TextSticker
import com.zalveria.szdq.R
import com.zalveria.szdq.TestApp
import com.zalveria.szdq.db.HandAccoutDataBase
import com.zalveria.szdq.db.entity.HandAccoutEntity
import com.zalveria.szdq.module.book.AddBookPageFragment
import com.zalveria.szdq.module.book.HandAccoutBookDescFragment
import com.zalveria.szdq.module.book.LookPhotoFragment
import com.zalveria.szdq.module.book.backdrop.BackdropListFragment
import com.zalveria.szdq.module.book.editor.Flow.all
import com.zalveria.szdq.module.book.editor.Flow.click
import com.zalveria.szdq.module.book.editor.Flow.editor
import com.zalveria.szdq.module.book.editor.Flow.models
import com.zalveria.szdq.module.book.editor.Flow.next
import com.zalveria.szdq.module.book.editor.Flow.panel
import com.zalveria.szdq.module.book.editor.Flow.until
import com.zalveria.szdq.module.book.paster.PasterListFragment
import com.zalveria.szdq.module.book.text.AddTextFragment
import com.zalveria.szdq.module.dialog.EditBookDescNameDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class EditorSaveTest {
    @Before fun setUp() { StubServer.start() }
    @After fun tearDown() = StubServer.stop()

    private fun addPaster(f: AddBookPageFragment) {
        val grid = panel<PasterListFragment>(f, "贴纸").requireView().all().first { it.id == R.id.recycleView } as androidx.recyclerview.widget.RecyclerView
        val before = f.binding.stickView.stickerCount
        grid.getChildAt(0).performClick()
        until("sticker") { f.binding.stickView.stickerCount == before + 1 }
    }

    private fun addText(f: AddBookPageFragment, text: String) {
        val page = panel<AddTextFragment>(f, "文字")
        page.binding.editText.setText(text)
        val before = f.binding.stickView.stickerCount
        page.requireView().click("完成")
        until("text sticker") { f.binding.stickView.stickerCount == before + 1 }
    }

    @Test
    fun stickersAreRotatedFlippedCopiedLayeredEditedAndDeleted() {
        val f = editor()
        addPaster(f)
        val image = f.binding.stickView.handingSticker as DrawableSticker
        val root = f.binding.root
        root.click("旋转")
        repeat(7) { root.click("右转45°") }
        assertEquals(315f, image.currentAngle, 0.5f)
        root.click("自定义") // the bar shows the sticker's own angle and leaves it unturned
        assertEquals(315f, image.currentAngle, 0.5f)
        assertTrue(root.all().any { it is TextView && it.isShown && it.text.toString() == "315º" })
        val bar = f.binding.speedSeek
        Flow.drag(bar, bar.width / 2f to bar.height / 2f)
        Flow.pump(2)
        assertEquals(180f, Math.abs(image.currentAngle), 0.5f)
        assertTrue(root.all().any { it is TextView && it.isShown && it.text.toString() == "180º" })
        root.click("水平翻转")
        assertTrue(image.isFlippedHorizontally)
        root.click("复制")
        assertEquals(2, f.binding.stickView.stickerCount)
        root.click("完成")
        addText(f, "第一行")
        assertEquals(listOf(1, 1, 2), models(f).map { it.type })
        root.click("图层")
        root.click("置底")
        assertEquals(listOf(2, 1, 1), models(f).map { it.type })
        root.click("上移一层")
        assertEquals(listOf(1, 2, 1), models(f).map { it.type })

        root.click("编辑文字")
        val edit = next<AddTextFragment>()
        assertEquals("第一行", edit.binding.editText.text.toString())
        edit.binding.editText.setText("第二行")
        edit.requireView().click("完成")
        until("replaced") { (f.binding.stickView.handingSticker as? TextSticker)?.text == "第二行" }
        assertEquals(3, f.binding.stickView.stickerCount)

        // the delete handle sits at the selected sticker's top-left corner
        val corners = f.binding.stickView.handingSticker.mappedCorners
        val t = SystemClock.uptimeMillis()
        f.binding.stickView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, corners[0], corners[1], 0))
        f.binding.stickView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, corners[0], corners[1], 0))
        assertEquals(2, f.binding.stickView.stickerCount)
    }

    @Test
    fun savedPageReopensFromTheBookWithBackgroundImageAndText() {
        val bookId = runBlocking { HandAccoutDataBase.getDataBase().handAccoutDao.insert(HandAccoutEntity(null, "ic_hand_account_01", "ic_hand_account_01", "旅行", "2026-01-01")) }
        val book = bundleOf("intent_hand_account_id" to bookId, "intent_hand_account_name" to "旅行")
        val f = editor(book)
        panel<BackdropListFragment>(f, "背景").requireView().all().first { it is ImageView && it.isClickable }.performClick()
        until("strips") { f.binding.llBg.childCount == 3 }
        addPaster(f)
        f.binding.root.click("完成")
        addText(f, "你好")
        f.binding.root.click("完成")
        f.binding.headerLayout.findViewById<View>(R.id.header_right_btn).performClick()
        Flow.pump(3)
        val dialog = f.requireActivity().supportFragmentManager.findFragmentByTag(EditBookDescNameDialog::class.java.name) as EditBookDescNameDialog
        dialog.requireView().findViewById<EditText>(R.id.book_name_input).setText("第一页")
        dialog.requireView().findViewById<View>(R.id.save_button).performClick()
        val descDao = HandAccoutDataBase.getDataBase().handAccoutDescDao
        until("saved") { runBlocking { descDao.getHandAccoutDescList(bookId) }.isNotEmpty() && f.requireActivity().isFinishing }
        val row = runBlocking { descDao.getHandAccoutDescList(bookId) }.single()
        assertEquals("第一页", row.name)
        assertTrue(File(row.path!!).length() > 0)

        // the book's pages that the save opened, under the book's name; the page viewer, its edit
        val pages = next<HandAccoutBookDescFragment>()
        assertTrue(pages.requireView().all().any { it is TextView && it.isShown && it.text.toString() == "旅行" })
        until("pages") { pages.binding.recyclerView.childCount > 0 }
        pages.binding.recyclerView.getChildAt(0).performClick()
        next<LookPhotoFragment>().requireView().click("编辑")
        val again = next<AddBookPageFragment>()
        until("restored") { again.binding.stickView.stickerCount == 2 && again.binding.llBg.childCount == 3 }
        assertEquals(row.resourceInfoId, again.viewModel.stickerBgResourceId)
        assertEquals(listOf(1, 2), models(again).map { it.type }.sorted())
        assertEquals("你好", models(again).first { it.type == 2 }.textCont)
    }
}
