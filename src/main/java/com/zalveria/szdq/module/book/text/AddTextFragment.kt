/*
 * Lets the user type text for a sticker and style it with a colour, a size and a font, keeping the
 * choices on the sticker held by viewModel.stickerLiveData and mirroring them on the editText
 * preview. onActivityCreated binds the page, applies any style already held by the view model,
 * builds the colour, size and font lists, then asks the view model to load fonts, which arrive
 * through onFontsLoaded. Choosing a font asks for permissions and then uses a font file already in
 * the font directory, or downloads it with a progress dialog. saveText stamps the typed text onto
 * the sticker and posts it on EventBus.
 */
package com.zalveria.szdq.module.book.text

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentStarter
import com.welsalia.permission.PermissionRequester
import com.google.gson.Gson
import com.zalveria.szdq.BR
import com.zalveria.szdq.R
import com.zalveria.szdq.common.ListHelper
import com.zalveria.szdq.data.bean.FontColorBean
import com.zalveria.szdq.data.bean.FontSizeBean
import com.zalveria.szdq.data.bean.FontTypeModel
import com.zalveria.szdq.data.constants.Constants
import com.zalveria.szdq.data.constants.LocalDataUtils
import com.zalveria.szdq.data.event.EditBPTextModelEvent
import com.zalveria.szdq.databinding.FragmentAddTextBinding
import com.zalveria.szdq.module.base.MYBaseFragment
import com.zalveria.szdq.module.dialog.ProgressDialog
import com.zalveria.szdq.utils.download.DownloadUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import download.DownloadListener
import log.AdLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import statusbar.StatusBarHelper
import toast.ToastUtils
import util.FileUtils
import util.PathUtils
import app.audio.StringUtils

class AddTextFragment : MYBaseFragment<FragmentAddTextBinding, AddTextViewModel>(),
    AddTextViewModel.AddTextCallback {

    companion object {
        /**
         * The bundle goes along with the start request; the view model is later built from this
         * fragment's arguments by Koin (see viewModel).
         */
        fun start(any: Any, bundle: Bundle?) {
            IntentStarter.create(any).withData(bundle).startFragment(AddTextFragment::class.java)
        }
    }

    override fun shouldHandleBack(): Boolean {
        return false
    }

    override val viewModel by viewModel<AddTextViewModel> { parametersOf(arguments) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.applyStatusBar(activity)
        viewModel.setCallback(this)
        mBinding.lifecycleOwner = this
        mBinding.page = this
        mBinding.viewModel = this@AddTextFragment.viewModel

        // Order matters: initFonts must install the font adapter before loadFonts, because
        // onFontsLoaded casts recyclerView.adapter and would fail on a null adapter.
        applyInitialStyle()
        initFontColor()
        initFontSize()
        initFonts()
        viewModel.loadFonts()
    }

    private fun applyInitialStyle() {
        // Both lists must be non-empty, since the defaults below read index 0.
        viewModel.colors = LocalDataUtils.getFontColorData(requireActivity())
        viewModel.sizes = LocalDataUtils.getFontSizeData(requireActivity())
        viewModel.stickerLiveData.value?.textColor = viewModel.colors[0].color // 默认颜色
        // The stored size is the list value plus 17, so a list size of 3 becomes a text size of
        // 20. The index below reverses it.
        viewModel.stickerLiveData.value?.textSize = viewModel.sizes[0].size + 17 // 默认大小
        viewModel.stickerLiveData.value?.isUpdate = viewModel.textUpdate
        // Reverses the +17 offset with truncation, so a textSize of 20.6 gives index 3. If no bean
        // has that size, nothing is selected and the sticker keeps the default sizes[0] + 17.
        val index = viewModel.textSize.minus(17).toInt()
        viewModel.sizes.forEach {
            it.isSelected = it.size == index
            if (it.isSelected) {
                viewModel.stickerLiveData.value?.textSize = viewModel.textSize.toInt()
                mBinding.editText.textSize = viewModel.textSize
            }
        }
        // A colour from the view model wins only if a bean's colour string equals it exactly;
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        if (StringUtils.isNotEmpty(viewModel.color)) {
            viewModel.colors.forEach {
                it.isSelected = it.color == viewModel.color
                if (it.isSelected) {
                    viewModel.stickerLiveData.value?.textColor = it.color
                    mBinding.editText.setTextColor(Color.parseColor(it.color))
                }
            }
        }

        // A stored font path is applied only if the file still exists; otherwise the sticker's
        // textFamily is left as it was.
        if (StringUtils.isNotEmpty(viewModel.fontFamily)) {
            val file = File(viewModel.fontFamily)
            if (file.exists()) {
                viewModel.stickerLiveData.value?.textFamily = viewModel.fontFamily
                mBinding.editText.typeface = Typeface.createFromFile(viewModel.fontFamily)
            }
        }
    }

    // 字体颜色
    private fun initFontColor() {
        mBinding.colorRecycleView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        // Tapping a colour leaves only beans equal to the tapped one selected, redraws the whole
        // list because the beans were changed in place, and then recolours the preview.
        mBinding.colorRecycleView.adapter = object : CommonAdapter<FontColorBean>(ListHelper.createSimpleItemCallback(), BR.viewModel, onItemClick = { itemView, view, item, position ->
            viewModel.colors.forEach {
                if (it == item){
                    it.isSelected =  true
                }else{
                    it.isSelected =  false
                }
            }
            viewModel.stickerLiveData.value?.textColor = item.color
            mBinding.colorRecycleView.adapter!!.notifyDataSetChanged()
            updateTextColor(item.color)
        }) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.item_font_color
            }
        }
        (mBinding.colorRecycleView.adapter as CommonAdapter<FontColorBean>).submitList(viewModel.colors)
    }

    // 字体大小
    private fun initFontSize() {
        mBinding.sizeRecycleView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.sizeRecycleView.adapter = object : CommonAdapter<FontSizeBean>(ListHelper.createSimpleItemCallback(), BR.viewModel, onItemClick = { itemView, view, item, position ->
            viewModel.sizes.forEach {
                if (it == item){
                    it.isSelected =  true
                }else{
                    it.isSelected =  false
                }
            }
            viewModel.stickerLiveData.value?.textSize = item.size+17
            mBinding.sizeRecycleView.adapter!!.notifyDataSetChanged()
            updateTextSize(viewModel.stickerLiveData.value?.textSize!!.times(1F))
        }) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.item_font_size
            }
        }
        (mBinding.sizeRecycleView.adapter as CommonAdapter<FontSizeBean>).submitList(viewModel.sizes)
    }

    private fun initFonts() {
        // After the selection is marked, the font's value must be a String, or the cast in the
        // grant callback throws. The font is resolved only once the permissions are granted. The
        // list is redrawn right after the request call, whatever its outcome.
        mBinding.recyclerView.adapter = object : CommonAdapter<FontTypeModel>(ListHelper.createSimpleItemCallback(), BR.viewModel, onItemClick = { itemView, view, item, position ->
            viewModel.fontTypes.forEach {
                if (it == item){
                    it.isSelected = true
                }else{
                    it.isSelected = false
                }
            }
            // 动态权限请求
            val familyPath = item.value
            val permissions = Constants.MANIFEST_PERMISSIONS.toList()
            PermissionRequester.requestPermissions(this@AddTextFragment,
                permissions, "使用当前字体需要访问您的读写权限，否则无法正常使用",
                "被永久拒绝授权，请手动授予权限",{
                    ToastUtils.showMessage(this@AddTextFragment, "拒绝后将无法使用，需要手动设置权限")
                }) {
                resolveFontUrl(familyPath as String)
            }
            mBinding.recyclerView.adapter!!.notifyDataSetChanged()
        }) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.item_font_gridview
            }
        }
    }

    /**
     * Maps a font value to a file in the font directory, bailing out silently if that directory
     * cannot be ensured. An empty or missing file triggers a download of the original value;
     * otherwise the file becomes the sticker's textFamily and the preview typeface.
     */
    private fun resolveFontUrl(fontUrl: String?) {
        if (StringUtils.isNotEmpty(fontUrl)) {
            val familyPath: String
            if (fontUrl != null && fontUrl.startsWith("http")) {
                if (!FileUtils.ensureDir(PathUtils.getFontDir(requireActivity()))) return
                val lastIndexOf = fontUrl.lastIndexOf('/') + 1 // +1 去掉“/”
                if(lastIndexOf == -1) return
                val substring = fontUrl.substring(lastIndexOf)
                AdLogger.debug("familyPath=>${substring}")
                familyPath = PathUtils.getFontDir(requireActivity()) + substring
                File(familyPath).apply {
                    if (!exists() || length() <= 0) {
                        downloadFont(fontUrl)
                        return
                    }
                    AdLogger.debug("当前字体路径1:$familyPath")
                    viewModel.stickerLiveData.value?.textFamily = familyPath
                    updateTypeface(familyPath)
                }
            } else {
                if (!FileUtils.ensureDir(PathUtils.getFontDir(requireActivity()))) return
                // Without +1 the slash is kept, so "/x/c.ttf" yields "/c.ttf", appended to the
                // font directory.
                val lastIndexOf = fontUrl!!.lastIndexOf('/')
                if(lastIndexOf == -1) return
                val substring = fontUrl.substring(lastIndexOf)
                familyPath = PathUtils.getFontDir(requireActivity()) + substring
                File(familyPath).apply {
                    if (!exists() || length() <= 0) {
                        downloadFont(fontUrl)
                        return
                    }
                    AdLogger.debug("当前字体路径2:$familyPath")
                    viewModel.stickerLiveData.value?.textFamily = familyPath
                    updateTypeface(familyPath)
                }
            }
        }
    }

    /**
     * Readable from outside but replaced only by downloadFont, with a new instance for each
     * download.
     */
    var progressDialog: ProgressDialog? = null
        private set

    /**
     * The result goes to the sticker through onFinish's filePath, not through the path
     * resolveFontUrl computed. Every callback catches and prints its exceptions, such as
     * requireActivity failing once the fragment is detached.
     */
    private fun downloadFont(downloadUrl: String) {
        progressDialog = ProgressDialog.newInstance("加载中")
        DownloadUtils(activity).download(downloadUrl,

            object : DownloadListener {

                override fun onStart() {
                    AdLogger.debug("onStart")
                    try {
                        if (progressDialog != null) {
                            // The dialog cannot be cancelled, so it stays until onFail or onFinish
                            // dismisses it.
                            progressDialog?.setHorizontalMargin(60)?.setCancelableFlag(false)
                                ?.showDialog(childFragmentManager)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onProgress(progress: Int) {
                    AdLogger.debug("onProgress：$progress")
                    try {
                        if (progressDialog != null) {
                            // Progress updates are posted to the UI thread, unlike the dialog
                            // display in onStart.
                            requireActivity().runOnUiThread {
                                progressDialog?.setProgress(progress)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFail(message: String?) {
                    AdLogger.debug("onFailure：$message")
                    try {
                        if (progressDialog != null) {
                            // Dismissed only if showing, so a failure before onStart's dialog
                            // appeared skips the dismiss.
                            if (progressDialog?.isVisible == true) {
                                progressDialog?.dismiss()
                            }
                        }
                        requireActivity().runOnUiThread {
                            // 下载失败
                            message?.let { ToastUtils.showMessage(this@AddTextFragment, it) }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFinish(filePath: String?) {
                    AdLogger.debug("onFinish：$filePath")
                    try {
                        if (progressDialog != null) {
                            if (progressDialog?.isVisible == true) {
                                progressDialog?.dismiss()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // A download counts only if the reported path is non-empty and the file
                    // exists; anything else gets an error toast and leaves the font unchanged.
                    if (StringUtils.isNotEmpty(filePath) && filePath != null && File(filePath).exists()) {
                        viewModel.stickerLiveData.value?.textFamily = filePath
                        AdLogger.debug("当前字体路径3:$filePath")
                        updateTypeface(filePath)
                    }else{
                        ToastUtils.showToast(this@AddTextFragment, "文件保存错误，请重新尝试!~")
                    }
                }
            })
    }

    private fun updateTextColor(color: String) {
        // These helpers run on the fragment's coroutine scope with Dispatchers.Main, so they can
        // be called from any thread that reaches them.
        launch(Dispatchers.Main) {
            mBinding.editText.setTextColor(Color.parseColor(color))
        }
    }

    private fun updateTextSize(textSize: Float) {
        launch(Dispatchers.Main) {
            mBinding.editText.textSize = textSize
        }
    }

    private fun updateTypeface(filePath: String) {
        launch(Dispatchers.Main) {
            mBinding.editText.typeface = Typeface.createFromFile(filePath)
        }
    }

    override fun onFontsLoaded() {
        (mBinding.recyclerView.adapter as CommonAdapter<FontTypeModel>).submitList(viewModel.fontTypes)
        AdLogger.debug(Gson().toJson(viewModel.fontTypes))
    }

    /**
     * Empty text is rejected with a toast. Otherwise the sticker gets the text and type 2 and is
     * wrapped in an EditBPTextModelEvent. The fragment itself is not closed here.
     */
    fun saveText() {
        var textCont: String = mBinding.editText.text.toString()
        if (StringUtils.isEmpty(textCont)) {
            ToastUtils.showToast(this, "文字内容不能为空~")
            return
        }
        viewModel.stickerLiveData.value?.textCont = textCont
        viewModel.stickerLiveData.value?.type = 2
        EventBus.getDefault().post(viewModel.stickerLiveData.value?.run {
            EditBPTextModelEvent(
                this
            )
        })
    }
}
