package com.zalveria.szdq.module.book

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.local.prefs.AppPreferences
import app.net.MainApiProvider
import com.welsalia.common.data.bean.User
import com.zalveria.szdq.R
import com.zalveria.szdq.TestApp
import com.zalveria.szdq.data.bean.ResourcesItemModel
import com.zalveria.szdq.data.event.SelectCoverModelEvent
import com.zalveria.szdq.data.event.UpdateHandAccountDescListEvent
import com.zalveria.szdq.data.event.UpdateHandAccountEvent
import com.zalveria.szdq.db.HandAccoutDataBase
import com.zalveria.szdq.db.entity.HandAccountDescEntity
import com.zalveria.szdq.db.entity.HandAccoutEntity
import com.zalveria.szdq.module.book.cover.CoverListViewModel
import com.zalveria.szdq.module.dialog.BaseDialog
import com.zalveria.szdq.module.dialog.EditBookNameDialog
import com.zalveria.szdq.module.dialog.TwoBtnDialog
import com.zalveria.szdq.module.dialog.UnlockVipDialog
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
 * The books' jobs through their view models and dialogs: a book's pages from the database (the
 * empty state is asked for only after an empty load), the cover picked for the book being made,
 * the free and the locked cover tabs, the book picker, and the dialogs' buttons with the ids their
 * screens compare.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class BookJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val books get() = HandAccoutDataBase.getDataBase().getHandAccoutDao()
    private val pages get() = HandAccoutDataBase.getDataBase().getHandAccoutDescDao()

    @Before
    fun startServer() {
        StubServer.start()
    }

    @After
    fun stopServer() {
        AppPreferences.clearUser(app)
        StubServer.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private class PageList : HandAccoutBookDescViewModel.ListChangeListener {
        var empties = 0
        var refreshes = 0
        override fun onRefresh() { refreshes++ }
        override fun onEmpty() { empties++ }
    }

    @Test
    fun pagesOfABookAndTheEmptyStateOnlyAfterAnEmptyLoad() {
        runBlocking {
            pages.insert(HandAccountDescEntity(null, 5, "第一页", "/p/1.png"))
            pages.insert(HandAccountDescEntity(null, 5, "第二页", "/p/2.png"))
            pages.insert(HandAccountDescEntity(null, 6, "别的本子", "/p/3.png"))
        }
        val viewModel = HandAccoutBookDescViewModel(app, Bundle().apply { putLong("intent_hand_account_id", 5) })
        val listener = PageList()
        viewModel.setListChangeListener(listener)
        assertEquals("我的旅游记录", viewModel.handAccountName)

        viewModel.refresh()
        idleUntil { viewModel.itemsLoadingLiveData.value == false }
        assertEquals(listOf("第一页", "第二页"), viewModel.itemsLiveData.value?.map { it.name })
        assertEquals(0, listener.empties)

        runBlocking { viewModel.itemsLiveData.value!!.forEach { pages.delete(it) } }
        viewModel.refresh()
        idleUntil { viewModel.itemsLiveData.value?.isEmpty() == true && viewModel.itemsLoadingLiveData.value == false }
        assertEquals(1, listener.empties)

        EventBus.getDefault().post(UpdateHandAccountDescListEvent())
        idleUntil { listener.refreshes == 1 }
    }

    @Test
    fun aPickedCoverReachesTheBookBeingMade() {
        val viewModel = AddHandAccoutBookViewModel(app, MainApiProvider().createMainApi(), Bundle())
        assertEquals("我的手帐本", viewModel.bookName.value)
        var picked: ResourcesItemModel? = null
        viewModel.setOnCoverSelectedListener(object : AddHandAccoutBookViewModel.OnCoverSelectedListener {
            override fun onCoverSelected(resourcesItemModel: ResourcesItemModel) { picked = resourcesItemModel }
        })
        EventBus.getDefault().post(SelectCoverModelEvent(ResourcesItemModel("紫色兔子头", 0, "ic_hand_account_03")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ic_hand_account_03", picked?.url)

        val book = HandAccoutEntity(3, "ic_hand_account_05", "拜拜了您嘞", "周末", "2024-01-01")
        val editing = AddHandAccoutBookViewModel(app, MainApiProvider().createMainApi(),
            Bundle().apply { putParcelable("intent_hand_account_model", book) })
        assertEquals("周末", editing.bookName.value)
        assertEquals("ic_hand_account_05", editing.resourcesItem.value?.url)
        assertEquals(3L, editing.handAccountEntity?.id)
    }

    private fun covers(tab: Int): List<ResourcesItemModel> {
        val viewModel = CoverListViewModel(app, MainApiProvider().createMainApi(),
            Bundle().apply { putInt("intent_select_cover_index", tab) })
        viewModel.memberStatus = AppPreferences.getUser(app)?.mStatus
        var loaded = false
        viewModel.listener = object : CoverListViewModel.CoverListCallback {
            override fun onSuccess() { loaded = true }
            override fun onError() = throw AssertionError("covers not loaded")
        }
        viewModel.loadCovers()
        idleUntil { loaded }
        return viewModel.coverList
    }

    @Test
    fun freeAndLockedCoversAndOnlyMembersGetTheLockedOnes() {
        assertEquals(listOf("红色封面", "绿色封面", "蓝色封面"), covers(0).map { it.name })
        val locked = covers(1)
        assertEquals(listOf("橙色封面", "紫色封面", "灰色封面"), locked.map { it.name })
        assertTrue(locked.all { it.lockFlag == 1 })

        AppPreferences.saveUser(app, User("用户", null, false))
        assertTrue(covers(1).all { it.lockFlag == 1 })
        AppPreferences.saveUser(app, User("会员", null, true))
        assertTrue(covers(1).all { it.lockFlag == 0 })
    }

    @Test
    fun theBookPickerListsTheBooksAndReloadsWhenOneIsAdded() {
        runBlocking { books.insert(HandAccoutEntity(null, "ic_hand_account_01", "夺笋熊猫", "旅行", "t", index = 1)) }
        val viewModel = SelectHandAccountViewModel(app)
        viewModel.refresh()
        idleUntil { viewModel.itemsLiveData.value?.size == 1 }
        runBlocking { books.insert(HandAccoutEntity(null, "ic_hand_account_02", "奋斗哈喇熊", "学习", "t", index = 2)) }
        EventBus.getDefault().post(UpdateHandAccountEvent())
        idleUntil { viewModel.itemsLiveData.value?.size == 2 }
        assertEquals("学习", viewModel.itemsLiveData.value!![0].name)
    }

    private fun show(dialog: BaseDialog, clicks: MutableList<Int>): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        dialog.setOnClickListener { clicks += it.id }
        dialog.show(activity.supportFragmentManager, "dialog")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog.view!!
    }

    @Test
    fun theBookNameDialogRefusesAnEmptyName() {
        val clicks = mutableListOf<Int>()
        val dialog = EditBookNameDialog.newInstance()
        val view = show(dialog, clicks)
        view.findViewById<EditText>(R.id.name_input).setText("  ")
        view.findViewById<View>(R.id.save_button).performClick()
        assertEquals(listOf(R.id.save_button), clicks)
        assertNull(dialog.getInputName())
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast())
        view.findViewById<EditText>(R.id.name_input).setText(" 周末 ")
        assertEquals("周末", dialog.getInputName())
        view.findViewById<View>(R.id.cancel_button).performClick()
        assertEquals(listOf(R.id.save_button, R.id.cancel_button), clicks)
    }

    @Test
    fun theDeleteConfirmationHandsOnlyItsRightButtonToThePage() {
        val clicks = mutableListOf<Int>()
        val dialog = TwoBtnDialog.newInstance7("提示", "确认删除此篇手帐吗?", "取消", "确定")
        val view = show(dialog, clicks)
        view.findViewById<View>(R.id.right_btn).performClick()
        assertEquals(listOf(R.id.right_btn), clicks)
        view.findViewById<View>(R.id.left_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(R.id.right_btn), clicks)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun theUnlockDialogOffersTheAdAndTheMembership() {
        val clicks = mutableListOf<Int>()
        val dialog = UnlockVipDialog.newInstance8()
        val view = show(dialog, clicks)
        view.findViewById<View>(R.id.left_btn).performClick()
        view.findViewById<View>(R.id.right_btn).performClick()
        assertEquals(listOf(R.id.left_btn, R.id.right_btn), clicks)
        view.findViewById<View>(R.id.close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, clicks.size)
        assertFalse(dialog.isAdded)
    }
}
