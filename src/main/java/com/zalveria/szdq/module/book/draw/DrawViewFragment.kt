/*
 * Shows a drawing screen where the user lays tape strokes with a brush loaded from the view
 * model's tape resource, sets the brush size with a seek bar, and can clear, undo or save the
 * strokes. Saving renders the drawing to a bitmap and crops it to the box around all tapes, padded
 * by half a tape height. The crop is written as a JPEG to the photo directory, and its size, path
 * and top-left offset are posted as an EditBPImageModelEvent before the activity finishes. The
 * fragment and view model are bound into the layout, so the layout can call the three action
 * methods.
 */
package com.zalveria.szdq.module.book.draw

import android.graphics.Bitmap
import android.graphics.PointF
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.zalveria.szdq.data.event.EditBPImageModelEvent
import com.zalveria.szdq.databinding.FragmentDrawViewBinding
import com.zalveria.szdq.module.base.MYBaseFragment
import com.xiaopo.flying.sticker.data.BPStickerModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import statusbar.StatusBarHelper
import util.getPhotoDir
import util.toBitmap
import util.writeBitmap
import java.io.File
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class DrawViewFragment : MYBaseFragment<FragmentDrawViewBinding, DrawViewModel>() {

    companion object {}

    /**
     * The fragment arguments are passed as the Koin parameter, so the bundle keys that
     * DrawViewModel reads must be set on these arguments.
     */
    override val viewModel: DrawViewModel by viewModel { parametersOf(arguments) }

    override fun shouldShowHeader(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.initStatus(activity)
        // A lifecycle owner is needed so LiveData-bound views in the layout update, and page lets
        // the layout call clearGraffiti, undoGraffiti and saveGraffiti.
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel
        initListeners()
    }

    private fun initListeners() {
        binding.headerLayout.setOnLeftImageViewClickListener { closeFragment(this) }
        // The brush is chosen from the tape resource before any stroke is drawn, so every stroke
        // uses it.
        binding.graffitiView.loadBrush(viewModel.tapeResUrl, viewModel.tapeResType)
        binding.speedSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                viewModel.progressLiveData.value = progress
                // LiveData.value may only be set on the main thread, and MainScope dispatches to
                // Main.
                MainScope().launch {
                    // Integer division makes the size step once per 10 progress units. For type 4,
                    // progress 0 gives 2 and progress 37 gives (37/10)*5 = 15. For other types,
                    // progress 0 gives 45 and progress 37 gives 45+15 = 60.
                    viewModel.brushSizeLiveData.value =
                        if (progress == 0) {
                            if (viewModel.tapeResType == 4) {
                                2
                            } else {
                                45
                            }
                        } else {
                            if (viewModel.tapeResType != 4) {
                                45 + (progress / 10) * 5
                            } else {
                                (progress / 10) * 5
                            }
                        }
                    // The size just stored is read back, so the view and the LiveData always hold
                    // the same value.
                    binding.graffitiView.setBrushSize(viewModel.brushSizeLiveData.value!!)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

    }

    private fun closeFragment(fragment: DrawViewFragment) {
        fragment.activity?.finish()
    }

    fun clearGraffiti(view: View) {
        binding.graffitiView.clearStrokes()
    }

    fun undoGraffiti(view: View) {
        binding.graffitiView.removeLastStroke()
    }

    fun saveGraffiti(view: View) {
        val result = binding.graffitiView.toBitmap()
        val bpStickerModel = BPStickerModel()
        val tapeList = binding.graffitiView.getTapeList()
        // With no tapes drawn, nothing is saved and the screen stays open.
        if (tapeList.size > 0) {
            // The box starts from the first tape's own points, so the min/max checks begin at real
            // coordinates and not at zero.
            val firstPoint = tapeList[0]
            val startPoint = PointF(firstPoint.start.x, firstPoint.start.y)
            val endPoint = PointF(firstPoint.end.x, firstPoint.end.y)

            // 计算所有胶带的外接矩形
            for (tapeModel in tapeList) {
                if (tapeModel.start.x < startPoint.x) {
                    startPoint.x = tapeModel.start.x
                }
                if (tapeModel.end.x < startPoint.x) {
                    startPoint.x = tapeModel.end.x
                }
                if (tapeModel.start.y < startPoint.y) {
                    startPoint.y = tapeModel.start.y
                }
                if (tapeModel.end.y < startPoint.y) {
                    startPoint.y = tapeModel.end.y
                }

                if (tapeModel.start.x > endPoint.x) {
                    endPoint.x = tapeModel.start.x
                }
                if (tapeModel.end.x > endPoint.x) {
                    endPoint.x = tapeModel.end.x
                }
                if (tapeModel.start.y > endPoint.y) {
                    endPoint.y = tapeModel.start.y
                }
                if (tapeModel.end.y > endPoint.y) {
                    endPoint.y = tapeModel.end.y
                }
            }
            // The box grows by half a tape on each side, within the drawing, so the tape's edges
            // stay in the image and a straight level or upright tape still has a height or width.
            val half = binding.graffitiView.tapeHeight / 2f
            // For example, tapes spanning x 100..300 at y 50 with tapeHeight 40 give half 20, a
            // box of 80..320 by 30..70, and a 240x40 crop. Clamping keeps the box inside the
            // rendered bitmap.
            startPoint.set(max(0f, startPoint.x - half), max(0f, startPoint.y - half))
            endPoint.set(min(result.width.toFloat(), endPoint.x + half), min(result.height.toFloat(), endPoint.y + half))
            val width = abs(endPoint.x - startPoint.x).toInt()
            val height = abs(endPoint.y - startPoint.y).toInt()
            // The start coordinates are already clamped to zero or more, and createBitmap takes
            // whole pixels, so fractions are truncated.
            val bitmap = Bitmap.createBitmap(result, abs(startPoint.x).toInt(), abs(startPoint.y).toInt(), width, height)
            val photoDir = requireActivity().getPhotoDir()
            // The file name is the current time in milliseconds.
            val photoName = "${System.currentTimeMillis()}.jpg"
            requireActivity().writeBitmap(bitmap, photoDir + File.separator + photoName, null)
            bpStickerModel.width = bitmap.width
            bpStickerModel.height = bitmap.height
            bpStickerModel.photoPath = photoDir + File.separator + photoName
            // px and py are the crop's top-left corner in drawing coordinates, so whoever handles
            // the event can place the sticker where the tape was drawn.
            bpStickerModel.px = startPoint.x
            bpStickerModel.py = startPoint.y
            bpStickerModel.type = 1

            EventBus.getDefault().post(EditBPImageModelEvent(bpStickerModel))
            // The activity finishes only after the event is posted.
            activity?.finish()
        }
    }
}
