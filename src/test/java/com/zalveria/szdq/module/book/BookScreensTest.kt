package com.zalveria.szdq.module.book

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.local.prefs.AppPreferences as Prefs
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.data.bean.User
import com.zalveria.szdq.R
import com.zalveria.szdq.TestApp
import com.zalveria.szdq.data.bean.ResourcesItemModel
import com.zalveria.szdq.data.event.SelectAccountEntityEvent
import com.zalveria.szdq.data.event.SelectCoverModelEvent
import com.zalveria.szdq.db.HandAccoutDataBase
import com.zalveria.szdq.db.entity.HandAccountDescEntity
import com.zalveria.szdq.db.entity.HandAccoutEntity
import com.zalveria.szdq.module.book.cover.CoverListFragment
import com.zalveria.szdq.module.book.cover.CoverManageFragment
import com.zalveria.szdq.module.vip.MemberFragment
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * The book screens driven as a user would, each in the container activity that IntentStarter
 * opens: a new book (name dialog, saving, the success dialog opening the editor for it), the
 * refused empty name, editing (cover strip), sorting and deleting a book, a book's pages (empty
 * state, opening, selecting and deleting pages), the page viewer (copy, edit, delete, save to the
 * album), the book picker and the cover market with its free and locked covers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class BookScreensTest {

    @Before
    fun setUp() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        StubServer.start()
    }

    @After
    fun tearDown() { setUser(null); StubServer.stop() }

    fun idle() { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)) }
    fun waitFor(what: String, cond: () -> Boolean) {
        repeat(200) { idle(); if (cond()) return; Thread.sleep(20) }
        fail("timeout: $what")
    }

    fun start(cls: Class<out Fragment>, args: Bundle?): FragmentActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.FRAGMENT_CLASS, cls.name)
            .putExtra(FragmentContainerActivity.FRAGMENT_ARGS, args ?: Bundle())
        val a = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        idle()
        return a
    }
    fun frag(a: FragmentActivity) = a.supportFragmentManager.findFragmentById(com.welsalia.base.R.id.appContent)!!
    fun dialog(a: FragmentActivity, f: Fragment? = null): DialogFragment {
        idle()
        val all = a.supportFragmentManager.fragments + (f?.childFragmentManager?.fragments ?: emptyList())
        return all.filterIsInstance<DialogFragment>().last()
    }
    fun editorArgs(a: Activity): Bundle {
        val next = shadowOf(a).nextStartedActivity
        assertEquals(AddBookPageFragment::class.java.name, next.getStringExtra(FragmentContainerActivity.FRAGMENT_CLASS))
        return next.getBundleExtra(FragmentContainerActivity.FRAGMENT_ARGS)!!
    }
    fun books() = runBlocking { HandAccoutDataBase.dataBase.getHandAccoutDao().getHandAccoutList() }

    @Test
    fun newBook() {
        val a = start(AddHandAccoutBookFragment::class.java, null)
        val f = frag(a) as AddHandAccoutBookFragment
        val strip = f.view!!.findViewById<RecyclerView>(R.id.price_recyclerView)
        waitFor("strip") { strip.adapter?.itemCount == 6 }
        // name row
        val nameRow = f.binding.tvEditName.parent as View
        nameRow.performClick()
        val d = dialog(a)
        d.view!!.findViewById<EditText>(R.id.name_input).setText("旅行")
        d.view!!.findViewById<View>(R.id.save_button).performClick(); idle()
        assertEquals("旅行", f.binding.tvEditName.text.toString())
        f.binding.headerLayout.findViewById<View>(R.id.header_right_btn).performClick()
        waitFor("success dialog") { a.supportFragmentManager.fragments.any { it.javaClass.simpleName == "CreateBookSuccessDialog" && it.view != null } }
        assertEquals(listOf("旅行"), books().map { it.name })
        dialog(a).view!!.findViewById<View>(R.id.confirm_button).performClick(); idle()
        assertEquals(books()[0].id, editorArgs(a).getLong("intent_hand_account_id"))
        assertTrue(a.isFinishing)
    }

    @Test
    fun emptyNameIsRefused() {
        val a = start(AddHandAccoutBookFragment::class.java, null)
        val f = frag(a) as AddHandAccoutBookFragment
        (f.binding.tvEditName.parent as View).performClick()
        val d = dialog(a)
        d.view!!.findViewById<EditText>(R.id.name_input).setText("  ")
        d.view!!.findViewById<View>(R.id.save_button).performClick(); idle()
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast())
        f.binding.headerLayout.findViewById<View>(R.id.header_right_btn).performClick()
        waitFor("toast") { ShadowToast.getTextOfLatestToast() == "手账本名称不可为空~" }
        assertTrue(books().isEmpty())
    }

    @Test
    fun editDeleteAndSortBook() {
        runBlocking {
            HandAccoutDataBase.dataBase.getHandAccoutDao().insert(HandAccoutEntity(null, "ic_hand_account_01", "熊猫", "A", "t", index = 1))
            HandAccoutDataBase.dataBase.getHandAccoutDao().insert(HandAccoutEntity(null, "ic_hand_account_02", "哈喇熊", "B", "t", index = 2))
        }
        val b = books()
        val a = start(AddHandAccoutBookFragment::class.java, Bundle().apply { putParcelable("intent_hand_account_model", b[1]) })
        val f = frag(a) as AddHandAccoutBookFragment
        val root = f.view!!
        assertEquals("A", f.binding.tvEditName.text.toString())
        // cover strip: picking a cover goes through the event to the view model
        val strip = f.binding.priceRecyclerView
        waitFor("strip") { strip.adapter?.itemCount == 6 && strip.findViewHolderForAdapterPosition(2) != null }
        strip.findViewHolderForAdapterPosition(2)!!.itemView.performClick(); idle()
        assertEquals("ic_hand_account_03", f.viewModel.resourcesItem.value!!.url)
        // sort
        root.findViewWithText("排序").performClick(); idle()
        val sort = dialog(a, f)
        val rv = sort.view!!.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("sort rows") { rv.adapter?.itemCount == 2 }
        sort.view!!.findViewById<View>(R.id.tv_sort_notarize).performClick()
        waitFor("sort closed") { sort.dialog == null || !sort.dialog!!.isShowing }
        // delete
        root.findViewWithText("删除手帐本").performClick(); idle()
        dialog(a, f).view!!.findViewById<View>(R.id.btn_handle_sure).performClick()
        waitFor("deleted") { books().size == 1 }
        assertEquals("B", books()[0].name)
        waitFor("finished") { a.isFinishing }
    }

    fun View.findViewWithText(t: String): View {
        val out = ArrayList<View>(); findViewsWithText(out, t, View.FIND_VIEWS_WITH_TEXT); return out.first()
    }

    fun pages(book: Long) = runBlocking { HandAccoutDataBase.dataBase.getHandAccoutDescDao().getHandAccoutDescList(book) }

    @Test
    fun emptyBookOffersTheEditor() {
        val a = start(HandAccoutBookDescFragment::class.java, Bundle().apply { putLong("intent_hand_account_id", 7); putString("intent_hand_account_name", "空") })
        val f = frag(a) as HandAccoutBookDescFragment
        waitFor("empty button") { f.view!!.findViewById<View>(R.id.buttonStart) != null }
        Thread.sleep(600); idle(); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        f.view!!.findViewById<View>(R.id.buttonStart).performClick()
        assertEquals(7L, editorArgs(a).getLong("intent_hand_account_id"))
    }

    @Test
    fun pagesListSelectDeleteOpen() {
        runBlocking {
            repeat(3) { HandAccoutDataBase.dataBase.getHandAccoutDescDao().insert(HandAccountDescEntity(null, 5, "页$it", "/nonexistent/$it.png")) }
        }
        val a = start(HandAccoutBookDescFragment::class.java, Bundle().apply { putLong("intent_hand_account_id", 5); putString("intent_hand_account_name", "旅行") })
        val f = frag(a) as HandAccoutBookDescFragment
        val rv = f.binding.recyclerView
        waitFor("3 pages") { rv.adapter?.itemCount == 3 && rv.findViewHolderForAdapterPosition(0) != null }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertNull(f.view!!.findViewById<View>(R.id.buttonStart))
        // open a page outside selection mode
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick(); idle()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(LookPhotoFragment::class.java.name, next.getStringExtra(FragmentContainerActivity.FRAGMENT_CLASS))
        // selection mode, tap one, delete
        f.binding.headerLayout.findViewById<View>(R.id.header_right_btn).performClick(); idle()
        assertEquals(View.VISIBLE, f.view!!.findViewWithText("全选").let { (it.parent as View).visibility })
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick(); idle()
        f.view!!.findViewWithText("删除").performClick()
        waitFor("2 left") { pages(5).size == 2 && rv.adapter?.itemCount == 2 }
        // select all, delete
        f.binding.headerLayout.findViewById<View>(R.id.header_right_btn).performClick(); idle()
        f.view!!.findViewWithText("全选").performClick(); idle()
        f.view!!.findViewWithText("删除").performClick()
        waitFor("none left") { pages(5).isEmpty() }
        waitFor("empty state") { f.view!!.findViewById<View>(R.id.buttonStart) != null }
    }

    @Test
    fun pageViewer() {
        val id = runBlocking { HandAccoutDataBase.dataBase.getHandAccoutDescDao().insert(HandAccountDescEntity(null, 5, "页", "/nonexistent/p.png", resJson = "[]", resourceInfoId = 1101, pageNum = 2)) }
        val e = pages(5)[0]
        val args = Bundle().apply { putString("intent_hand_account_name", "旅行"); putParcelable("intent_hand_account_desc", e) }
        var a = start(LookPhotoFragment::class.java, args)
        var f = frag(a) as LookPhotoFragment
        f.view!!.findViewWithText("复制").performClick()
        waitFor("copied") { pages(5).size == 2 }
        a = start(LookPhotoFragment::class.java, args)
        f = frag(a) as LookPhotoFragment
        f.view!!.findViewWithText("编辑").performClick(); idle()
        val b = editorArgs(a)
        assertEquals(id, b.getLong("intent_hand_account_db_id"))
        assertEquals(1101L, b.getLong("intent_hand_account_bg_resource_id"))
        assertEquals(2, b.getInt("intent_hand_account_bg_num"))
        assertEquals("[]", b.getString("intent_Hand_account_resjson"))
        a = start(LookPhotoFragment::class.java, args)
        f = frag(a) as LookPhotoFragment
        f.view!!.findViewWithText("删除").performClick(); idle()
        dialog(a).view!!.findViewById<View>(R.id.right_btn).performClick()
        waitFor("deleted") { pages(5).size == 1 }
    }

    @Test
    fun pageViewerSavesToAlbum() {
        val app = RuntimeEnvironment.getApplication()
        val file = java.io.File(app.cacheDir, "page.png")
        val bmp = android.graphics.Bitmap.createBitmap(20, 30, android.graphics.Bitmap.Config.ARGB_8888)
        file.outputStream().use { bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val e = HandAccountDescEntity(3, 5, "页", file.absolutePath)
        val a = start(LookPhotoFragment::class.java, Bundle().apply { putParcelable("intent_hand_account_desc", e) })
        val f = frag(a) as LookPhotoFragment
        waitFor("photo shown") { f.binding.photoView.drawable != null }
        f.view!!.findViewWithText("保存到相册").performClick()
        waitFor("saved") { ShadowToast.getTextOfLatestToast() == "已保存至本地相册" }
    }

    @Test
    fun pickABook() {
        runBlocking {
            HandAccoutDataBase.dataBase.getHandAccoutDao().insert(HandAccoutEntity(null, null, "ic_hand_account_00", "", "", isHandAccount = false, index = 0))
            HandAccoutDataBase.dataBase.getHandAccoutDao().insert(HandAccoutEntity(null, "ic_hand_account_01", "熊猫", "A", "t", index = 1))
        }
        val sub = PickedBook()
        EventBus.getDefault().register(sub)
        val a = start(SelectHandAccountFragment::class.java, null)
        val f = frag(a) as SelectHandAccountFragment
        val rv = f.view!!.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("2 books") { rv.adapter?.itemCount == 2 && rv.findViewHolderForAdapterPosition(0) != null }
        f.view!!.findViewWithText("确定").performClick(); idle()
        assertEquals("请先选择手账本", ShadowToast.getTextOfLatestToast())
        val sw = rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.CheckBox>(R.id.switch_btn)
        assertEquals(View.VISIBLE, sw.visibility)
        sw.performClick(); idle()
        assertTrue(sw.isChecked)
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.switch_btn).visibility)
        f.view!!.findViewWithText("确定").performClick(); idle()
        assertEquals("A", sub.got!!.name)
        assertTrue(a.isFinishing)
        // the add tile opens the new-book screen
        val a2 = start(SelectHandAccountFragment::class.java, null)
        val rv2 = frag(a2).view!!.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("2 books") { rv2.findViewHolderForAdapterPosition(1) != null }
        ((rv2.findViewHolderForAdapterPosition(1)!!.itemView as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).performClick(); idle()
        assertEquals(AddHandAccoutBookFragment::class.java.name, shadowOf(a2).nextStartedActivity.getStringExtra(FragmentContainerActivity.FRAGMENT_CLASS))
        EventBus.getDefault().unregister(sub)
    }

    @Test
    fun pickerChecksOnlyThePickedBookAfterABookIsAdded() {
        runBlocking { HandAccoutDataBase.dataBase.getHandAccoutDao().insert(HandAccoutEntity(null, "ic_hand_account_01", "熊猫", "A", "t", index = 1)) }
        val rv = frag(start(SelectHandAccountFragment::class.java, null)).view!!.findViewById<RecyclerView>(R.id.recyclerView)
        fun switch(i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<android.widget.CheckBox>(R.id.switch_btn)
        waitFor("a book") { rv.findViewHolderForAdapterPosition(0) != null }
        switch(0).performClick(); idle()
        // a new book saved from the new-book screen reloads the picker
        val add = start(AddHandAccoutBookFragment::class.java, null)
        (frag(add) as AddHandAccoutBookFragment).binding.headerLayout.findViewById<View>(R.id.header_right_btn).performClick()
        waitFor("success dialog") { add.supportFragmentManager.fragments.any { it.javaClass.simpleName == "CreateBookSuccessDialog" && it.view != null } }
        dialog(add).view!!.findViewById<View>(R.id.cancel_button).performClick()
        waitFor("2 books") { rv.adapter?.itemCount == 2 && rv.findViewHolderForAdapterPosition(1) != null }
        switch(1).performClick(); idle()
        assertEquals(listOf(false, true), (0..1).map { switch(it).isChecked })
    }

    fun setUser(u: User?) { if (u == null) Prefs.clearUser(RuntimeEnvironment.getApplication()) else Prefs.saveUser(RuntimeEnvironment.getApplication(), u) }
    class PickedCover {
        var got: ResourcesItemModel? = null
        @Subscribe fun on(e: SelectCoverModelEvent) { got = e.resourcesItemModel }
    }

    @Test
    fun coverMarket() {
        val m = start(CoverManageFragment::class.java, null)
        val mf = frag(m) as CoverManageFragment
        assertEquals(2, mf.binding.coverTabLayout.tabCount)
        assertEquals("通用", mf.binding.coverTabLayout.getTabAt(0)!!.text)
        assertEquals("解锁", mf.binding.coverTabLayout.getTabAt(1)!!.text)
        // free tab
        val a = start(CoverListFragment::class.java, Bundle().apply { putInt("intent_select_cover_index", 0) })
        val f = frag(a) as CoverListFragment
        waitFor("covers") { f.binding.layoutCont.visibility == View.VISIBLE && f.binding.tvCoverName.text.isNotEmpty() }
        assertEquals("红色封面", f.binding.tvCoverName.text.toString())
        f.view!!.findViewWithText("上一个").performClick(); idle()
        assertEquals("蓝色封面", f.binding.tvCoverName.text.toString())
        f.view!!.findViewWithText("下一个").performClick(); idle()
        assertEquals("红色封面", f.binding.tvCoverName.text.toString())
        val sub = PickedCover(); EventBus.getDefault().register(sub)
        f.view!!.findViewWithText("选择").performClick(); idle()
        assertEquals("红色封面", sub.got!!.name)
        assertTrue(a.isFinishing)
        EventBus.getDefault().unregister(sub)
        // locked tab, not logged in
        val app = RuntimeEnvironment.getApplication()
        val b = start(CoverListFragment::class.java, Bundle().apply { putInt("intent_select_cover_index", 1) })
        val g = frag(b) as CoverListFragment
        waitFor("locked covers") { g.binding.tvCoverName.text.isNotEmpty() }
        assertEquals("橙色封面", g.binding.tvCoverName.text.toString())
        g.view!!.findViewWithText("选择").performClick(); idle()
        assertEquals("请先登录~", ShadowToast.getTextOfLatestToast())
        assertEquals("com.zalveria.szdq.module.login.UserLoginActivity", shadowOf(b).nextStartedActivity.component!!.className)
        // logged in, not a member: unlock dialog; the ad stand-in never rewards, so it stays locked
        setUser(User("u", null, false))
        g.view!!.findViewWithText("选择").performClick(); idle()
        var d = dialog(b, g)
        assertEquals("com.zalveria.szdq.module.dialog.UnlockVipDialog", d.javaClass.name)
        d.view!!.findViewById<View>(R.id.left_btn).performClick()
        repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
        val progress = g.childFragmentManager.fragments.first { it.javaClass.simpleName == "ProgressDialog" } as DialogFragment
        progress.view!!.findViewById<View>(R.id.loading_icon).clearAnimation()
        progress.dismissAllowingStateLoss(); idle()
        assertNull(shadowOf(b).nextStartedActivity)
        assertFalse(b.isFinishing)
        g.view!!.findViewWithText("选择").performClick(); idle()
        d = dialog(b, g)
        d.view!!.findViewById<View>(R.id.right_btn).performClick(); idle()
        assertEquals(MemberFragment::class.java.name, shadowOf(b).nextStartedActivity.getStringExtra(FragmentContainerActivity.FRAGMENT_CLASS))
        // a member sees the locked covers unlocked
        setUser(User("u", null, true))
        val c = start(CoverListFragment::class.java, Bundle().apply { putInt("intent_select_cover_index", 1) })
        val h = frag(c) as CoverListFragment
        waitFor("member covers") { h.binding.tvCoverName.text.isNotEmpty() }
        h.view!!.findViewWithText("选择").performClick(); idle()
        assertTrue(c.isFinishing)
        setUser(null)
    }
}

class PickedBook {
    var got: HandAccoutEntity? = null
    @Subscribe fun on(e: SelectAccountEntityEvent) { got = e.handAccoutEntity }
}
