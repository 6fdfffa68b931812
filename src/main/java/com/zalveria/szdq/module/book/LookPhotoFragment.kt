/*
 * Shows one stored page entity, the view model's accountDesc, as a photo loaded by Glide from its
 * path, and offers copy, delete, save-to-album and edit actions that the layout reaches through
 * binding.page. Copy and delete run their database work inside viewModel.execute. On success they
 * post UpdateHandAccountDescListEvent and finish the host activity. Edit packs the entity's fields
 * into a Bundle, starts AddBookPageFragment and closes this screen. Copy, save and the header
 * tolerate a null accountDesc, while delete and edit force it non-null.
 */
package com.zalveria.szdq.module.book

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.IntentStarter
import com.bumptech.glide.Glide
import com.zalveria.szdq.R
import com.zalveria.szdq.data.event.UpdateHandAccountDescListEvent
import com.zalveria.szdq.databinding.FragmentLookPhotoBinding
import com.zalveria.szdq.db.HandAccoutDataBase
import com.zalveria.szdq.db.entity.HandAccountDescEntity
import com.zalveria.szdq.module.base.MYBaseFragment
import com.zalveria.szdq.module.dialog.TwoBtnDialog
import org.greenrobot.eventbus.EventBus
import media.AlbumSaver
import media.PathUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import statusbar.StatusBarHelper
import com.bumptech.glide.request.target.CustomTarget
import toast.ToastUtils
import com.bumptech.glide.request.transition.Transition

class LookPhotoFragment : MYBaseFragment<FragmentLookPhotoBinding, LookPhotoViewModel>() {
    companion object {
        /**
         * Opens this fragment through IntentStarter, carrying the given bundle as its data.
         */
        fun start(any: Any, bundle: Bundle?) {
            IntentStarter
                .create(any)
                .withData(bundle)
                .startFragment(LookPhotoFragment::class.java)
        }

        /**
         * activity is null once the fragment is detached, and then nothing is finished.
         */
        private fun finishActivity(fragment: LookPhotoFragment) {
            fragment.activity?.finish()
        }
    }

    override fun isNeedToolbar(): Boolean {
        return false
    }

    /**
     * The view model is built lazily with the fragment's arguments as its parameter, so
     * accountDesc and accountName depend on what the caller passed.
     */
    override val viewModel: LookPhotoViewModel by viewModel { parametersOf(arguments) }

    /**
     * Copies six fields into a fresh entity but leaves id unset before inserting it; a null
     * accountDesc gives an entity whose copied fields are all null.
     */
    fun copyEntity(view: View) {
        viewModel.execute {
            val copy = HandAccountDescEntity()
            copy.accoutId = viewModel.accountDesc?.accoutId
            copy.name = viewModel.accountDesc?.name
            copy.path = viewModel.accountDesc?.path
            copy.resJson = viewModel.accountDesc?.resJson
            copy.resourceInfoId = viewModel.accountDesc?.resourceInfoId
            copy.pageNum = viewModel.accountDesc?.pageNum
            HandAccoutDataBase.dataBase.getHandAccoutDescDao().insert(copy)
        }.onSuccess {

            ToastUtils.show(this@LookPhotoFragment, "复制成功")
            EventBus.getDefault().post(UpdateHandAccountDescListEvent())
            activity?.finish()

        }.onError {

            ToastUtils.show(this@LookPhotoFragment, "复制失败")

        }

    }

    fun showDeleteDialog(view: View) {
        // Two-button confirmation; setCancelableFlag(false) is applied before show, so the dialog
        // is meant to close only through its buttons.
        val dialog = TwoBtnDialog.newInstance(
            "提示", "确认删除此篇手帐吗?", "取消", "确定"
        )
        dialog.setHorizontalMargin(22).setCancelableFlag(false)
            .show(requireActivity().supportFragmentManager, TwoBtnDialog::class.java.name)
        dialog.setOnClickListener { v ->
            if (v.id == R.id.right_btn) {
                dialog.dismiss()
                viewModel.execute {
                    // accountDesc must be non-null here, because the !! throws otherwise.
                    HandAccoutDataBase.dataBase.getHandAccoutDescDao().delete(viewModel.accountDesc!!)
                }.onSuccess {

                    ToastUtils.show(this@LookPhotoFragment, "删除成功")
                    EventBus.getDefault().post(UpdateHandAccountDescListEvent())
                    activity?.finish()

                }.onError {

                    ToastUtils.show(this@LookPhotoFragment, "删除失败")

                }
            }
        }
    }

    /**
     * Loads the image again from the stored path and saves it under a file name derived from that
     * path.
     */
    fun saveToAlbum(view: View) {
        val path = viewModel.accountDesc?.path
        Glide.with(requireContext()).asBitmap().load(path)
            .into(object : CustomTarget<Bitmap>() {
                // No bitmap is kept by this target, so nothing needs releasing.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val fileName = PathUtils.getFileName(path)
                    val context = requireActivity()
                    AlbumSaver.saveBitmap(context, resource, fileName)
                    // The toast follows saveBitmap directly, with nothing checked from that call.
                    ToastUtils.show(this@LookPhotoFragment, "已保存至本地相册")
                }
            })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setup(activity)
        // binding.page lets the layout's click bindings call copyEntity, showDeleteDialog,
        // saveToAlbum and openEditPage.
        binding.lifecycleOwner = this
        binding.page = this

        setupHeaderAndPhoto()

        runWithTopOnAd("account_book_list_interstitial_ad") {
            // no-op
        }
    }

    private fun setupHeaderAndPhoto() {
        binding.headerLayout.setMidText(viewModel.accountDesc?.name)
        // The header's back image closes the whole host activity rather than popping this
        // fragment.
        binding.headerLayout.setOnLeftImageViewClickListener { finishActivity(this) }

        val path = viewModel.accountDesc?.path
        Glide.with(requireContext()).asBitmap().load(path)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) = Unit

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The loaded bitmap goes straight into photoView, replacing whatever it
                    // showed.
                    this@LookPhotoFragment.binding.photoView.setImageBitmap(resource)
                }
            })
    }

    fun openEditPage(view: View) {
        // id and accoutId are forced non-null, so a missing value throws here before any
        // navigation happens.
        val cacheEntity = viewModel.accountDesc!!
        val bundle = Bundle().apply {
            putLong("intent_hand_account_db_id", cacheEntity.id!!)
            putLong("intent_hand_account_id", cacheEntity.accoutId!!)
            putString("intent_hand_account_name", viewModel.accountName)
            putString("intent_hand_book_name", cacheEntity.name)
            putString("intent_Hand_account_resjson", cacheEntity.resJson)
            // The optional keys are written only when present, so AddBookPageFragment sees them as
            // absent rather than zero; a pageNum of 3, for example, arrives as the Int 3.
            if (cacheEntity.resourceInfoId != null) {
                putLong(
                    "intent_hand_account_bg_resource_id",
                    cacheEntity.resourceInfoId!!
                )
            }
            if (cacheEntity.pageNum != null) {
                putInt(
                    "intent_hand_account_bg_num",
                    cacheEntity.pageNum!!.toInt()
                )
            }
        }
        AddBookPageFragment.start(this, bundle)
        // Finishing after the start means going back does not return to this photo screen.
        activity?.finish()
    }
}
