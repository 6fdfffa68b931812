package com.zalveria.szdq.module.book.editor

import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.xiaopo.flying.sticker.TextSticker
import com.zalveria.szdq.R
import com.zalveria.szdq.TestApp
import com.zalveria.szdq.data.bean.ResourcesItemModel
import com.zalveria.szdq.data.constants.Constants
import com.zalveria.szdq.module.book.editor.Flow.click
import com.zalveria.szdq.module.book.editor.Flow.editor
import com.zalveria.szdq.module.book.editor.Flow.lists
import com.zalveria.szdq.module.book.editor.Flow.models
import com.zalveria.szdq.module.book.editor.Flow.panel
import com.zalveria.szdq.module.book.editor.Flow.until
import com.zalveria.szdq.module.book.emote.EmoteTabFragment
import com.zalveria.szdq.module.book.paster.PasterListFragment
import com.zalveria.szdq.module.book.text.AddTextFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class EditorStickerTest {
    @Before fun setUp() { StubServer.start() }
    @After fun tearDown() = StubServer.stop()

    @Test
    fun freeStickerIsAddedLockedOneAsksForLogin() {
        val f = editor()
        val panel = panel<PasterListFragment>(f, "贴纸")
        until("two sections") { panel.requireView().lists().count { it.id == R.id.recycleView && it.childCount > 0 } == 2 }
        val (free, second) = panel.requireView().lists().filter { it.id == R.id.recycleView }
        @Suppress("UNCHECKED_CAST")
        fun items(rv: RecyclerView) = (rv.adapter as CommonAdapter<ResourcesItemModel>).currentList
        assertEquals(0, items(free)[0].lockFlag)
        free.getChildAt(0).performClick()
        until("image sticker") { f.binding.stickView.stickerCount == 1 }
        assertEquals(items(free)[0].url, models(f)[0].photoPath)

        val locked = items(second).indexOfFirst { it.lockFlag != 0 }
        second.getChildAt(locked).performClick()
        Flow.pump(3)
        assertEquals("请先登录~", ShadowToast.getTextOfLatestToast())
        assertEquals(1, f.binding.stickView.stickerCount)
    }

    @Test
    fun textWithEmptyCheckSizeColourAndDownloadedFont() {
        shadowOf(Flow.app).grantPermissions(*Constants.MANIFEST_PERMISSIONS)
        val f = editor()
        val text = panel<AddTextFragment>(f, "文字")
        text.requireView().click("完成")
        assertEquals("文字内容不能为空~", ShadowToast.getTextOfLatestToast())
        assertEquals(0, f.binding.stickView.stickerCount)
        until("cells") { listOf(text.binding.colorRecycleView, text.binding.sizeRecycleView, text.binding.recyclerView).all { it.childCount > 2 } }
        text.binding.colorRecycleView.getChildAt(2).performClick()
        text.binding.sizeRecycleView.getChildAt(2).performClick()
        text.binding.recyclerView.getChildAt(0).performClick()
        until("font file") { text.viewModel.stickerLiveData.value?.textFamily?.let { File(it).length() > 0 } == true }
        text.binding.editText.setText("你好")
        text.requireView().click("完成")
        until("text sticker") { f.binding.stickView.stickerCount == 1 }
        val sticker = f.binding.stickView.handingSticker as TextSticker
        assertEquals("你好", sticker.text)
        assertEquals("#F44336", sticker.textColor)
        assertEquals(23f, sticker.maxTextSize)
        assertEquals(text.viewModel.stickerLiveData.value?.textFamily, sticker.typeFacePath)
    }

    @Test
    fun emoteBecomesATextSticker() {
        val f = editor()
        val tabs = panel<EmoteTabFragment>(f, "颜文字")
        tabs.requireView().lists().first { it.childCount > 0 }.getChildAt(0).performClick()
        until("emote sticker") { f.binding.stickView.stickerCount == 1 }
        assertTrue(f.binding.stickView.handingSticker is TextSticker)
    }
}
