/*
 * Covers adding stickers from the editor's panels: free and locked pasters, text with its empty
 * check, colour, size and a downloaded font, and emotes, plus DownloadUtils finishing a download
 * that comes without a length. Each test opens a panel with s.panel, clicks cells in its lists
 * once s.until has seen them filled, and checks the editor's sticker count, the selected sticker
 * or the latest toast. Shared state is changed only inside the test that needs it and put back:
 * the signed-in user is cleared in a finally block, and StubServer is restarted after being
 * stopped.
 */
package com.zalveria.szdq.module.book.editor

import androidx.recyclerview.widget.RecyclerView
import app.local.prefs.AppPreferences
import com.sun.net.httpserver.HttpServer
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.data.bean.User
import com.xiaopo.flying.sticker.TextSticker
import com.zalveria.szdq.AppScreens
import com.zalveria.szdq.R
import com.zalveria.szdq.data.bean.ResourcesItemModel
import com.zalveria.szdq.data.constants.Constants
import com.zalveria.szdq.module.book.emote.EmoteTabFragment
import com.zalveria.szdq.module.book.paster.PasterListFragment
import com.zalveria.szdq.module.book.text.AddTextFragment
import com.zalveria.szdq.module.dialog.ProgressDialog
import com.zalveria.szdq.module.dialog.UnlockVipDialog
import com.zalveria.szdq.utils.download.DownloadUtils
import download.DownloadListener
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicReference
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class EditorStickerTest {
    @get:Rule
    val s = AppScreens()

    @Test
    fun freeStickerIsAddedLockedOneAsksForLogin() {
        val f = s.editor()
        val panel = s.panel<PasterListFragment>(f, "贴纸")
        // Waits until two recycleView lists have cells: the free section and a second one that
        // holds a locked item.
        s.until("two sections") { s.lists(panel.requireView()).count { it.id == R.id.recycleView && it.childCount > 0 } == 2 }
        val (free, second) = s.lists(panel.requireView()).filter { it.id == R.id.recycleView }
        @Suppress("UNCHECKED_CAST")
        fun items(rv: RecyclerView) = (rv.adapter as CommonAdapter<ResourcesItemModel>).currentList
        assertEquals(0, items(free)[0].lockFlag)
        s.click(free.getChildAt(0))
        s.until("image sticker") { f.binding.stickView.stickerCount == 1 }
        // The new sticker's photoPath is the clicked item's url.
        assertEquals(items(free)[0].url, s.models(f)[0].photoPath)
        assertEquals(false, f.viewModel.dialogLiveData.value) // the panel closes

        // The first item with a non-zero lockFlag is clicked while signed out, which gives a toast
        // and opens the sign-in screen.
        val locked = items(second).indexOfFirst { it.lockFlag != 0 }
        s.click(second.getChildAt(locked))
        assertEquals("请先登录~", ShadowToast.getTextOfLatestToast())
        s.back() // the sign-in screen
        assertEquals(1, f.binding.stickView.stickerCount)

        // signed in, the ad to unlock it: the ad stand-in never rewards, and its progress dialog closes
        AppPreferences.saveUser(s.app, User("u", null, false))
        try {
            s.click(second.getChildAt(locked))
            // left_btn of UnlockVipDialog takes the ad path; afterwards no ProgressDialog remains
            // and no sticker has been added.
            s.click(s.page<UnlockVipDialog>().requireView().findViewById(R.id.left_btn))
            assertTrue(s.fragments().none { it is ProgressDialog })
            assertEquals(1, f.binding.stickView.stickerCount)
        } finally {
            AppPreferences.clearUser(s.app)
        }
    }

    @Test
    fun textWithEmptyCheckSizeColourAndDownloadedFont() {
        shadowOf(s.app).grantPermissions(*Constants.MANIFEST_PERMISSIONS)
        val f = s.editor()
        val text = s.panel<AddTextFragment>(f, "文字")
        // Finishing with empty text shows a toast and adds no sticker.
        s.tap("完成", text.requireView())
        assertEquals("文字内容不能为空~", ShadowToast.getTextOfLatestToast())
        assertEquals(0, f.binding.stickView.stickerCount)
        // Waits for more than two cells in each list so that index 2 exists in the colour and size
        // lists.
        s.until("cells") { listOf(text.binding.colorRecycleView, text.binding.sizeRecycleView, text.binding.recyclerView).all { it.childCount > 2 } }
        s.click(text.binding.colorRecycleView.getChildAt(2))
        s.click(text.binding.sizeRecycleView.getChildAt(2))
        StubServer.stop() // a failed download leaves no file to be taken for the font next time
        // Font cell 0 clicked with the server down must end in the network-error toast.
        s.click(text.binding.recyclerView.getChildAt(0))
        s.until("download failed") { ShadowToast.getTextOfLatestToast() == "网络错误！" }
        StubServer.restart()
        s.click(text.binding.recyclerView.getChildAt(0))
        // Waits until textFamily names a file with content, then checks its bytes match the font
        // served from disk.
        s.until("font file") { text.viewModel.stickerLiveData.value?.textFamily?.let { File(it).length() > 0 } == true }
        val font = text.viewModel.stickerLiveData.value!!.textFamily!!
        assertArrayEquals(File("stubs/stubserver/data/fonts/DejaVuSansMono-Oblique.ttf").readBytes(), File(font).readBytes())
        text.binding.editText.setText("你好")
        s.tap("完成", text.requireView())
        s.until("text sticker") { f.binding.stickView.stickerCount == 1 }
        val sticker = f.binding.stickView.handingSticker as TextSticker
        assertEquals("你好", sticker.text)
        // Colour cell 2 gives #F44336 and size cell 2 gives a maximum text size of 23.
        assertEquals("#F44336", sticker.textColor)
        assertEquals(23f, sticker.maxTextSize)
        assertEquals(font, sticker.typeFacePath)
        assertEquals(false, f.viewModel.dialogLiveData.value)

        // the font, now on the phone, picked again for a new text
        s.tap("完成", f.binding.root)
        val again = s.panel<AddTextFragment>(f, "文字")
        s.until("fonts") { again.binding.recyclerView.childCount > 0 }
        // Picking the same font again, now stored on the device, must give the same path as
        // before.
        s.click(again.binding.recyclerView.getChildAt(0))
        again.binding.editText.setText("再见")
        s.tap("完成", again.requireView())
        s.until("second text sticker") { f.binding.stickView.stickerCount == 2 }
        assertEquals(font, (f.binding.stickView.handingSticker as TextSticker).typeFacePath)
    }

    @Test
    fun aFileSentWithoutALengthFinishesDownloading() {
        val bytes = File("stubs/stubserver/data/fonts/DejaVuSansMono-Oblique.ttf").readBytes()
        // Port 0 lets the system choose a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex -> ex.sendResponseHeaders(200, 0); ex.responseBody.use { it.write(bytes) } } // 0: chunked
        server.start()
        // An AtomicReference carries the path from the listener's thread to the polling check.
        val finished = AtomicReference<String>()
        DownloadUtils(s.app).download("http://127.0.0.1:${server.address.port}/chunked.ttf", object : DownloadListener {
            override fun onStart() {}
            override fun onProgress(progress: Int) {}
            override fun onFinish(filePath: String?) = finished.set(filePath)
            override fun onFail(message: String?) {}
        })
        s.until("finished") { finished.get() != null }
        server.stop(0)
        assertArrayEquals(bytes, File(finished.get()).readBytes())
    }

    @Test
    fun emoteTabsHoldTheirOwnGroupsAndAnEmoteBecomesATextSticker() {
        val f = s.editor()
        val tabs = s.panel<EmoteTabFragment>(f, "颜文字")
        // Three non-empty lists whose texts are all different show that each tab holds its own
        // group.
        s.until("tabs") { s.lists(tabs.requireView()).count { it.childCount > 0 } == 3 }
        assertEquals(3, s.lists(tabs.requireView()).map { s.texts(it) }.distinct().size)
        s.click(s.lists(tabs.requireView())[0].getChildAt(0))
        s.until("emote sticker") { f.binding.stickView.stickerCount == 1 }
        // An emote is added as a text sticker, not as an image.
        assertTrue(f.binding.stickView.handingSticker is TextSticker)
    }
}
