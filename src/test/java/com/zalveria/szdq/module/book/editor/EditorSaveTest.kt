/*
 * Exercises the page editor's sticker tools and its saving: turning, flipping, copying, layering,
 * editing and deleting stickers, restoring a page from JSON, and saving a page into a book before
 * reopening it and saving it again. addPaster and addText each add one sticker by opening their
 * panel and waiting until the count has grown by one, so they work whatever the page already
 * holds. Most checks read sticker state through s.models(f), whose order follows the layer order.
 * Saved pages are read back through the desc DAO of HandAccoutDataBase.
 */
package com.zalveria.szdq.module.book.editor

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.TextSticker
import com.xiaopo.flying.sticker.data.BPStickerModel
import com.zalveria.szdq.AppScreens
import com.zalveria.szdq.R
import com.zalveria.szdq.db.HandAccoutDataBase
import com.zalveria.szdq.db.entity.HandAccoutEntity
import com.zalveria.szdq.module.book.AddBookPageFragment
import com.zalveria.szdq.module.book.HandAccoutBookDescFragment
import com.zalveria.szdq.module.book.LookPhotoFragment
import com.zalveria.szdq.module.book.backdrop.BackdropListFragment
import com.zalveria.szdq.module.book.paster.PasterListFragment
import com.zalveria.szdq.module.book.text.AddTextFragment
import com.zalveria.szdq.module.dialog.EditBookDescNameDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EditorSaveTest {
    @get:Rule
    val s = AppScreens()

    private fun addPaster(f: AddBookPageFragment) {
        // Finds the paster grid by its view id among all the views in the panel, then clicks its
        // first cell.
        val grid = s.all(s.panel<PasterListFragment>(f, "贴纸").requireView()).first { it.id == R.id.recycleView } as RecyclerView
        // The count is read before the click so the wait holds on a page that already has
        // stickers, not only on an empty one.
        val before = f.binding.stickView.stickerCount
        s.click(grid.getChildAt(0))
        s.until("sticker") { f.binding.stickView.stickerCount == before + 1 }
    }

    private fun addText(f: AddBookPageFragment, text: String) {
        val page = s.panel<AddTextFragment>(f, "文字")
        page.binding.editText.setText(text)
        val before = f.binding.stickView.stickerCount
        s.tap("完成", page.requireView())
        s.until("text sticker") { f.binding.stickView.stickerCount == before + 1 }
    }

    private fun shows(root: View, text: String) = text in s.texts(root)

    @Test
    fun stickersAreRotatedFlippedCopiedLayeredEditedAndDeleted() {
        val f = s.editor()
        addPaster(f)
        val image = f.binding.stickView.handingSticker as DrawableSticker
        val root = f.binding.root
        s.tap("旋转", root)
        // Seven taps of 右转45° give 7 × 45 = 315 degrees.
        repeat(7) { s.tap("右转45°", root) }
        assertEquals(315f, image.currentAngle, 0.5f)
        s.tap("自定义", root) // the bar shows the sticker's own angle and leaves it unturned
        assertEquals(315f, image.currentAngle, 0.5f)
        assertTrue(shows(root, "315º"))
        val bar = f.binding.speedSeek
        // Dragging to the middle of the bar sets 180 degrees; the absolute value lets the check
        // pass whichever sign the angle is reported with.
        s.drag(bar, bar.width / 2f to bar.height / 2f)
        assertEquals(180f, Math.abs(image.currentAngle), 0.5f)
        assertTrue(shows(root, "180º"))
        s.tap("水平翻转", root)
        assertTrue(image.isFlippedHorizontally)
        s.tap("复制", root)
        assertEquals(2, f.binding.stickView.stickerCount)
        s.tap("完成", root)
        addText(f, "第一行")
        // Type 1 is an image sticker and type 2 a text sticker; after the copy and the new text,
        // the order is image, image, text.
        assertEquals(listOf(1, 1, 2), s.models(f).map { it.type })
        s.tap("图层", root)
        // 置底 sends the selected text sticker to the bottom (2, 1, 1), and 上移一层 then lifts it one
        // place (1, 2, 1).
        s.tap("置底", root)
        assertEquals(listOf(2, 1, 1), s.models(f).map { it.type })
        s.tap("上移一层", root)
        assertEquals(listOf(1, 2, 1), s.models(f).map { it.type })

        // 编辑文字 opens AddTextFragment filled with the current text; finishing replaces that
        // sticker, so the count stays at 3.
        s.tap("编辑文字", root)
        val edit = s.page<AddTextFragment>()
        assertEquals("第一行", edit.binding.editText.text.toString())
        edit.binding.editText.setText("第二行")
        s.tap("完成", edit.requireView())
        s.until("replaced") { (f.binding.stickView.handingSticker as? TextSticker)?.text == "第二行" }
        assertEquals(3, f.binding.stickView.stickerCount)

        // the delete handle sits at the selected sticker's top-left corner
        val corners = f.binding.stickView.handingSticker.mappedCorners
        val t = SystemClock.uptimeMillis()
        // corners[0] and corners[1] are the x and y of the first mapped corner; a down and an up
        // 50 ms apart there act as a tap, taking the count from 3 to 2.
        f.binding.stickView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, corners[0], corners[1], 0))
        f.binding.stickView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, corners[0], corners[1], 0))
        assertEquals(2, f.binding.stickView.stickerCount)
    }

    @Test
    fun reopenedPageShowsItsTextsInTheirOwnSizesWithAnImageStillToCome() {
        // The page arrives as JSON: two text models with widths 200 and 400, and one image model
        // whose URL StubServer does not serve.
        fun text(cont: String, w: Int) = BPStickerModel().apply { type = 2; textCont = cont; textSize = 20; width = w; height = 80 }
        val image = BPStickerModel().apply { type = 1; photoPath = StubServer.baseUrl() + "files/img/not_here_yet.png" }
        val f = s.open<AddBookPageFragment>(bundleOf("intent_Hand_account_resjson" to Gson().toJson(listOf(text("一", 200), text("二", 400), image))))
        // Only the two texts appear, each at its own saved width, because the image has not
        // arrived; the sticker view still shows.
        assertEquals(listOf(200, 400), s.models(f).map { it.width })
        assertEquals(View.VISIBLE, f.binding.stickView.visibility)
    }

    @Test
    fun savedPageReopensFromTheBookWithBackgroundImageAndTextAndIsSavedInPlace() {
        // The book row is inserted first, and its id links the pages saved later to this book.
        val bookId = runBlocking { HandAccoutDataBase.getDataBase().handAccoutDao.insert(HandAccoutEntity(null, "ic_hand_account_01", "ic_hand_account_01", "旅行", "2026-01-01")) }
        val f = s.editor(bundleOf("intent_hand_account_id" to bookId, "intent_hand_account_name" to "旅行"))
        val editor = s.top
        // Picking a background fills llBg with three strips, and 加页 adds a fourth.
        s.click(s.all(s.panel<BackdropListFragment>(f, "背景").requireView()).first { it is ImageView && it.isClickable })
        s.until("strips") { f.binding.llBg.childCount == 3 }
        s.tap("加页", f.binding.root)
        s.until("4 strips") { f.binding.llBg.childCount == 4 }
        addPaster(f)
        s.tap("完成", f.binding.root)
        addText(f, "你好")
        s.tap("完成", f.binding.root)
        s.click(f.binding.headerLayout.findViewById(R.id.header_right_btn))
        val dialog = s.page<EditBookDescNameDialog>().requireView()
        dialog.findViewById<EditText>(R.id.book_name_input).setText("第一页")
        s.click(dialog.findViewById(R.id.save_button))
        val descDao = HandAccoutDataBase.getDataBase().handAccoutDescDao
        // Both the stored row and the finishing editor are polled, because the write and the close
        // happen after the save click returns.
        s.until("saved") { runBlocking { descDao.getHandAccoutDescList(bookId) }.isNotEmpty() && editor.isFinishing }
        val row = runBlocking { descDao.getHandAccoutDescList(bookId) }.single()
        assertEquals("第一页", row.name)
        // The row's path must point at a non-empty image file written by the save.
        assertTrue(File(row.path!!).length() > 0)

        // the book's pages that the save opened, under the book's name; the page viewer, its edit
        val pages = s.page<HandAccoutBookDescFragment>()
        assertTrue(shows(pages.requireView(), "旅行"))
        s.until("pages") { pages.binding.recyclerView.childCount > 0 }
        // The first page opens LookPhotoFragment, whose 编辑 reopens AddBookPageFragment loaded with
        // the saved page.
        s.click(pages.binding.recyclerView.getChildAt(0))
        s.tap("编辑", s.page<LookPhotoFragment>().requireView())
        val again = s.page<AddBookPageFragment>()
        val againScreen = s.top
        s.until("restored") { again.binding.stickView.stickerCount == 2 && again.binding.llBg.childCount == 4 }
        // The background resource id must come back from the saved row.
        assertEquals(row.resourceInfoId, again.viewModel.stickerBgResourceId)
        // The types are sorted so the check does not depend on the layer order after restoring.
        assertEquals(listOf(1, 2), s.models(again).map { it.type }.sorted())
        assertEquals("你好", s.models(again).first { it.type == 2 }.textCont)

        // saved again, the page is stored in its own row
        s.click(again.binding.headerLayout.findViewById(R.id.header_right_btn))
        val resave = s.page<EditBookDescNameDialog>().requireView()
        // The name dialog comes up holding the page's saved name.
        assertEquals("第一页", resave.findViewById<EditText>(R.id.book_name_input).text.toString())
        resave.findViewById<EditText>(R.id.book_name_input).setText("第二页")
        s.click(resave.findViewById(R.id.save_button))
        s.until("saved again") { againScreen.isFinishing }
        val rows = runBlocking { descDao.getHandAccoutDescList(bookId) }
        // A single row with the old id and the new name shows that the second save updated the row
        // rather than adding one.
        assertEquals(listOf(row.id to "第二页"), rows.map { it.id to it.name })
    }
}
