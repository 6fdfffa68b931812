package com.zalveria.szdq.module.book.editor

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.zalveria.szdq.R
import com.zalveria.szdq.TestApp
import com.zalveria.szdq.data.constants.Constants
import com.zalveria.szdq.module.book.album.AlbumListFragment
import com.zalveria.szdq.module.book.album.CutoutImageFragment
import com.zalveria.szdq.module.book.brush.BrushManageFragment
import com.zalveria.szdq.module.book.draw.DrawViewFragment
import com.zalveria.szdq.module.book.editor.Flow.app
import com.zalveria.szdq.module.book.editor.Flow.click
import com.zalveria.szdq.module.book.editor.Flow.drag
import com.zalveria.szdq.module.book.editor.Flow.editor
import com.zalveria.szdq.module.book.editor.Flow.lists
import com.zalveria.szdq.module.book.editor.Flow.next
import com.zalveria.szdq.module.book.editor.Flow.open
import com.zalveria.szdq.module.book.editor.Flow.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class EditorDrawTest {
    @Before fun setUp() { StubServer.start(); baiduai.BaiduAiStub.start() }
    @After fun tearDown() { StubServer.stop(); baiduai.BaiduAiStub.stop() }

    /** One photo in MediaStore: a red square on white. */
    private fun photoInMediaStore() {
        val values = ContentValues().apply { put(MediaStore.Images.Media.DISPLAY_NAME, "photo.png"); put(MediaStore.Images.Media.MIME_TYPE, "image/png") }
        app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val file = File(utils.AlbumUtils.loadPhotos(app).last().filePath!!).apply { parentFile?.mkdirs() }
        val bmp = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        for (x in 20 until 40) for (y in 20 until 40) bmp.setPixel(x, y, Color.RED)
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun AlbumListFragment.pick(cell: Int) {
        until("album") { binding.recyclerView.childCount == 2 }
        binding.recyclerView.getChildAt(cell).performClick()
    }

    @Test
    fun albumPhotoCameraAndCutoutBecomeImageStickers() {
        shadowOf(app).grantPermissions(*Constants.MANIFEST_PERMISSIONS)
        photoInMediaStore()
        val f = editor()
        f.binding.root.click("相册")
        next<AlbumListFragment>().apply { pick(1) }.binding.headerLayout.findViewById<View>(R.id.header_right_btn).performClick()
        until("photo sticker") { f.binding.stickView.stickerCount == 1 }

        f.binding.root.click("完成")
        f.binding.root.click("相册")
        val album = next<AlbumListFragment>().apply { pick(0) }.requireActivity()
        val capture = shadowOf(album).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val shot = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        shadowOf(album).receiveResult(capture.intent, Activity.RESULT_OK, Intent().putExtra("data", shot))
        until("camera sticker") { f.binding.stickView.stickerCount == 2 }

        open(AlbumListFragment::class.java, bundleOf("intent_cutout" to true)).apply { pick(1) }
            .binding.headerLayout.findViewById<View>(R.id.header_right_btn).performClick()
        val cut = next<CutoutImageFragment>()
        val right = cut.binding.headerLayout.findViewById<View>(R.id.header_right_btn)
        right.performClick()
        until("cut out") { !cut.viewModel.photoPathLiveData.value.isNullOrEmpty() }
        val out = BitmapFactory.decodeFile(cut.viewModel.photoPathLiveData.value)
        assertEquals(0, Color.alpha(out.getPixel(2, 2)))
        assertEquals(Color.RED, out.getPixel(30, 30))
        Flow.pump(30)
        right.performClick()
        until("cut-out sticker") { f.binding.stickView.stickerCount == 3 }
    }

    @Test
    fun brushDrawingAndDrawScreenTapeBecomeImageStickers() {
        val f = editor()
        val brushes = Flow.panel<BrushManageFragment>(f, "画笔")
        fun grid() = brushes.requireView().lists().firstOrNull { it.childCount > 0 && it != brushes.binding.typeRecyclerView }
        until("brushes") { grid() != null }
        grid()!!.getChildAt(0).performClick()
        until("brush mode") { f.viewModel.loadingLiveData.value == true && f.binding.myview.width > 0 }
        assertEquals(View.GONE, f.binding.headerLayout.visibility)
        f.binding.brushSize.progress = 37
        Flow.pump(2)
        assertEquals(60, f.viewModel.countLiveData.value)
        drag(f.binding.myview, 40f to 40f, 100f to 100f, 160f to 160f)
        drag(f.binding.myview, 40f to 200f, 100f to 260f)
        assertEquals(3, f.binding.myview.tapList.size)
        f.binding.layoutBrush.click("撤销")
        assertEquals(2, f.binding.myview.tapList.size)
        f.binding.layoutBrush.click("确定")
        until("pattern sticker") { f.binding.stickView.stickerCount == 1 }
        f.binding.root.click("完成")
        assertEquals(false, f.viewModel.loadingLiveData.value)

        val draw = open(DrawViewFragment::class.java, bundleOf("intent_tape_res_url" to StubServer.baseUrl() + "files/img/tape_blue.png",
            "intent_tape_res_type" to 2, "intent_tape_res_id" to 2201L))
        until("tape") { draw.binding.graffitiView.tapeHeight > 0 }
        drag(draw.binding.graffitiView, 20f to 100f, 200f to 100f)
        drag(draw.binding.graffitiView, 20f to 200f, 200f to 260f)
        draw.requireView().click("撤销")
        assertEquals(1, draw.binding.graffitiView.tapeList.size)
        draw.requireView().click("保存")
        until("tape sticker") { f.binding.stickView.stickerCount == 2 }
    }
}
