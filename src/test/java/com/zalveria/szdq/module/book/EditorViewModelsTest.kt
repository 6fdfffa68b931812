package com.zalveria.szdq.module.book

import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import app.net.MainApiProvider
import com.xiaopo.flying.sticker.data.BPStickerModel
import com.zalveria.szdq.TestApp
import com.zalveria.szdq.data.bean.BrushEventModel
import com.zalveria.szdq.data.bean.ResInfoModel
import com.zalveria.szdq.data.bean.ResourcesItemModel
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import com.zalveria.szdq.data.event.DrawBrushResEvent
import com.zalveria.szdq.data.event.EditBPImageModelEvent
import com.zalveria.szdq.data.event.EditBPTextModelEvent
import com.zalveria.szdq.data.event.EditStickerBgEvent
import com.zalveria.szdq.data.event.SelectAccountEntityEvent
import com.zalveria.szdq.db.entity.HandAccoutEntity
import com.zalveria.szdq.module.book.backdrop.BackdropListViewModel
import com.zalveria.szdq.module.book.brush.BrushListViewModel
import com.zalveria.szdq.module.book.brush.BrushManageViewModel
import com.zalveria.szdq.module.book.emote.EmoteListViewModel
import com.zalveria.szdq.module.book.paster.PasterListViewModel
import com.zalveria.szdq.module.book.text.AddTextViewModel
import com.zalveria.szdq.net.MainApi
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The page editor's data as its view models load it from the server stand-in: the type ids the
 * editor's buttons need, a background's strips, a pattern brush's images, the pickers' groups,
 * the text editor's fonts, the emotes of the asset, and the picked items that reach the editor as
 * events.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class EditorViewModelsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var mainApi: MainApi

    @Before
    fun startServer() {
        StubServer.start()
        mainApi = MainApiProvider().createMainApi()
    }

    @After
    fun stopServer() = StubServer.stop()

    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** What the editor's fragment is told, in order. */
    private class Calls : AddBookPageViewModel.PageActionListener {
        val seen = mutableListOf<String>()
        var image: BPStickerModel? = null
        var text: BPStickerModel? = null
        var brush: BrushEventModel? = null
        override fun onBrushSelected(event: BrushEventModel) { seen += "brush"; brush = event }
        override fun onImageEdited(sticker: BPStickerModel) { seen += "image"; image = sticker }
        override fun onTextEdited(sticker: BPStickerModel) { seen += "text"; text = sticker }
        override fun onResourcesLoaded() { seen += "resources" }
        override fun onResourcesLoadFailed() { seen += "resources failed" }
        override fun onBackdropLoaded() { seen += "backdrop" }
        override fun onBackdropLoadFailed() { seen += "backdrop failed" }
        override fun onAccountSelected(account: HandAccoutEntity) { seen += "account ${account.name}" }
        override fun onStickerBgSelected(item: ResourcesItemModel) { seen += "background ${item.resourceInfoId}" }
    }

    private fun editor(bundle: Bundle = Bundle()): Pair<AddBookPageViewModel, Calls> {
        val viewModel = AddBookPageViewModel(app, mainApi, bundle)
        val calls = Calls()
        viewModel.setActionListener(calls)
        idleUntil { viewModel.pasterId > 0 }
        return viewModel to calls
    }

    @Test
    fun editorReadsTheBrushBackgroundAndStickerTypes() {
        val (viewModel, _) = editor(bundleOf("intent_hand_account_id" to 7L, "intent_hand_account_name" to "旅行"))
        assertEquals(2L, viewModel.brushId)
        assertEquals(1L, viewModel.backdropId)
        assertEquals(3L, viewModel.pasterId)
        assertEquals(7L, viewModel.accountId)
        assertEquals("旅行", viewModel.accountName)
    }

    @Test
    fun chosenBackgroundGivesHeaderBodyAndFooterStrips() {
        val (viewModel, calls) = editor()
        viewModel.dialogLiveData.value = true
        val background = ResourcesItemModel("蓝色信纸", 1101, "")
        EventBus.getDefault().post(EditStickerBgEvent(background))
        assertEquals(listOf("background 1101"), calls.seen)
        assertEquals(1101L, viewModel.stickerBgResourceId)
        assertEquals(false, viewModel.dialogLiveData.value)
        // the page then loads the background's strips (AddBookPageFragment.onStickerBgSelected)
        viewModel.loadResourceItems(viewModel.stickerBgResourceId)
        idleUntil { "resources" in calls.seen }
        assertEquals(listOf("header", "body", "footer"), viewModel.resourceItemsLiveData.value!!.map { it.name })
        assertEquals("body", viewModel.selectedItemLiveData.value!!.name)
        assertTrue(viewModel.selectedItemLiveData.value!!.url.endsWith("paper_blue.png"))
    }

    @Test
    fun patternBrushImagesComeInTheirOrder() {
        val (viewModel, calls) = editor()
        viewModel.loadBackdropItems(2101)
        idleUntil { "backdrop" in calls.seen }
        val parts = Gson().fromJson(runBlocking { mainApi.fetchCutImage(2101) }.body()!!.string(), ResInfoModel::class.java).data!!
        assertEquals(parts.sortedBy { it.name }.map { it.url }, viewModel.backdropUrlsLiveData.value)
        assertEquals(listOf("pattern01", "pattern02", "pattern03", "pattern04"), parts.map { it.name }.sorted())
    }

    @Test
    fun pickedItemsReachTheEditorAndCloseThePanel() {
        val (viewModel, calls) = editor()
        val image = BPStickerModel().apply { type = 1; photoPath = "/a.png" }
        val text = BPStickerModel().apply { type = 2; textCont = "你好" }
        for (event in listOf(EditBPImageModelEvent(image), EditBPTextModelEvent(text),
            DrawBrushResEvent(BrushEventModel(1, "u", 2101)), SelectAccountEntityEvent(HandAccoutEntity().apply { name = "旅行" }))) {
            viewModel.dialogLiveData.value = true
            EventBus.getDefault().post(event)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(false, viewModel.dialogLiveData.value)
        }
        assertEquals(listOf("image", "text", "brush", "account 旅行"), calls.seen)
        assertEquals("/a.png", calls.image?.photoPath)
        assertEquals("你好", calls.text?.textCont)
        assertEquals(2101L, calls.brush?.resourceInfoId)
    }

    @Test
    fun brushPickerListsTheGroupsAndEachGroupsBrushes() {
        val manage = BrushManageViewModel(app, mainApi, bundleOf("intent_brush_id" to 2L))
        var loaded = false
        manage.setListener(object : BrushManageViewModel.BrushManageListener {
            override fun onFailure() {}
            override fun onSuccess() { loaded = true }
        })
        manage.loadClassifyTypes()
        idleUntil { loaded }
        assertEquals(listOf("图案", "胶带"), manage.labels)
        val tapes = manage.classifyTypes!![1]
        val list = BrushListViewModel(app, mainApi, bundleOf("intent_brush_group_id" to tapes.id, "intent_brush_type" to 2))
        list.refresh()
        idleUntil { list.itemsLiveData.value != null }
        assertEquals(tapes.appResourceVoList!!.map { it.resourceInfoId }, list.itemsLiveData.value!!.map { it.resourceInfoId })
    }

    @Test
    fun stickerPickerGroupsKeepTheirLocks() {
        val viewModel = PasterListViewModel(app, mainApi, bundleOf("intent_paster_id" to 3L))
        var loaded = false
        viewModel.setCallback(object : PasterListViewModel.PasterListCallback {
            override fun onError() {}
            override fun onSuccess() { loaded = true }
        })
        viewModel.loadClassifies()
        idleUntil { loaded }
        val groups = viewModel.getClassifyList()!!
        assertEquals(listOf("形状", "心情"), groups.map { it.label })
        assertTrue(groups[0].appResourceVoList!!.all { it.lockFlag == 0 })
        assertEquals(1, groups[1].appResourceVoList!!.count { it.lockFlag != 0 })
    }

    @Test
    fun textEditorStartsFromTheStickerItEditsAndListsTheServersFonts() {
        val viewModel = AddTextViewModel(app, mainApi, bundleOf(
            "intent_textsticker_update" to true, "intent_textticker_text" to "你好",
            "intent_textsticker_textsize" to 23f, "intent_textsticker_color" to "#F44336"))
        assertTrue(viewModel.textUpdate)
        assertEquals("你好", viewModel.text)
        assertEquals(23f, viewModel.textSize)
        var loaded = false
        viewModel.setCallback(object : AddTextViewModel.AddTextCallback {
            override fun onFontsLoaded() { loaded = true }
        })
        viewModel.loadFonts()
        idleUntil { loaded }
        assertEquals(6, viewModel.fontTypes.size)
        assertTrue(viewModel.fontTypes.all { it.value!!.startsWith(StubServer.baseUrl() + "files/fonts/") })
        assertTrue(viewModel.fontTypes.all { it.name!!.startsWith(StubServer.baseUrl() + "files/fonts/icons/") })
    }

    @Test
    fun emoteTabsShowTheirGroupsOfTheAsset() {
        val lists = (0..2).map { tab ->
            EmoteListViewModel(app, bundleOf("emote_type" to tab)).also { it.refresh() }
        }
        idleUntil { lists.all { it.itemsLiveData.value != null } }
        val texts = lists.map { list -> list.itemsLiveData.value!!.map { it.text } }
        assertTrue(texts.all { it.isNotEmpty() })
        assertNotEquals(texts[0], texts[1])
        assertNotEquals(texts[1], texts[2])
    }

    @Test
    fun backgroundPickerListsTheBackgroundGroups() {
        val viewModel = BackdropListViewModel(app, mainApi)
        viewModel.refresh()
        idleUntil { viewModel.itemsLiveData.value != null }
        assertEquals(listOf("纯色", "清新"), viewModel.itemsLiveData.value!!.map { it.label })
        assertEquals(1101L, viewModel.getClassifyList()!![0].appResourceVoList!![0].resourceInfoId)
    }
}
