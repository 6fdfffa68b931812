/*
 * Edits one book page: stickers on stickView sit above a stack of background images in llBg, and
 * two drawing views sit alongside, myview for brush type 1 and graffitiView for other brush types.
 * Toolbar taps call the public on...Click methods, and panels chosen with showChildFragment open
 * in child_fc. The results reach the PageActionListener overrides below, which add or replace
 * stickers, switch brushes and rebuild the backgrounds. LiveData flags on the view model decide
 * which panels show: editing, header, body, saving, dialog and loading. saveSnapshot turns a
 * finished drawing into an image sticker. Saving goes through EditBookDescNameDialog, which writes
 * stickView to a file and stores it through the view model.
 */
package com.zalveria.szdq.module.book

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.welsalia.base.util.IntentStarter
import com.welsalia.permission.PermissionRequester
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalveria.szdq.R
import com.zalveria.szdq.data.bean.BrushEventModel
import com.zalveria.szdq.data.bean.ResourcesItemModel
import com.zalveria.szdq.data.constants.Constants
import com.zalveria.szdq.databinding.FragmentAddBookPageBinding
import com.zalveria.szdq.db.entity.HandAccoutEntity
import com.zalveria.szdq.module.base.MYBaseFragment
import com.zalveria.szdq.module.book.album.AlbumListFragment
import com.zalveria.szdq.module.book.backdrop.BackdropListFragment
import com.zalveria.szdq.module.book.brush.BrushManageFragment
import com.zalveria.szdq.module.book.emote.EmoteTabFragment
import com.zalveria.szdq.module.book.paster.PasterListFragment
import com.zalveria.szdq.module.book.text.AddTextFragment
import com.zalveria.szdq.module.dialog.EditBookDescNameDialog
import com.xiaopo.flying.sticker.BitmapStickerIcon
import com.xiaopo.flying.sticker.CopyIconEvent
import com.xiaopo.flying.sticker.DeleteIconEvent
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.DrawableUtils
import com.xiaopo.flying.sticker.FlipHorizontallyEvent
import com.xiaopo.flying.sticker.ResizeIconEvent
import com.xiaopo.flying.sticker.ScaleIconEvent
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker
import com.xiaopo.flying.sticker.data.BPStickerModel
import display.DensityUtils
import display.StatusBarHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logger.AdLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toast.ToastUtils
import tools.BitmapUtils
import tools.FileUtils
import app.audio.StringUtils
import tools.ToastHelper
import tools.ViewUtils
import java.io.File
import kotlin.math.abs

/**
 * Registered as the view model's action listener in onActivityCreated, so the override methods
 * below run on that view model's calls.
 */
class AddBookPageFragment : MYBaseFragment<FragmentAddBookPageBinding, AddBookPageViewModel>(),
    AddBookPageViewModel.PageActionListener {
    /**
     * Built on the first showEditNameDialog call and reused after that; its listener is set again
     * on every show.
     */
    private var editNameDialog: EditBookDescNameDialog? = null
    /**
     * Set only by showChildFragment; reading it before any panel has been opened throws
     * UninitializedPropertyAccessException.
     */
    lateinit var childFragment: Fragment

    /**
     * Koin creates the view model with the fragment's arguments Bundle as its parameter, resolved
     * lazily on first access.
     */
    private val pageViewModel: AddBookPageViewModel by viewModel { parametersOf(arguments) }

    override val viewModel: AddBookPageViewModel
        get() = pageViewModel

    /** runWithTopOnAd for the page's save code, which is outside the class. */
    internal fun runWithInterstitialAd(actionSwitcher: String, action: () -> Unit) = runWithTopOnAd(actionSwitcher, action)

    companion object {
        // Opens this fragment through IntentStarter and hands it the optional bundle as its data.
        fun start(any: Any, bundle: Bundle? = null) {
            IntentStarter.create(any).withData(bundle).startFragment(AddBookPageFragment::class.java)
        }
    }

    /**
     * 显示输入名字的Dialog
     *
     * @param finish 取消后是否关闭页面
     */
    private fun showEditNameDialog(finish: Boolean? = false) {
        // The dialog gets the account id, account name and book name only when it is first built.
        // Later changes reach it only through setEntity in onAccountSelected.
        if (editNameDialog == null) {
            editNameDialog = EditBookDescNameDialog.newInstance(
                viewModel.accountId,
                viewModel.accountName,
                viewModel.bookName
            )
        }
        editNameDialog?.setHorizontalMargin(22)?.setCancelableFlag(true)
            ?.show(requireActivity().supportFragmentManager, EditBookDescNameDialog::class.java.name)
        // Setting the listener on each call means onCancel sees the finish flag of the latest
        // call, not the first.
        editNameDialog?.setListener(object : EditBookDescNameDialog.Listener {
            override fun onSave(name: String?, accoutEntity: HandAccoutEntity?) {
                // If getSaveFile returns null, nothing happens and the dialog stays open.
                val file = FileUtils.getSaveFile(requireActivity())
                if (file != null) {
                    // layoutNumMenu is hidden before stickView is written to the file.
                    binding.layoutNumMenu.visibility = View.GONE
                    // A null result from save ends the handler silently; only a non-null image
                    // file goes on to saveAccountDesc.
                    val imageFile = binding.stickView.save(file, requireActivity())
                    if (imageFile != null) {
                        // saveAccountDesc runs in viewModel.execute with name asserted non-null.
                        // On success the dialog closes and finishSave completes the save; on error
                        // showSaveFailed runs and the dialog stays open.
                        viewModel.execute {
                            saveAccountDesc(accoutEntity, name!!, imageFile)
                        }.onSuccess {
                            editNameDialog?.dismiss()
                            finishSave(this@AddBookPageFragment, accoutEntity)
                        }.onError { t ->
                            showSaveFailed()
                        }
                    }
                }
            }

            // Deleting opens SelectHandAccountFragment from this page instead of closing the
            // dialog.
            override fun onDelete() {
                SelectHandAccountFragment.start(this@AddBookPageFragment)
            }

            // Cancel closes the page only when the dialog was opened with finish = true, which the
            // header's left button does.
            override fun onCancel() {
                editNameDialog!!.dismiss()
                if (finish == true) {
                    activity?.finish()
                }
            }
        })
    }

    /**
     * Rebuilds llBg from resourceItemsLiveData, one ImageView per item in list order. It replaces
     * the fixed height set by adjustLayoutHeight with WRAP_CONTENT, so the container grows with
     * its images.
     */
    private fun refreshBackground() {
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.llBgLayout.layoutParams = layoutParams
        binding.llBg.removeAllViews()
        // Kept invisible while the children are removed and re-added, then shown again below.
        binding.llBgLayout.visibility = View.INVISIBLE
        val resourcesItemModels = viewModel.resourceItemsLiveData.value
        if (resourcesItemModels != null) {
            for (resourcesItemModel in resourcesItemModels) {
                val imageView = ImageView(requireActivity())
                imageView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // adjustViewBounds lets each image's height follow its aspect ratio under
                // MATCH_PARENT width, so the stacked images keep their proportions.
                imageView.adjustViewBounds = true
                Glide.with(requireActivity()).load(resourcesItemModel.url)
                    .into(imageView)

                binding.llBg.addView(imageView)
            }
        }
        binding.llBgLayout.visibility = View.VISIBLE
        val resourcesItemModels1 =
            viewModel.resourceItemsLiveData.value
        val count = resourcesItemModels1?.size!!
        // Only shows the menu: with two items the menu keeps whatever visibility it had, for
        // example after onSave hid it.
        if (count >= 3) {
            binding.layoutNumMenu.visibility = View.VISIBLE
        }
        // The scroll is posted 100 ms later so the newly added image views have a chance to be
        // laid out before scrolling to the bottom.
        binding.scrollView.postDelayed({
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }, 100)
    }

    /**
     * 设置TouchListener
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListeners() {
        // 编辑贴纸时禁止ScrollView拦截触摸事件
        binding.scrollView.setOnTouchListener { _, _ ->
            binding.stickView.parent.requestDisallowInterceptTouchEvent(false)
            // Giving the parent back its intercept right and returning false lets the ScrollView
            // keep scrolling normally.
            false
        }
        // While savingLiveData is true (set when a sticker is added or clicked), the parent is
        // told not to intercept, so a drag moves the sticker instead of scrolling. Returning false
        // still lets StickerView handle the touch.
        binding.stickView.setOnTouchListener { _, _ ->
            val isEditing = viewModel.savingLiveData.value == true
            binding.stickView.parent.requestDisallowInterceptTouchEvent(isEditing)
            false
        }
    }

    private fun initData() {
        // Touch listeners are installed before stickers are restored, and setupStickerView has
        // already run in onActivityCreated, so restored stickers fire onStickerAdded.
        setupTouchListeners()
        restoreStickers()
    }

    /**
     * Sizes llBgLayout to the screen height minus 135 dp for the bars above and below. If 135 dp
     * comes to 405 px, a 2340 px screen gives 1935 px. The size lasts until refreshBackground
     * replaces these params.
     */
    private fun adjustLayoutHeight() {
        // 计算屏幕高度
        val screenHeight = DensityUtils.getScreenHeight(requireActivity())
        // 计算布局高度，减去上方和下方的按钮或其他布局的高度
        val layoutHeight = screenHeight - DensityUtils.dp2px(requireActivity(), 135)
        // 设置布局的高度
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        layoutParams.height = layoutHeight
        binding.llBgLayout.layoutParams = layoutParams
    }

    /**
     * 恢复回显的贴纸等等
     *
     */
    private fun restoreStickers() {
        // A stickerBgResourceId of zero or less skips loading the background resources.
        if (viewModel.stickerBgResourceId > 0) {
            viewModel.loadResourceItems(viewModel.stickerBgResourceId)
        }
        // An empty resJson restores nothing, and stickView keeps its visibility.
        if (StringUtils.isNotEmpty(viewModel.resJson)) {
            // Initializing a bitmap from paths of images and adding it to stickerView
            binding.stickView.visibility = View.INVISIBLE
            // Gson reads the saved sticker list; malformed JSON makes fromJson throw.
            val entities = Gson().fromJson<List<BPStickerModel>>(
                viewModel.resJson,
                object : TypeToken<List<BPStickerModel>>() {}.type
            )
            for (addPageImageModel in entities) {
                // Type 1 entries are image stickers; any other type is rebuilt as a text sticker.
                if (addPageImageModel.type == 1) {
                    onImageEdited(addPageImageModel)
                } else {
                    onTextEdited(addPageImageModel)
                }
            }
            // Network images are added later by Glide, so the count is checked after a pause. The
            // view is shown then in any case; images still loading appear as they arrive. The
            // sticker listener is installed first, so onStickerAdded has set savingLiveData for
            // each restored sticker; once every sticker has arrived, this block resets those panel
            // flags and drops the selection.
            launch {
                // 延时后检查贴纸数量
                delay(300)
                binding.stickView.visibility = View.VISIBLE
                // Example: five saved entries with one network image still loading at 300 ms gives
                // a count of 4, not 5. The flags then stay as onStickerAdded set them, and the
                // last added sticker stays handled.
                if (binding.stickView.stickerCount == entities.size) {
                    viewModel.editingLiveData.value = false
                    viewModel.headerLiveData.value = false
                    viewModel.savingLiveData.value = false
                    viewModel.bodyLiveData.value = false
                    binding.stickView.cancelHandleSticker()
                }
            }
        }
    }

    /**
     * 自定义设置
     *
     */
    private fun setupListeners() {
        // The root must be focusable and focused, or its key listener never receives the back key.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        //监听返回键并做处理
        binding.root.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(
                v: View?,
                keyCode: Int,
                event: KeyEvent?
            ): Boolean {
                // Only ACTION_DOWN of the back key is handled and consumed; the ACTION_UP that
                // follows returns false.
                if (event?.action == KeyEvent.ACTION_DOWN
                    && keyCode == KeyEvent.KEYCODE_BACK
                ) {
                    // loadingLiveData is true while a brush is active (see onBrushSelected). Back
                    // then turns the drawing into a sticker and leaves drawing mode instead of
                    // opening the save dialog.
                    if (viewModel.loadingLiveData.value == true) {
                        saveSnapshot()
                        viewModel.loadingLiveData.value = false
                    } else {
                        showEditNameDialog()
                    }
                    return true
                }
                return false
            }
        })

        // The left button opens the dialog with finish = true, so cancelling it closes the page;
        // the right button only opens it.
        binding.headerLayout.setOnLeftImageViewClickListener { showEditNameDialog(true) }
        binding.headerLayout.setOnRightImageViewClickListener { showEditNameDialog() }

        // Same exit from drawing mode as the back key and onCancelClick: snapshot first, then
        // clear the flag.
        binding.brushBack.setOnLeftImageViewClickListener {
            saveSnapshot()
            viewModel.loadingLiveData.value = false
        }

        binding.speedSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Changes made in code, such as the progress set in onRotateToggle, are ignored
                // here, so setting the bar never rotates the sticker.
                if (!fromUser) return
                // Progress is read as a share of 100 and turned into whole degrees: 25 gives 90,
                // and 33 gives 11880 / 100 = 118 after integer division.
                val angle = progress * 360 / 100
                // postValue updates pageIndexLiveData later on the main thread, while the rotation
                // is applied at once.
                viewModel.pageIndexLiveData.postValue(angle)
                binding.stickView.customRotate(angle)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

        binding.brushSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Unlike speedSeek there is no fromUser check, so sizes set in code are stored and
                // applied too.
                viewModel.brushSize.value = progress
                // applyBrushSize runs in a coroutine started on MainScope, which uses the main
                // dispatcher.
                MainScope().launch {
                    applyBrushSize(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

    }

    /**
     * 贴纸呈现的自定义设置
     */
    private fun setupStickerView() {
        // Set the icons for the sticker
        val deleteIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_cancel_white_24dp
            ),
            BitmapStickerIcon.LEFT_TOP
        )
        deleteIcon.iconEvent = DeleteIconEvent()
        val flipIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_duizhan
            ),
            BitmapStickerIcon.RIGHT_TOP
        )
        flipIcon.iconEvent = FlipHorizontallyEvent()
        val copyIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_input_copy_x24
            ),
            BitmapStickerIcon.LEFT_BOTTOM
        )
        copyIcon.iconEvent = CopyIconEvent()
        val scaleIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_scale
            ),
            BitmapStickerIcon.RIGHT_BOTTOM
        )
        scaleIcon.iconEvent = ScaleIconEvent()
        // Put deleteIcon, copyIcon, scaleIcon, flipIcon
        binding.stickView.setIcons(listOf(deleteIcon, copyIcon, scaleIcon, flipIcon))
        // A white background is set on stickView itself. The four icons above sit one per corner
        // of the selected sticker.
        binding.stickView.setBackgroundColor(Color.WHITE)
        binding.stickView.setLocked(false)
        binding.stickView.setConstrained(true)
        // Handling stickerView events
        binding.stickView.setOnStickerOperationListener(object :
            StickerView.OnStickerOperationListener {
            // Adding a sticker, including each restored one, sets savingLiveData. footerLiveData
            // records whether the new sticker is text.
            override fun onStickerAdded(sticker: Sticker) {
                viewModel.savingLiveData.value = true
                viewModel.footerLiveData.setValue(sticker is TextSticker)
            }

            override fun onStickerClicked(sticker: Sticker) {
                viewModel.footerLiveData.setValue(sticker is TextSticker)
                viewModel.savingLiveData.value = true
                // The angle is truncated here (44.9 gives 44), while onRotateToggle rounds it
                // (44.9 gives 45).
                viewModel.pageIndexLiveData.value = sticker.getCurrentAngle().toInt()
                viewModel.footerLiveData.value = sticker is TextSticker
            }

            // Deleting a sticker clears all four panel flags, as onStickerOtherClicked does.
            override fun onStickerDeleted(sticker: Sticker) {
                viewModel.editingLiveData.value = false
                viewModel.headerLiveData.value = false
                viewModel.savingLiveData.value = false
                viewModel.bodyLiveData.value = false
            }

            override fun onStickerDragFinished(sticker: Sticker) {
            }

            override fun onStickerZoomFinished(sticker: Sticker) {

            }

            override fun onStickerFlipped(sticker: Sticker) {
            }

            override fun onStickerDoubleTapped(sticker: Sticker) {
            }

            // A tap outside any sticker resets the same four flags as onCancelStickerClick, but
            // does not call cancelHandleSticker.
            override fun onStickerOtherClicked() {
                viewModel.editingLiveData.value = false
                viewModel.headerLiveData.value = false
                viewModel.savingLiveData.value = false
                viewModel.bodyLiveData.value = false
            }

            override fun onStickerTouchedDown(sticker: Sticker) {
            }

            override fun onStickerScaleFinishEd(sticker: Sticker) {
            }
        })
    }

    /**
     * 返回键是否应该被拦截
     *
     * @return 返回键是否应该被拦截
     */
    override fun shouldInterceptBack(): Boolean {
        return false
    }

    /**
     * The haptic call asks to ignore the user's global haptic setting. The same pattern comes
     * before every layer and rotate action below.
     */
    fun onRotate45Click(view: View) {
        //震动
        view.performHapticFeedback(
            HapticFeedbackConstants.LONG_PRESS,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
        binding.stickView.right45Rotate()
    }

    /**
     * Same path as the back key in drawing mode.
     */
    fun onCancelClick(view: View) {
        saveSnapshot()
        viewModel.loadingLiveData.value = false
    }

    fun onClearClick(view: View) {
        // Type 1 clears myview; otherwise every graffiti stroke is removed.
        if (viewModel.brushType.value != null && viewModel.brushType.value == 1) {
            // A null brushType or any type other than 1 goes to graffitiView.
            binding.myview.clearAll()
        } else {
            binding.graffitiView.clearStrokes()
        }
    }

    fun onBrushClick(view: View) {
        // Without a positive brushId the page shows a toast and finishes, because the brush panel
        // has no id to open with.
        if (viewModel.brushId > 0) {
            // dialogLiveData and bookNameLiveData show the child panel and its title;
            // hideChildPanel resets both.
            viewModel.dialogLiveData.value = true
            val f = BrushManageFragment().apply {
                arguments = bundleOf("intent_brush_id" to this@AddBookPageFragment.viewModel.brushId)
            }
            showChildFragment(f)
            viewModel.bookNameLiveData.value = "选择画笔"
        } else {
            ToastHelper.showToast(requireActivity(), "资源ID丢失,请重试~")
            activity?.finish()
        }
    }

    fun onPasterClick(view: View) {
        // Same guard as onBrushClick, checking pasterId and passing it as intent_paster_id.
        if (viewModel.pasterId > 0) {
            viewModel.dialogLiveData.value = true
            val f = PasterListFragment().apply {
                arguments = bundleOf("intent_paster_id" to this@AddBookPageFragment.viewModel.pasterId)
            }
            showChildFragment(f)
            viewModel.bookNameLiveData.value = "选择贴纸"

        } else {
            ToastHelper.showToast(requireActivity(), "资源ID丢失,请重试~")
            activity?.finish()
        }
    }

    fun onBackdropClick(view: View) {
        // Unlike the brush and paster panels, the backdrop, text and emote panels need no id.
        showChildFragment(BackdropListFragment())
        viewModel.bookNameLiveData.value = "选择背景"
        viewModel.dialogLiveData.value = true
    }

    fun onAddTextClick(view: View) {
        viewModel.dialogLiveData.value = true
        showChildFragment(AddTextFragment())
        viewModel.bookNameLiveData.value = "选择文本"
    }

    fun onEmoteClick(view: View) {
        viewModel.dialogLiveData.value = true
        showChildFragment(EmoteTabFragment())
        viewModel.bookNameLiveData.value = "选择颜文字"
    }

    /**
     * Only hides the panel and clears its title. The fragment stays in child_fc until the next
     * showChildFragment replaces it.
     */
    fun hideChildPanel() {
        viewModel.dialogLiveData.value = false
        viewModel.bookNameLiveData.value = ""
    }

    /**
     * replace drops whatever panel was in child_fc. commit() applies it later, so the new fragment
     * is not attached when this returns.
     */
    fun showChildFragment(fragment: Fragment) {
        childFragment = fragment
        childFragmentManager.beginTransaction().replace(R.id.child_fc, fragment)
            .commit()
    }

    fun onAddPhotoClick(view: View) {
        // Asks for Constants.MANIFEST_PERMISSIONS with the two explanation texts; the first block
        // shows a toast about refusal.
        PermissionRequester.requestPermissions(
            this,
            Constants.MANIFEST_PERMISSIONS.toList(),
            "选择照片需要访问您的读写权限，否则无法正常使用",
            "被永久拒绝授权，请手动授予权限",
            { ToastUtils.showToast(this, "拒绝后将无法使用，需要手动设置权限") }) {
            // The last block opens the album list with intent_cutout set to false.
            val bundle = Bundle().apply {
                putBoolean("intent_cutout", false)
            }
            AlbumListFragment.launch(this, bundle)

        }
    }

    override fun onBrushSelected(brushResEvent: BrushEventModel) {
        // Type 1 loads pattern images for myview; other types load the brush URL into
        // graffitiView. The type is kept in brushType so undo, clear and snapshot pick the
        // same view.
        if (brushResEvent.type == 1) {
            viewModel.loadBackdropItems(brushResEvent.resourceInfoId)
            binding.graffitiView.visibility = View.GONE
            binding.myview.visibility = View.VISIBLE
        } else {
            binding.graffitiView.loadBrush(brushResEvent.url, brushResEvent.type)
            binding.graffitiView.visibility = View.VISIBLE
            binding.myview.visibility = View.GONE
        }
        viewModel.brushType.value = brushResEvent.type
        // Enters drawing mode; the back key, brushBack and onCancelClick all leave it through
        // saveSnapshot.
        viewModel.loadingLiveData.value = true
    }

    /**
     * 请求添加图片的贴纸
     *
     * @param bpImageBean 图片贴纸的bean
     */
    override fun onImageEdited(bpImageBean: BPStickerModel) {

        // Builds an image sticker from a saved model: px/py give its position, photoPath its
        // source, and points, when present, the matrix after dragging.
        AdLogger.log("===addBPImageModel===")
        // Any path starting with "http", including https, is fetched by Glide. The sticker is then
        // added only after this method returns, and only if the load succeeds.
        if (bpImageBean.photoPath != null && bpImageBean.photoPath!!.startsWith("http")) {
            //直接下载后在使用
            Glide.with(requireContext())
                .asBitmap()
                .load(bpImageBean.photoPath)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val imageSticker = DrawableSticker(BitmapDrawable(resource))
                        imageSticker.setPx(bpImageBean.px)
                        imageSticker.setPy(bpImageBean.py)
                        imageSticker.setPhotoPath(bpImageBean.photoPath)
                        imageSticker.setFlippedHorizontally(bpImageBean.flippedHorizontally)
                        if (StringUtils.isNotEmpty(bpImageBean.points)) {
                            imageSticker.setMatriValue(bpImageBean.points)
                        }
                        binding.stickView.addSticker(imageSticker)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })

        } else {
            // Local paths are decoded synchronously, so the sticker is in stickView when the
            // method returns; saveSnapshot relies on this path.
            val bitmap = BitmapFactory.decodeFile(bpImageBean.photoPath)
            val drawable = BitmapDrawable(bitmap)
            val imageSticker = DrawableSticker(drawable)
            imageSticker.setPx(bpImageBean.px)
            imageSticker.setPy(bpImageBean.py)
            imageSticker.setPhotoPath(bpImageBean.photoPath)
            imageSticker.setFlippedHorizontally(bpImageBean.flippedHorizontally)
            if (StringUtils.isNotEmpty(bpImageBean.points)) {
                //设置Matrix的9个值,拖动后的结果
                imageSticker.setMatriValue(bpImageBean.points)
            }
            binding.stickView.addSticker(imageSticker)
        }
    }

    /**
     * 请求添加文字贴纸，或者更新文字贴纸
     *
     * @param bpTextBean 文字贴纸的bean
     */
    override fun onTextEdited(bpTextBean: BPStickerModel) {
        // handingSticker is the sticker selected now; it is read before any new sticker is built.
        val sticker = binding.stickView.handingSticker
        var oldDrawable: Drawable? = null
        // When an update is asked for and the selected sticker is a text sticker, its drawable is
        // reused, which keeps its size when the text is edited.
        if (sticker is TextSticker && bpTextBean.update == true) {
            oldDrawable = sticker.drawable
        }
        // Used only to measure height: the sp size converted to pixels plus 1.5. If 16 sp converts
        // to 48 px, this is 49.5.
        val fontPixelSize = DrawableUtils.convertSpToPx(context, bpTextBean.textSize.toFloat()) + 1.5f
        // A stored width or height above zero is used as is; otherwise the text is measured.
        // Height is measured against the chosen width, which sets where lines wrap.
        val textStickerWidth: Int = if (bpTextBean.width > 0) {
            bpTextBean.width
        } else {
            DrawableUtils
                .getTextStickerWidth(requireActivity(), bpTextBean.textCont, bpTextBean.textSize.toFloat())
        }
        val textStickerHeight: Int = if (bpTextBean.height > 0) {
            bpTextBean.height
        } else {
            DrawableUtils.getTextStickerHeight(bpTextBean.textCont, fontPixelSize, textStickerWidth)
        }

        // When updating, the old drawable is passed in so the sticker keeps its previous size;
        // otherwise a drawable of the measured size is created.
        val textSticker = TextSticker(
            requireActivity(),
            oldDrawable
                ?: DrawableUtils.getDrawable(requireActivity(), textStickerWidth, textStickerHeight)
        )
        // Set the icons for the sticker
        val deleteIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_cancel_white_24dp
            ),
            BitmapStickerIcon.LEFT_TOP
        )
        deleteIcon.iconEvent = DeleteIconEvent()
        val resizeIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(
                requireContext(),
                com.xiaopo.flying.sticker.R.drawable.ic_sticker_white_draw
            ),
            BitmapStickerIcon.RIGHT_TOP
        )
        // the min width of TextSticker is 50dp
        resizeIcon.iconEvent = ResizeIconEvent(
            true, false, DensityUtils.dp2px(requireContext(), 50),
            (DensityUtils.getScreenWidth(context) * 0.9).toInt(),
            0, 0
        )
        val copyIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_input_copy_x24
            ),
            BitmapStickerIcon.LEFT_BOTTOM
        )
        copyIcon.iconEvent = CopyIconEvent()
        val scaleIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_scale
            ),
            BitmapStickerIcon.RIGHT_BOTTOM
        )
        scaleIcon.iconEvent = ScaleIconEvent()
        // Text stickers get a resize icon in the right-top corner where image stickers have a flip
        // icon. Its maximum width is 90% of the screen, for example 972 px on a 1080 px screen.
        textSticker.setIconList(listOf(deleteIcon, copyIcon, scaleIcon, resizeIcon))
        textSticker.setText(bpTextBean.textCont)
        if (StringUtils.isNotEmpty(bpTextBean.textColor)) {
            textSticker.setTextColor(bpTextBean.textColor.toString())
        }
        // The maximum and minimum text size are both set to the model's textSize before resizeText
        // runs.
        textSticker.setMaxTextSize(bpTextBean.textSize.toFloat())
        textSticker.setMinTextSize(bpTextBean.textSize.toFloat())
        textSticker.setFlippedHorizontally(bpTextBean.flippedHorizontally)
        if (StringUtils.isNotEmpty(bpTextBean.textFamily)) {
            textSticker.setTypeface(bpTextBean.textFamily)
        }
        textSticker.resizeText()
        // An update with no selected sticker falls through to the add branch and becomes a new
        // sticker.
        if (bpTextBean.update == true && binding.stickView.handingSticker != null) {
            binding.stickView.replace(textSticker)
            // After replacing, the sticker is resized to the old drawable's width. The saved
            // matrix is applied only in the add branch.
            if (oldDrawable != null) {
                textSticker
                    .resize(oldDrawable.bounds.width(), 0)
            }
        } else {
            if (StringUtils.isNotEmpty(bpTextBean.points)) {
                //设置Matrix的9个值,拖动后的结果
                textSticker.setMatriValue(bpTextBean.points)
            }
            binding.stickView.addSticker(textSticker)
        }
    }

    override fun onBackdropLoaded() {
        //加载网络的背景成功后，刷新背景。
        binding.myview.setPatternUrls(viewModel.backdropUrlsLiveData.value)

    }

    /**
     * A failed backdrop load changes nothing, and myview keeps its previous patterns.
     */
    override fun onBackdropLoadFailed() {
    }

    /**
     * bgNum is the number of copies of the selected item to place in the stack.
     */
    override fun onResourcesLoaded() {
        // 判断是否是选择背景资源来的
        if (viewModel.bgNum > 0) {
            val mDatas = viewModel.resourceItemsLiveData.value
            // Each copy goes in at index 1, pushing earlier entries down. Example: [A, B, C] with
            // bgNum 2 and selected S becomes [A, S, S, B, C]. selectedItemLiveData must be
            // non-null whenever bgNum is above zero.
            for (index in 0 until viewModel.bgNum) {
                //插入到画布的第一个位置，第二个位置给画笔背景
                mDatas?.add(1, viewModel.selectedItemLiveData.value!!)
            }
            // Assigning the list back to the LiveData notifies its observers even though the list
            // was changed in place.
            viewModel.resourceItemsLiveData.value = mDatas
        }
        refreshBackground()
    }


    /**
     * Without its background resources the page cannot be shown, so it shows a toast and closes.
     */
    override fun onResourcesLoadFailed() {
        ToastUtils.showToast(this, "加载背景资源失败，请重试~")
        activity?.finish()
    }

    /**
     * 选择完成账户后，初始化账户，更新显示
     *
     * @param handAccoutEntity 手账账户
     */
    override fun onAccountSelected(handAccoutEntity: HandAccoutEntity) {
        // Has effect only if the save dialog was already built by showEditNameDialog; otherwise
        // the account is dropped.
        editNameDialog?.setEntity(handAccoutEntity)
    }

    /**
     * 选择了贴纸背景
     *
     * @param resourcesItemModel
     */
    override fun onStickerBgSelected(resourcesItemModel: ResourcesItemModel) {
        // 刷新贴纸的背景
        viewModel.loadResourceItems(resourcesItemModel.resourceInfoId)
    }

    /**
     * Order matters here: the action listener and binding are set first. Listeners and the sticker
     * view's operation listener are installed before initData restores stickers, and
     * adjustLayoutHeight runs last.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setup(activity)
        viewModel.setActionListener(this)
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel
        setupListeners()
        setupStickerView()
        initData()
        adjustLayoutHeight()
    }

    fun onUndoClick(view: View) {
        // Undoes the last stroke on myview for type 1, on graffitiView for any other type or none.
        if (viewModel.brushType.value == null || viewModel.brushType.value != 1) {
            binding.graffitiView.undo()
        } else {
            binding.myview.undo()
        }
    }

    /**
     * 添加背景图片的方法
     *
     * @param view
     */
    fun onAddBackgroundClick(view: View) {
        // Three items shows llBg. More than three removes the entry at index 1, where
        // addBackgroundItem and onResourcesLoaded insert, and rebuilds; four items become three. A
        // list of one or two items is left unchanged.
        val mDatas = viewModel.resourceItemsLiveData.value
        if (mDatas != null && mDatas.size == 3) {
            //显示背景布局
            binding.llBg.visibility = View.VISIBLE
        } else if (mDatas!!.size > 3) {
            mDatas.removeAt(1)
            refreshBackground()
        }
    }

    /**
     * 取消Sticker的操作
     *
     * @param view
     */
    fun onCancelStickerClick(view: View) {
        // Clears every panel flag and drops the selection, ending sticker editing from the
        // toolbar.
        viewModel.editingLiveData.value = false
        viewModel.headerLiveData.value = false
        viewModel.savingLiveData.value = false
        viewModel.bodyLiveData.value = false
        binding.stickView.cancelHandleSticker()
    }

    fun onRotateToggle(view: View) {
        //震动
        view.performHapticFeedback(
            HapticFeedbackConstants.LONG_PRESS,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
        // bodyLiveData must hold a value here; the toggle flips it and closes the editing panel.
        val bodyLiveData = viewModel.bodyLiveData.value!!
        viewModel.bodyLiveData.value = !bodyLiveData
        viewModel.editingLiveData.value = false
        if (viewModel.bodyLiveData.value == true) {
            // With no selected sticker, the last angle in pageIndexLiveData is used.
            binding.stickView.handingSticker?.let { viewModel.pageIndexLiveData.value = Math.round(it.currentAngle) }
            // This is the inverse of the speedSeek mapping: 90 degrees gives 25. Integer division
            // loses some precision, so 118 gives 11800 / 360 = 32. Setting progress here does not
            // rotate anything, because the listener ignores changes not made by the user.
            binding.speedSeek.progress = viewModel.pageIndexLiveData.value!! * 100 / 360
        }
    }

    fun onCopyClick(view: View) {
        binding.stickView.copyStickerView()
    }

    fun onNextLayerClick(view: View) {
        //震动
        view.performHapticFeedback(
            HapticFeedbackConstants.LONG_PRESS,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
        binding.stickView.nextLayer()
    }

    fun onEditTextClick(view: View) {
        try {
            // If the current sticker is missing or not a TextSticker, the cast fails. The catch
            // below only prints the stack trace, so the tap does nothing.
            val sticker = binding.stickView.currentSticker as TextSticker
            // The bundle carries the sticker's text, size, colour and font path to
            // AddTextFragment, with intent_textsticker_update set to true.
            val bundle = Bundle().apply {
                putBoolean("intent_textsticker_update", true)
                putString("intent_textticker_text", sticker.getText())
                putFloat("intent_textsticker_textsize", sticker.getMaxTextSize())
                putString("intent_textsticker_color", sticker.getTextColor())
                putString("intent_textsticker_fontfamily", sticker.getTypeFacePath())
            }
            AddTextFragment.start(this, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onToggleMenu(view: View) {
        // Toggles the editing panel and closes the header and body panels; editingLiveData must
        // hold a value.
        val editingLiveData = viewModel.editingLiveData.value!!
        viewModel.headerLiveData.value = false
        viewModel.bodyLiveData.value = false
        viewModel.editingLiveData.value = !editingLiveData
    }

    fun onMirrorClick(view: View) {
        binding.stickView.mirrorImage()
    }

    /**
     * 贴纸置底
     *
     * @param view
     */
    fun onBottomClick(view: View) {
        //震动
        view.performHapticFeedback(
            HapticFeedbackConstants.LONG_PRESS,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
        binding.stickView.stickerBottom()
    }

    fun onUpLayerClick(view: View) {
        //震动
        view.performHapticFeedback(
            HapticFeedbackConstants.LONG_PRESS,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
        binding.stickView.upLayer()
    }

    fun onToggleOption(view: View) {
        // Toggles the header panel; closing it also closes the body panel, while opening it leaves
        // body as it was.
        val headerLiveData = viewModel.headerLiveData.value!!
        viewModel.editingLiveData.value = false
        viewModel.headerLiveData.value = !headerLiveData
        if (viewModel.headerLiveData.value == false) {
            viewModel.bodyLiveData.value = false
        }
    }

    fun onVerticalRotateClick(view: View) {
        //震动
        view.performHapticFeedback(
            HapticFeedbackConstants.LONG_PRESS,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
        binding.stickView.verticalRotate()
    }

    fun onHorizontalRotateClick(view: View) {
        //震动
        view.performHapticFeedback(
            HapticFeedbackConstants.LONG_PRESS,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
        binding.stickView.horizontalRotate()
    }

    /**
     * 贴纸置顶
     *
     * @param view
     */
    fun onTopClick(view: View) {
        //震动
        view.performHapticFeedback(
            HapticFeedbackConstants.LONG_PRESS,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
        binding.stickView.stickerTop()
    }

    /**
     * 保存快照，将涂鸦view的内容更新为图片的Sticker添加到StickerView中，这样可以保留在同一个view操作
     *
     */
    fun saveSnapshot() {
        // brushType holds the type of the last selected brush. Type 1 draws on myview with
        // pattern images; any other type draws on graffitiView.
        if (viewModel.brushType.value != null && viewModel.brushType.value == 1) {
            //花布背景
            val patternBitmap = ViewUtils.viewToBitmap(binding.myview)
            // tapList holds each point where a pattern piece was placed; the first point seeds
            // both corners of the box.
            val patternTaps = binding.myview.tapList
            if (patternTaps.size > 0) {
                //计算出开始坐标
                val start = PointF(patternTaps[0].x, patternTaps[0].y)
                val end = PointF(patternTaps[0].x, patternTaps[0].y)
                AdLogger.log("====全部坐标====")
                AdLogger.log(Gson().toJson(patternTaps))
                //获取花布矩形的高宽
                val part = binding.myview.tapHeight
                for (drawBean in patternTaps) {
                    val x = drawBean.x
                    val y = drawBean.y
                    if (x < start.x) {
                        start.x = x
                    }
                    if (x < start.x) {
                        start.x = x
                    }
                    if (y < start.y) {
                        start.y = y
                    }
                    if (y < start.y) {
                        start.y = y
                    }
                    if (x > end.x) {
                        end.x = x
                    }
                    if (x > end.x) {
                        end.x = x
                    }
                    if (y > end.y) {
                        end.y = y
                    }
                    if (y > end.y) {
                        end.y = y
                    }
                }
                AdLogger.log("====开始坐标====")
                AdLogger.log(Gson().toJson(start))
                AdLogger.log("====结束坐标====")
                AdLogger.log(Gson().toJson(end))

                val bitmapWidth: Int
                val bitmapHeight: Int
                // The pattern size is added to the box but the origin is not moved. Example: taps
                // (50, 80) and (150, 40) with part 30 give start (50, 40) and a 130 x 70 crop.
                bitmapWidth = abs(end.x - start.x + part).toInt()
                bitmapHeight = abs(end.y - start.y + part).toInt()
                var movex = abs(start.x).toInt()
                var movey = abs(start.y).toInt()
                if (movex < 0) {
                    movex = 0
                }
                if (movey < 0) {
                    movey = 0
                }
                //截取
                var cutBitmap = Bitmap.createBitmap(
                    patternBitmap,
                    movex,
                    movey,
                    if (movex + bitmapWidth > patternBitmap.width) (patternBitmap.width - movex) else bitmapWidth,
                    if (movey + bitmapHeight > patternBitmap.height) (patternBitmap.height - movey) else bitmapHeight
                )
                //将 bitmap 保存成图片
                val file = FileUtils.getCacheDirPath(requireActivity())
                // The current time in milliseconds names the file, so each snapshot gets its own
                // file.
                val fileName = System.currentTimeMillis().toString() + ".jpg"
                BitmapUtils.saveBitmap(
                    requireActivity(),
                    cutBitmap,
                    "${file}${File.separator}${fileName}",
                    null
                )
                val addBookPageImageModel = BPStickerModel()
                addBookPageImageModel.width = cutBitmap.width
                addBookPageImageModel.height = cutBitmap.height
                addBookPageImageModel.type = 1
                // A local path with type 1 makes onImageEdited decode the file synchronously and
                // add the sticker at once.
                addBookPageImageModel.photoPath = "${file}${File.separator}${fileName}"
                addBookPageImageModel.px = start.x
                // The sticker's y is shifted by the scroll position: with start.y 40 and scrollY
                // 400, py is 440.
                addBookPageImageModel.py =
                    start.y + binding.scrollView.scrollY
                //加载到StickerView中
                onImageEdited(addBookPageImageModel)

                // The drawing is cleared once it exists as a sticker, so the content does not show
                // twice.
                binding.myview.clearAll()
            }
        } else {
            val bitmap = ViewUtils.viewToBitmap(binding.graffitiView)
            // Each tape has a start and an end point, and both widen the box, unlike the single
            // points of the pattern branch.
            val tapList = binding.graffitiView.tapeList
            if (tapList.size > 0) {
                //计算出开始坐标
                val start = PointF(tapList[0].start.x, tapList[0].start.y)
                val end = PointF(tapList[0].end.x, tapList[0].end.y)
                AdLogger.log("====全部坐标====")
                AdLogger.log(Gson().toJson(tapList))
                for (tapeInfo in tapList) {
                    val start1 = tapeInfo.start
                    val end1 = tapeInfo.end
                    if (start1.x < start.x) {
                        start.x = start1.x
                    }
                    if (end1.x < start.x) {
                        start.x = end1.x
                    }
                    if (start1.y < start.y) {
                        start.y = start1.y
                    }
                    if (end1.y < start.y) {
                        start.y = end1.y
                    }
                    if (start1.x > end.x) {
                        end.x = start1.x
                    }
                    if (end1.x > end.x) {
                        end.x = end1.x
                    }
                    if (start1.y > end.y) {
                        end.y = start1.y
                    }
                    if (end1.y > end.y) {
                        end.y = end1.y
                    }
                }
                AdLogger.log("====开始坐标====")
                AdLogger.log(Gson().toJson(start))
                AdLogger.log("====结束坐标====")
                AdLogger.log(Gson().toJson(end))
                // tapeHeight is the widest stroke width. It pads the box by half a stroke on each
                // side, so the crop covers the stroke edges as well as their centre lines. Example:
                // start (100, 200), end (300, 260) and width 20 give a 220 x 80 crop with its
                // origin at (90, 190). Width is an Int, so width / 2 rounds down: 25 gives 12.
                val width = binding.graffitiView.tapeHeight
                val bitmapWidth: Int
                val bitmapHeight: Int
                bitmapWidth = abs(end.x - start.x + width).toInt()
                bitmapHeight = abs(end.y - start.y + width).toInt()
                var x = (start.x - width / 2).toInt()
                var y = (start.y - width / 2).toInt()
                // Clamping at zero keeps createBitmap from getting a negative origin when a stroke
                // near the top or left edge pulls the padded origin below zero.
                if (x < 0) {
                    x = 0
                }
                if (y < 0) {
                    y = 0
                }
                //截取
                val cutBitmap = Bitmap.createBitmap(
                    bitmap,
                    x,
                    y,
                    if (x + bitmapWidth > bitmap.width) (bitmap.width - x) else bitmapWidth,
                    if (y + bitmapHeight > bitmap.height) (bitmap.height - y) else bitmapHeight
                )
                //将 bitmap 保存成图片
                val file = FileUtils.getCacheDirPath(requireActivity())
                val fileName = System.currentTimeMillis().toString() + ".jpg"
                BitmapUtils.saveBitmap(
                    requireActivity(),
                    cutBitmap,
                    "${file}${File.separator}${fileName}",
                    null
                )
                //添加到本地完整路径中
                val addBookPageImageModel = BPStickerModel()
                addBookPageImageModel.width = cutBitmap.width
                addBookPageImageModel.height = cutBitmap.height
                addBookPageImageModel.type = 1
                addBookPageImageModel.photoPath = "${file}${File.separator}${fileName}"
                // The sticker is placed at the padded origin, offset by the scroll position as in
                // the pattern branch.
                addBookPageImageModel.px = start.x - width / 2
                addBookPageImageModel.py =
                    start.y - width / 2 + binding.scrollView.scrollY
                //加载到StickerView中
                onImageEdited(addBookPageImageModel)
                // Strokes are cleared only after the sticker has been added; with no strokes,
                // graffitiView is left as it was.
                binding.graffitiView.clearStrokes()
            }
        }

    }

    /**
     * 添加Resource资源到背景中，并更新到数据仓库中
     *
     */
    fun addBackgroundItem() {
        // Inserts the selected item at index 1 in both the list and llBg. refreshBackground then
        // rebuilds llBg from the updated list.
        val mDatas = viewModel.resourceItemsLiveData.value
        viewModel.selectedItemLiveData.value?.also { itemData ->
            //插入到画布的第一个位置，第二个位置给画笔背景
            mDatas?.add(1, itemData)

            val imageView = ImageView(requireActivity())
            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            //自适应填充
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            Glide.with(requireActivity()).load(itemData.url)
                .into(imageView)

            binding.llBg.addView(imageView, 1)
        }
        // With no selected item, the list is assigned back unchanged, so observers are still
        // notified and the backgrounds are rebuilt.
        viewModel.resourceItemsLiveData.value = mDatas
        refreshBackground()
    }
}
