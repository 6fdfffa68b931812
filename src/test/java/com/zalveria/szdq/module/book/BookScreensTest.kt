/*
 * Drives the book screens end to end through [AppScreens]. Each test puts rows straight into the
 * app's database, opens a screen as the app does, taps or clicks as a user would, and checks the
 * database, views and toasts. The helpers wrap the suspending DAOs in runBlocking so that checks
 * can read them from the test thread. Waits go through [AppScreens.until], because lists and
 * server data arrive later than the taps. A user saved by a test is removed after it.
 */
package com.zalveria.szdq.module.book

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.local.prefs.AppPreferences
import com.rainy.dialog.BindDialog
import com.welsalia.common.data.bean.User
import com.zalveria.szdq.AppScreens
import com.zalveria.szdq.R
import com.zalveria.szdq.db.HandAccoutDataBase
import com.zalveria.szdq.db.entity.HandAccountDescEntity
import com.zalveria.szdq.db.entity.HandAccoutEntity
import com.zalveria.szdq.module.book.cover.CoverListFragment
import com.zalveria.szdq.module.book.cover.CoverManageFragment
import com.zalveria.szdq.module.dialog.CreateBookSuccessDialog
import com.zalveria.szdq.module.dialog.EditBookDescNameDialog
import com.zalveria.szdq.module.dialog.EditBookNameDialog
import com.zalveria.szdq.module.dialog.ProgressDialog
import com.zalveria.szdq.module.dialog.UnlockVipDialog
import com.zalveria.szdq.module.login.UserLoginActivity
import com.zalveria.szdq.module.vip.MemberFragment
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The book screens driven as a user would, each started as the app starts it: a new book (name
 * dialog, saving, the success dialog opening the editor for it), the refused empty name, editing
 * (cover strip), sorting and deleting a book, a book's pages (selecting and deleting them, the
 * empty state), the page viewer (copy, delete, save to the album), the book picker of a page being
 * saved and the cover market with its free and locked covers.
 */
@RunWith(RobolectricTestRunner::class)
class BookScreensTest {
    /**
     * One driver per test; it starts the server and closes the screens around each test.
     */
    @get:Rule
    val s = AppScreens()

    /**
     * A getter, so that each use reaches the database of the current test's app.
     */
    private val db get() = HandAccoutDataBase.getDataBase()

    /**
     * Removes any saved user, so that a login made in one test does not carry into the next.
     */
    @After
    fun signOut() = AppPreferences.clearUser(s.app)

    private fun books() = runBlocking { db.getHandAccoutDao().getHandAccoutList() }
    private fun pages(book: Long) = runBlocking { db.getHandAccoutDescDao().getHandAccoutDescList(book) }
    /**
     * The cover name is built from [index]: 1 gives ic_hand_account_01. The same index is stored
     * as the row's index. When [isBook] is false, the row is the picker's add tile.
     */
    private fun addBook(name: String, index: Int, isBook: Boolean = true) =
        runBlocking { db.getHandAccoutDao().insert(HandAccoutEntity(null, "ic_hand_account_0$index", "熊猫", name, "t", isHandAccount = isBook, index = index.toLong())) }
    private fun addPage(page: HandAccountDescEntity) = runBlocking { db.getHandAccoutDescDao().insert(page) }
    /**
     * Opens the pages screen for book [id], under a fixed name.
     */
    private fun bookPages(id: Long) = s.open<HandAccoutBookDescFragment>(bundleOf("intent_hand_account_id" to id, "intent_hand_account_name" to "旅行"))
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** The dialog [D], once it shows. */
    private inline fun <reified D : Fragment> dialog(): View {
        // A dialog counts as shown once its fragment has a view; [page] then takes the newest
        // fragment of that type.
        s.until(D::class.java.simpleName) { s.fragments().any { it is D && it.view != null } }
        return s.page<D>().requireView()
    }

    /**
     * Throws when row i is not laid out yet, so the tests first wait for
     * findViewHolderForAdapterPosition.
     */
    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun newBookIsNamedSavedAndOpensTheEditorForIt() {
        val f = s.open<AddHandAccoutBookFragment>()
        val screen = s.top
        // The six covers must have arrived before anything is tapped.
        s.until("covers") { f.binding.priceRecyclerView.adapter?.itemCount == 6 }
        assertEquals("我的手帐本", f.binding.tvEditName.text.toString())
        s.click(f.binding.tvEditName.parent as View)
        val name = dialog<EditBookNameDialog>()
        // The name is set with spaces around it so that the check below shows they are trimmed.
        name.findViewById<EditText>(R.id.name_input).setText(" 旅行 ")
        s.click(name.findViewById(R.id.save_button))
        assertEquals("旅行", f.binding.tvEditName.text.toString())
        s.click(f.binding.headerLayout.findViewById(R.id.header_right_btn))
        val success = dialog<CreateBookSuccessDialog>()
        // The book is stored by the time the success dialog shows.
        assertEquals(listOf("旅行"), books().map { it.name })
        s.click(success.findViewById(R.id.confirm_button))
        // The editor is opened for the new book's id, and the create screen is finishing.
        assertEquals(books()[0].id, s.page<AddBookPageFragment>().viewModel.accountId)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun emptyNameIsRefused() {
        val f = s.open<AddHandAccoutBookFragment>()
        s.click(f.binding.tvEditName.parent as View)
        val name = dialog<EditBookNameDialog>()
        // A blank name is refused by the dialog with one toast. Saving the book afterwards, with
        // its name still empty, brings another toast, and nothing is stored.
        name.findViewById<EditText>(R.id.name_input).setText("  ")
        s.click(name.findViewById(R.id.save_button))
        assertEquals("名称不能为空", toast())
        s.click(f.binding.headerLayout.findViewById(R.id.header_right_btn))
        s.until("refused") { toast() == "手账本名称不可为空~" }
        assertTrue(books().isEmpty())
    }

    @Test
    fun editingABookPicksItsCoverSortsAndDeletesIt() {
        addBook("A", 1)
        addBook("B", 2)
        // The book list's second row is the one edited; the name check below shows that it is A.
        val f = s.open<AddHandAccoutBookFragment>(Bundle().apply { putParcelable("intent_hand_account_model", books()[1]) })
        // its view made again, as when the phone turns, while its view model stays
        f.parentFragmentManager.beginTransaction().detach(f).commitNow()
        f.parentFragmentManager.beginTransaction().attach(f).commitNow()
        s.settle()
        val screen = s.top
        assertEquals("A", f.binding.tvEditName.text.toString())
        // picking a cover goes through the event to the view model
        val strip = f.binding.priceRecyclerView
        // Row 2 must be laid out before it can be clicked.
        s.until("covers") { strip.adapter?.itemCount == 6 && strip.findViewHolderForAdapterPosition(2) != null }
        s.click(strip.row(2))
        // Position 2 holds the third cover, ic_hand_account_03.
        assertEquals("ic_hand_account_03", f.viewModel.resourcesItem.value!!.url)
        s.tap("排序")
        // The sort dialog lists both books.
        val rows = dialog<BindDialog<*>>().findViewById<RecyclerView>(R.id.recyclerView)
        s.until("sort rows") { rows.adapter?.itemCount == 2 }
        s.tap("确定")
        s.until("sort closed") { s.fragments().none { it is BindDialog<*> } }
        s.tap("删除手帐本")
        s.tap("删除")
        // A single wait covers both results: the book row is gone and the screen is finishing.
        s.until("deleted") { books().size == 1 && screen.isFinishing }
        assertEquals("B", books()[0].name)
    }

    @Test
    fun pagesAreSelectedAndDeletedUntilTheEmptyStateShows() {
        // Three pages of book 5, named by their index, whose image files do not exist.
        repeat(3) { addPage(HandAccountDescEntity(null, 5, "页$it", "/nonexistent/$it.png")) }
        val f = bookPages(5)
        val rv = f.binding.recyclerView
        s.until("3 pages") { rv.adapter?.itemCount == 3 && rv.findViewHolderForAdapterPosition(0) != null }
        // While pages are present, the empty-state button is not in the view at all.
        assertNull(f.requireView().findViewById<View>(R.id.buttonStart))
        val select = f.binding.headerLayout.findViewById<View>(R.id.header_right_btn)
        // The header button switches to selection, which brings up the select-all label.
        s.click(select)
        assertTrue("全选" in s.texts(f.requireView()))
        // Only row 1 is selected, so one delete leaves two pages in both the database and the
        // list.
        s.click(rv.row(1))
        s.tap("删除", f.requireView())
        s.until("2 left") { pages(5).size == 2 && rv.adapter?.itemCount == 2 }
        // Selection is entered again, every page is chosen and deleted; the empty state then takes
        // the list's place.
        s.click(select)
        s.tap("全选", f.requireView())
        s.tap("删除", f.requireView())
        s.until("none left") { pages(5).isEmpty() }
        s.until("empty state") { f.requireView().findViewById<View>(R.id.buttonStart) != null }
    }

    @Test
    fun pageViewerCopiesAndDeletesAPageAndThePagesFollow() {
        addPage(HandAccountDescEntity(null, 5, "页", "/nonexistent/p.png", resJson = "[]", resourceInfoId = 1101, pageNum = 2))
        val rv = bookPages(5).binding.recyclerView
        s.until("page") { rv.findViewHolderForAdapterPosition(0) != null }
        s.click(rv.row(0))
        // The label is searched only in the viewer's view, not in every window.
        s.tap("复制", s.page<LookPhotoFragment>().requireView())
        // The pages list is back on top after the copy, since its row 0 is clicked next.
        s.until("copied") { pages(5).size == 2 && rv.adapter?.itemCount == 2 && rv.findViewHolderForAdapterPosition(0) != null }
        s.click(rv.row(0))
        // The first delete is cancelled and both pages remain; the second delete is confirmed.
        s.tap("删除")
        s.tap("取消")
        assertEquals(2, pages(5).size)
        s.tap("删除")
        s.tap("确定")
        s.until("deleted") { pages(5).size == 1 && rv.adapter?.itemCount == 1 }
    }

    @Test
    fun pageViewerSavesToAlbum() {
        val file = File(s.app.cacheDir, "page.png")
        // A real 20 by 30 PNG is written, so the viewer has an image to show and to save.
        val bmp = Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888)
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The whole page, id 3 of book 5 pointing at that file, is passed in the arguments.
        val f = s.open<LookPhotoFragment>(bundleOf("intent_hand_account_desc" to HandAccountDescEntity(3, 5, "页", file.absolutePath)))
        s.until("photo shown") { f.binding.photoView.drawable != null }
        s.tap("保存到相册")
        s.until("saved") { toast() == "已保存至本地相册" }
    }

    @Test
    fun aPageWithoutABookGetsTheBookPickedForIt() {
        addBook("", 0, isBook = false) // the add tile
        addBook("A", 1)
        val editor = s.editor()
        // Saving from an editor opened without a book asks first for a name and then for a book.
        s.click(editor.binding.headerLayout.findViewById(R.id.header_right_btn))
        val save = dialog<EditBookDescNameDialog>()
        save.findViewById<EditText>(R.id.book_name_input).setText("第一页")
        s.click(save.findViewById(R.id.save_button))
        // A name alone is refused while no book is chosen.
        assertEquals("请选择保存手帐本", toast())
        s.tap("选择手帐本 >")
        val picker = s.page<SelectHandAccountFragment>().requireView()
        val rv = picker.findViewById<RecyclerView>(R.id.recyclerView)
        s.until("book and add tile") { rv.findViewHolderForAdapterPosition(1) != null }
        // Confirming with nothing checked is refused with a toast.
        s.tap("确定", picker)
        assertEquals("请先选择手账本", toast())
        val pick = rv.row(0).findViewById<CheckBox>(R.id.switch_btn)
        s.click(pick)
        assertTrue(pick.isChecked)
        // The add tile at row 1 has no switch.
        assertEquals(View.GONE, rv.row(1).findViewById<View>(R.id.switch_btn).visibility)
        s.tap("确定", picker)
        // The chosen book's name shows as the save dialog's title.
        assertEquals("A", save.findViewById<TextView>(R.id.title_view).text.toString())
    }

    @Test
    fun pickersAddTileMakesABookAndOnlyThePickedBookStaysChecked() {
        addBook("", 0, isBook = false)
        addBook("A", 1)
        // The picker is opened on its own here, not from the editor.
        val rv = s.open<SelectHandAccountFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        fun switch(i: Int) = rv.row(i).findViewById<CheckBox>(R.id.switch_btn)
        s.until("book and add tile") { rv.findViewHolderForAdapterPosition(1) != null }
        s.click(switch(0))
        // The add tile's inner view opens the create screen. The path through two ViewGroups
        // follows the tile's layout.
        s.click(((rv.row(1) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0))
        s.click(s.page<AddHandAccoutBookFragment>().binding.headerLayout.findViewById(R.id.header_right_btn))
        // Cancelling the success dialog returns to the picker, which then lists the new book as a
        // third row.
        s.click(dialog<CreateBookSuccessDialog>().findViewById(R.id.cancel_button))
        s.until("3 rows") { rv.adapter?.itemCount == 3 && rv.findViewHolderForAdapterPosition(1) != null }
        // Checking row 1 unchecks row 0, so only one book is ever checked.
        s.click(switch(1))
        assertEquals(listOf(false, true), (0..1).map { switch(it).isChecked })
    }

    @Test
    fun coverMarketGivesFreeCoversAndLocksTheOthers() {
        // The market shows two tabs.
        val tabs = s.open<CoverManageFragment>().binding.coverTabLayout
        assertEquals(listOf("通用", "解锁"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // free tab, for the book being made
        val book = s.open<AddHandAccoutBookFragment>()
        // Index 0 opens the free tab.
        val free = s.open<CoverListFragment>(bundleOf("intent_select_cover_index" to 0))
        val freeScreen = s.top
        s.until("covers") { free.binding.layoutCont.visibility == View.VISIBLE && free.binding.tvCoverName.text.isNotEmpty() }
        assertEquals("红色封面", free.binding.tvCoverName.text.toString())
        // Stepping back and then forward returns to the cover shown first.
        s.tap("上一个", free.requireView())
        assertEquals("蓝色封面", free.binding.tvCoverName.text.toString())
        s.tap("下一个", free.requireView())
        assertEquals("红色封面", free.binding.tvCoverName.text.toString())
        // Choosing a free cover hands it to the open book and finishes the market screen.
        s.tap("选择", free.requireView())
        assertEquals("红色封面", book.viewModel.resourcesItem.value!!.name)
        assertTrue(freeScreen.isFinishing)
        // locked tab, not logged in
        val locked = s.open<CoverListFragment>(bundleOf("intent_select_cover_index" to 1))
        val lockedScreen = s.top
        s.until("locked covers") { locked.binding.tvCoverName.text.isNotEmpty() }
        assertEquals("橙色封面", locked.binding.tvCoverName.text.toString())
        s.tap("选择", locked.requireView())
        assertEquals("请先登录~", toast())
        assertTrue(s.top is UserLoginActivity)
        s.back()
        // logged in, not a member: unlock dialog; the ad stand-in never rewards, so it stays locked
        AppPreferences.saveUser(s.app, User("u", null, false))
        s.tap("选择", locked.requireView())
        // The screen stays open and on top, and the cover stays locked.
        s.click(dialog<UnlockVipDialog>().findViewById(R.id.left_btn))
        assertTrue(s.fragments().none { it is ProgressDialog }) // the ad's progress dialog closes
        assertTrue(s.top === lockedScreen)
        assertFalse(lockedScreen.isFinishing)
        s.tap("选择", locked.requireView())
        // The right button leads to the member screen; page() throws if that screen did not open.
        s.click(dialog<UnlockVipDialog>().findViewById(R.id.right_btn))
        s.page<MemberFragment>()
        // a member sees the locked covers unlocked
        AppPreferences.saveUser(s.app, User("u", null, true))
        // A fresh market screen reads the member user; choosing succeeds and finishes it.
        val member = s.open<CoverListFragment>(bundleOf("intent_select_cover_index" to 1))
        val memberScreen = s.top
        s.until("member covers") { member.binding.tvCoverName.text.isNotEmpty() }
        s.tap("选择", member.requireView())
        assertTrue(memberScreen.isFinishing)
    }
}
