/*
 * Shows a photo, cuts the body out of it through a remote segmentation service, and hands the
 * result to an editor screen. On open, the photo at the view model's path is loaded into the
 * preview. The header's right button then either forwards an existing cut-out or starts a token
 * request. A successful token leads to the segmentation call, whose returned file path is stored
 * in the view model's LiveData and shown in place of the original. Once that LiveData is
 * non-empty, the next press of the right button posts an event and closes the activity instead of
 * segmenting again.
 */
package com.zalveria.szdq.module.book.album

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.util.SimpleHttpUtil
import com.bumptech.glide.Glide
import com.zalveria.szdq.data.bean.BDauthBean
import com.zalveria.szdq.data.event.EditBPImageModelEvent
import com.zalveria.szdq.databinding.FragmentCutoutImageBinding
import com.zalveria.szdq.module.base.MYBaseFragment
import com.zalveria.szdq.module.dialog.ProgressDialog
import com.xiaopo.flying.sticker.data.BPStickerModel
import kotlinx.coroutines.launch
import helper.ImageSegmentUtil
import app.audio.StringUtils
import statusbar.StatusBarHelper
import org.greenrobot.eventbus.EventBus
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import org.koin.core.parameter.parametersOf
import extension.toast
import org.koin.androidx.viewmodel.ext.android.viewModel

class CutoutImageFragment :
    MYBaseFragment<FragmentCutoutImageBinding, CutoutImageViewModel>() {
    /**
     * viewModel
     */
    override val viewModel: CutoutImageViewModel by viewModel { parametersOf(arguments) }

    /**
     * Kept as a field so the token failure branch, the segmentation callback and the coroutine can
     * all dismiss the dialog shown by the right button.
     */
    private var progressDialog: ProgressDialog? = null

    override fun isImmersiveEnabled(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setupStatusBar(activity)

        loadPreviewImage()

        bindHeaderListeners()
    }

    private fun loadPreviewImage() {
        try {
            // Loads the original photo as a Bitmap into a custom target that sets it directly on
            // the image view; exceptions thrown while starting the request are only printed.
            Glide.with(this@CutoutImageFragment)
                .asBitmap().load(viewModel.photoPath)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        binding.ivShowImage.setImageBitmap(resource)
                    }


                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun bindHeaderListeners() {
        binding.headerLayout.setOnLeftImageViewClickListener {
            activity?.finish()
        }

        binding.headerLayout.setOnRightImageViewClickListener {
            // An already cut-out image is handed to the editor; otherwise segmentation is started
            if (StringUtils.isNotEmpty(viewModel.photoPathLiveData.value)) {
                // The model carries the cut-out path with type set to 1 and is posted on the
                // default EventBus, so only subscribers already registered receive it before this
                // screen finishes.
                val bpStickerModel = BPStickerModel()
                bpStickerModel.photoPath = viewModel.photoPathLiveData.value
                bpStickerModel.type = 1

                EventBus.getDefault().post(EditBPImageModelEvent(bpStickerModel))

                activity?.finish()
            }else {
                // A cancelable progress dialog is attached to the child fragment manager while the
                // token request runs.
                progressDialog = ProgressDialog.newInstance("处理中...")
                progressDialog?.setHorizontalMargin(55)?.setCancelableFlag(true)?.show(childFragmentManager, ProgressDialog::class.java.name)

                // Runs in lifecycleScope, so the suspended token request is cancelled if the
                // fragment's lifecycle is destroyed first.
                lifecycleScope.launch {
                    fetchAccessToken()
                    progressDialog?.dismiss()
                }
            }
        }
    }

    /**
     * Sends the original photo to the segmentation endpoint with the token as a query parameter;
     * the callback receives the file path of the cut-out.
     */
    private fun requestBodySegmentation(accessToken: String) {
        val url =
            "https://aip.baidubce.com/rest/2.0/image-classify/v1/body_seg?access_token=${accessToken}"

        ImageSegmentUtil.requestSegmentation(activity, url, viewModel.photoPath, object : ImageSegmentUtil.Callback {
            override fun onResult(filePath: String?) {
                progressDialog?.dismiss()
                // Storing the result path here switches the right button to the forwarding branch
                // on its next press.
                viewModel.photoPathLiveData.value = filePath

                // Reveals the background view behind the cut-out and hides the warning layout once
                // a result arrives.
                binding.ivShowBg.visibility = View.VISIBLE
                binding.layoutWarn.visibility = View.GONE
                try {
                    Glide.with(this@CutoutImageFragment).asBitmap().load(filePath)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                binding.ivShowImage.setImageBitmap(resource)
                            }


                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Requests a client-credentials token. On success a non-null token goes straight to the
     * segmentation request, and a null token ends the flow silently. On failure the error message,
     * if any, is toasted and the dialog dismissed.
     */
    private suspend fun fetchAccessToken() {
        val url = "https://aip.baidubce.com/oauth/2.0/token"

        SimpleHttpUtil.SimpleRequest.get(url).addParam("grant_type", "client_credentials")
            .addParam("client_id", "YOUR_CLIENT_ID")
            .addParam("client_secret", "YOUR_CLIENT_SECRET").request<BDauthBean>()
            .onSuccess {
                it.access_token?.let {
                    requestBodySegmentation(it)
                }
            }.onFailure {
                it.message?.let { it1 -> this@CutoutImageFragment.toast(it1) }
                progressDialog?.dismiss()
            }


    }

    companion object {
        /**
         * The bundle becomes this fragment's arguments and so the view model's Bundle, which is
         * where the photo path key is read.
         */
        fun start(any: Any, bundle: Bundle?) {
            IntentStarter.create(any)
                .withData(bundle)
                .startFragment(CutoutImageFragment::class.java)
        }
    }
}
