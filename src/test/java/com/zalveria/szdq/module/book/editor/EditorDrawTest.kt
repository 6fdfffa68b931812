/*
 * Drives the book-page editor under Robolectric through the AppScreens rule and checks that images
 * from the album, the camera, a cutout, a brush drawing and a tape drawing each end up as stickers
 * on the editor's sticker view. Each test opens the editor with s.editor(), reaches a panel or
 * page by tapping labelled buttons, then polls with s.until until a count or value is reached. The
 * steps must run in the order written because each expected sticker count builds on the one
 * before. photoInMediaStore seeds the single album photo that pick expects, and the segmentation
 * helper runs around every test.
 */
package com.zalveria.szdq.module.book.editor

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.provider.MediaStore
import android.view.View
import androidx.core.os.bundleOf
import com.zalveria.szdq.AppScreens
import com.zalveria.szdq.R
import com.zalveria.szdq.data.constants.Constants
import com.zalveria.szdq.module.book.album.AlbumListFragment
import com.zalveria.szdq.module.book.album.CutoutImageFragment
import com.zalveria.szdq.module.book.brush.BrushManageFragment
import com.zalveria.szdq.module.book.draw.DrawViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EditorDrawTest {
    @get:Rule
    val s = AppScreens()

    /**
     * Started before each test so the cutout step in the first test gets an answer, and stopped
     * after so no test inherits it.
     */
    @Before fun segmentation() { baiduai.BaiduAiStub.start() }
    @After fun stopSegmentation() = baiduai.BaiduAiStub.stop()

    /** One photo in MediaStore: a red square on white. */
    private fun photoInMediaStore() {
        val values = ContentValues().apply { put(MediaStore.Images.Media.DISPLAY_NAME, "photo.png"); put(MediaStore.Images.Media.MIME_TYPE, "image/png") }
        s.app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        // The insert only adds a row, so the PNG is written here to the path of the last photo
        // AlbumUtils.loadPhotos returns, after creating its parent directories.
        val file = File(utils.AlbumUtils.loadPhotos(s.app).last().filePath!!).apply { parentFile?.mkdirs() }
        val bmp = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        // Paints a 20x20 red block in the middle of the 60x60 white image, so pixel (30, 30) is
        // red and the corner pixel (2, 2) is white; the cutout checks rely on this layout.
        for (x in 20 until 40) for (y in 20 until 40) bmp.setPixel(x, y, Color.RED)
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Taps the album's cell [cell]: 0 is the camera, 1 the photo. */
    private fun pick(cell: Int): AlbumListFragment = s.page<AlbumListFragment>().apply {
        // Waits for exactly two cells, the camera cell and the one seeded photo, because the list
        // fills after the page opens.
        s.until("album") { binding.recyclerView.childCount == 2 }
        s.click(binding.recyclerView.getChildAt(cell))
    }

    @Test
    fun albumPhotoCameraAndCutoutBecomeImageStickers() {
        // Permissions are granted before anything else so the album can read MediaStore and the
        // camera intent can start.
        shadowOf(s.app).grantPermissions(*Constants.MANIFEST_PERMISSIONS)
        photoInMediaStore()
        val f = s.editor()
        s.tap("相册", f.binding.root)
        // pick(1) selects the seeded photo, and the header's right button confirms it, which
        // should give the first sticker.
        s.click(pick(1).binding.headerLayout.findViewById(R.id.header_right_btn))
        s.until("photo sticker") { f.binding.stickView.stickerCount == 1 }

        s.tap("完成", f.binding.root)
        s.tap("相册", f.binding.root)
        val album = pick(0).requireActivity()
        // Cell 0 starts an image-capture activity for result; the shadow hands back its intent so
        // the test can reply with a 40x30 blue bitmap in the "data" extra.
        val capture = shadowOf(album).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val shot = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        shadowOf(album).receiveResult(capture.intent, Activity.RESULT_OK, Intent().putExtra("data", shot))
        s.until("camera sticker") { f.binding.stickView.stickerCount == 2 }

        // With intent_cutout set to true, the picked photo goes to CutoutImageFragment rather than
        // straight to the editor.
        s.open<AlbumListFragment>(bundleOf("intent_cutout" to true))
        s.click(pick(1).binding.headerLayout.findViewById(R.id.header_right_btn))
        val cut = s.page<CutoutImageFragment>()
        val right = cut.binding.headerLayout.findViewById<View>(R.id.header_right_btn)
        // The same right button is clicked twice: first to run the cutout, which fills
        // photoPathLiveData, and again after the result to add the cutout as the third sticker.
        s.click(right)
        s.until("cut out") { !cut.viewModel.photoPathLiveData.value.isNullOrEmpty() }
        val out = BitmapFactory.decodeFile(cut.viewModel.photoPathLiveData.value)
        // A transparent corner and a red centre show that the white background was removed and the
        // red square was kept.
        assertEquals(0, Color.alpha(out.getPixel(2, 2)))
        assertEquals(Color.RED, out.getPixel(30, 30))
        s.click(right)
        s.until("cut-out sticker") { f.binding.stickView.stickerCount == 3 }
    }

    @Test
    fun brushDrawingAndDrawScreenTapeBecomeImageStickers() {
        val f = s.editor()
        val brushes = s.panel<BrushManageFragment>(f, "画笔")
        fun grid() = s.lists(brushes.requireView()).firstOrNull { it.childCount > 0 && it != brushes.binding.typeRecyclerView }
        s.until("brushes") { grid() != null }
        s.click(grid()!!.getChildAt(0))
        // Brush mode is recognised by loadingLiveData being true and the drawing view having been
        // laid out; the header is hidden while the mode lasts.
        s.until("brush mode") { f.viewModel.loadingLiveData.value == true && f.binding.myview.width > 0 }
        assertEquals(View.GONE, f.binding.headerLayout.visibility)
        // Pins the mapping from bar progress 37 to brush size 60; settle gives the change listener
        // time to post the value.
        f.binding.brushSize.progress = 37
        s.settle(100)
        assertEquals(60, f.viewModel.brushSize.value)
        // Two drags, one through three points and one through two, leave three entries in tapList;
        // a single 撤销 then removes one.
        s.drag(f.binding.myview, 40f to 40f, 100f to 100f, 160f to 160f)
        s.drag(f.binding.myview, 40f to 200f, 100f to 260f)
        assertEquals(3, f.binding.myview.tapList.size)
        s.tap("撤销", f.binding.layoutBrush)
        assertEquals(2, f.binding.myview.tapList.size)
        s.tap("确定", f.binding.layoutBrush)
        s.until("pattern sticker") { f.binding.stickView.stickerCount == 1 }
        s.tap("完成", f.binding.root)
        // After 完成 the editor has left brush mode, so loadingLiveData reads false again.
        assertEquals(false, f.viewModel.loadingLiveData.value)

        // DrawViewFragment gets a tape image URL on StubServer plus its type and id; tapeHeight
        // becomes positive only once that image has loaded.
        val draw = s.open<DrawViewFragment>(bundleOf("intent_tape_res_url" to StubServer.baseUrl() + "files/img/tape_blue.png",
            "intent_tape_res_type" to 2, "intent_tape_res_id" to 2201L))
        s.until("tape") { draw.binding.graffitiView.tapeHeight > 0 }
        s.drag(draw.binding.graffitiView, 20f to 100f, 200f to 100f)
        s.drag(draw.binding.graffitiView, 20f to 200f, 200f to 260f)
        // Two strokes and one undo leave a single tape stroke, which 保存 turns into the second
        // sticker.
        s.tap("撤销", draw.requireView())
        assertEquals(1, draw.binding.graffitiView.tapeList.size)
        s.tap("保存", draw.requireView())
        s.until("tape sticker") { f.binding.stickView.stickerCount == 2 }
    }

    @Test
    fun tapeStrokesKeepTheSizeTheyWereDrawnWith() {
        fun tape(file: String) = s.open<DrawViewFragment>(bundleOf("intent_tape_res_url" to StubServer.baseUrl() + "files/img/" + file,
            "intent_tape_res_type" to 2, "intent_tape_res_id" to 2201L))
        val none = tape("no_such_tape.png") // a tape that never loads: nothing is drawn or saved
        s.drag(none.binding.graffitiView, 20f to 100f, 200f to 100f)
        s.tap("保存", none.requireView())
        assertEquals(0, none.binding.graffitiView.tapeList.size)

        val draw = tape("tape_blue.png")
        val view = draw.binding.graffitiView
        // The loaded tape starts at 45 px, bar progress 50 gives 70 and progress 100 gives 95, so
        // each stroke must keep the height that was in force when it was drawn.
        s.until("tape") { view.tapeHeight == 45 }
        s.drag(view, 20f to 60f, 200f to 60f)
        draw.binding.speedSeek.progress = 50
        s.until("70 px tape") { view.tapeHeight == 70 }
        s.drag(view, 20f to 200f, 200f to 200f)
        val tiles = ArrayList<Int>() // the heights of the tape pieces drawn
        // This Canvas subclass records the destination height of every drawBitmap call, one entry
        // per tape piece drawn.
        view.draw(object : Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) {
            override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: RectF, paint: Paint?) { tiles += dst.height().toInt() }
        })
        // The distinct heights 44 and 70 show the first stroke kept its smaller size after the bar
        // changed, while the second stroke took the new one.
        assertEquals(listOf(44, 70), tiles.distinct())
        // a size chosen after the strokes stays through a redraw
        draw.binding.speedSeek.progress = 100
        s.until("95 px tape") { view.tapeHeight == 95 }
        // A redraw followed by settle must not put tapeHeight back to either stroke's size.
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        s.settle()
        assertEquals(95, view.tapeHeight)
    }
}
