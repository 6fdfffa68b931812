/*
 * Shows a three-column grid of album items, lets the user pick one photo and passes its path on,
 * or takes a new picture with the camera instead. Taps on grid items update the selection held in
 * AlbumListViewModel.selectedAlbum. The header's right button reads that selection and either
 * posts an EditBPImageModelEvent or opens CutoutImageFragment, depending on the view model's
 * cutout flag. A camera capture comes back through onActivityResult, is saved as a PNG and posted
 * the same way. Each of these exits finishes the host activity, and a bottom banner ad is loaded
 * after setup and released in onDestroy.
 */
package com.zalveria.szdq.module.book.album

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.adapter
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.util.AdAuditHelper
import com.welsalia.permission.PermissionRequester
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.zalveria.szdq.BR
import com.zalveria.szdq.R
import com.zalveria.szdq.data.bean.AlbumBean
import com.zalveria.szdq.data.constants.Constants
import com.zalveria.szdq.data.event.EditBPImageModelEvent
import com.zalveria.szdq.databinding.FragmentAlbumListviewBinding
import com.zalveria.szdq.module.base.MYBaseListFragment
import com.xiaopo.flying.sticker.data.BPStickerModel
import ad.banner.BannerAdManager
import ad.banner.SimpleBannerListener
import toast.ToastUtils
import ui.DisplayUtils
import ui.StatusBarHelper
import org.greenrobot.eventbus.EventBus
import utils.FileUtils
import utils.ImageUtils
import app.audio.StringUtils
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AlbumListFragment :
    MYBaseListFragment<FragmentAlbumListviewBinding, AlbumListViewModel, AlbumBean>() {

    /**
     * Created lazily by loadBannerAd and reused on later calls; onDestroy destroys it and sets it
     * back to null.
     */
    private var bannerAdManager: BannerAdManager? = null
    private fun setupHeaderListeners() {
        mBinding.headerLayout.setOnLeftImageViewClickListener {
            onHeaderBackClick(
                this
            )
        }
        mBinding.headerLayout.setOnRightImageViewClickListener {
            onConfirmSelection(this)
        }
    }

    private fun onHeaderBackClick(fragment: AlbumListFragment) {
        fragment.activity?.finish()
    }

    /**
     * Needs a selection made in onItemClick; without one it only shows a toast. Outside cutout
     * mode the path is posted with type 1, the same type the camera path in onActivityResult uses.
     * In cutout mode the path goes to CutoutImageFragment under "intent_photo_path" instead.
     */
    private fun onConfirmSelection(fragment: AlbumListFragment) {
        if (fragment.viewModel.selectedAlbum.value != null) {
            if (!fragment.viewModel.isCutoutMode) {
                val bpStickerModel = BPStickerModel()
                bpStickerModel.photoPath = fragment.viewModel.selectedAlbum.value!!.filePath
                bpStickerModel.type = 1
                EventBus.getDefault().post(
                    EditBPImageModelEvent(
                        bpStickerModel
                    )
                )
                fragment.activity?.finish()
            } else {
                val bundle = Bundle()
                bundle.putString("intent_photo_path", fragment.viewModel.selectedAlbum.value!!.filePath)
                CutoutImageFragment.start(fragment, bundle)
                fragment.activity?.finish()
            }
        } else {
            ToastUtils.showToast(fragment, "请先选择图片")
        }
    }

    private fun loadBannerAd() {
        // Nothing is loaded unless the "album_bottom_banner_ad" switch is on, and in that case the
        // ad frame's visibility is left untouched.
        if (AdAuditHelper.isAdOpEnabled("album_bottom_banner_ad")) {
            if (bannerAdManager == null) {
                bannerAdManager = BannerAdManager(requireActivity())
            }
            // The banner spans the full screen width and is 102 dp tall, converted to pixels for
            // the current display.
            val width = DisplayUtils.getScreenWidth(requireActivity())
            val height = DisplayUtils.dp2px(requireActivity(), 102)
            bannerAdManager!!.loadBanner(
                mBinding.adFrame,
                "YOUR_BANNER_PLACEMENT_ID",
                height,
                width,
                object : SimpleBannerListener() {
                    // The frame is shown when the banner loads or shows, and hidden when it fails.
                    override fun onBannerLoaded() {
                        super.onBannerLoaded()
                        mBinding.adFrame.visibility = View.VISIBLE
                    }

                    override fun onBannerFailed(atAdError: AdError?) {
                        super.onBannerFailed(atAdError)
                        mBinding.adFrame.visibility = View.GONE
                    }

                    override fun onBannerShow(adInfo: ATAdInfo?) {
                        super.onBannerShow(adInfo)
                        mBinding.adFrame.visibility = View.VISIBLE
                    }
                })
        }
    }

    /**
     * The base class reaches the adapter through this property, so both names refer to the same
     * instance built below.
     */
    override val listAdapter: CommonAdapter<AlbumBean>
        get() = adapter

    /**
     * With load-more off and refresh disabled, the list is filled only by the single
     * viewModel.refresh() call in onActivityCreated.
     */
    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }
    /**
     * The fragment's arguments, as passed to launch, become the Bundle that the view model reads
     * its cutout flag from.
     */
    override val viewModel: AlbumListViewModel by viewModel { parametersOf(arguments) }
    /**
     * Each item row is bound to this fragment's view model and click listener through the given BR
     * variable ids.
     */
    override val adapter: CommonAdapter<AlbumBean> =
        this.adapter(
            BR.viewModel,
            R.layout.item_album,
            BR.onItemClickListener
        )

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(activity, 3)
    }

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    /**
     * Tapping a photo toggles a single selection: every selected item is cleared, along with
     * selectedAlbum when it matched, and the tapped photo becomes selected only if it was not
     * selected before. Example: with A selected, tapping B clears A and sets selectedAlbum to B;
     * tapping A again just clears it and leaves selectedAlbum null.
     */
    override fun onItemClick(itemView: View, view: View, t: AlbumBean, position: Int) {
        if (!StringUtils.isEmpty(t.filePath) && t.isPhoto) {
            viewModel.itemsLiveData.value.orEmpty().forEach {
                if (it.isSelected) {
                    it.isSelected = false
                    if (viewModel.selectedAlbum.value == it) {
                        viewModel.selectedAlbum.value = null
                    }
                } else {
                    it.isSelected = it == t && it.isPhoto
                    if (it.isSelected) {
                        viewModel.selectedAlbum.value = t
                    }
                }
            }
            // The whole grid is redrawn because the loop may have changed the flag of any item.
            listAdapter.notifyDataSetChanged()
        } else PermissionRequester.requestPermissions(
            // A non-photo item opens the camera once the permissions are granted
            this,
            Constants.MANIFEST_PERMISSIONS.toList(),
            "选择照片需要访问您的读写权限，否则无法正常使用",
            "被永久拒绝授权，请手动授予权限",
            {
                ToastUtils.showToast(this, "拒绝后将无法使用，需要手动设置权限")
            },
            {
                // Request code 1001 ties this capture to the check in onActivityResult.
                val i = Intent("android.media.action.IMAGE_CAPTURE")
                startActivityForResult(i, 1001)
            })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setupStatusBar(activity)
        // The lifecycle owner must be set so that LiveData-backed expressions in the layout
        // update.
        mBinding.lifecycleOwner = this
        mBinding.page = this
        mBinding.viewModel = viewModel
        viewModel.refresh()
        setupHeaderListeners()

        loadBannerAd()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 1001 is handled; cancelled or other results have no
        // effect here.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            val extras = data!!.extras
            // The image is taken from the "data" extra of the camera result, not from a file
            // written by the camera.
            val imageBitmap = extras!!["data"] as Bitmap?
            val imageName = System.currentTimeMillis().toString() + ".png"
            val file: String = FileUtils.getImageDir(requireActivity()).toString() + File.separator + imageName
            ImageUtils.saveBitmap(requireActivity(), imageBitmap, file, imageName)
            val bpStickerModel = BPStickerModel()
            bpStickerModel.photoPath = file
            bpStickerModel.type = 1
            EventBus.getDefault().post(
                EditBPImageModelEvent(
                    bpStickerModel
                )
            )
            activity?.finish()
        }
    }

    override fun onDestroy() {
        bannerAdManager?.destroyAll()
        bannerAdManager = null
        super.onDestroy()
    }

    companion object {
        /**
         * Opens this fragment through IntentStarter with the bundle as its data; an
         * "intent_cutout" entry set to true switches confirmation to the cutout screen.
         */
        fun launch(any: Any, bundle: Bundle?) {
            IntentStarter.create(any)
                .withData(bundle)
                .startFragment(
                    AlbumListFragment::class.java
                )
        }
    }
}
