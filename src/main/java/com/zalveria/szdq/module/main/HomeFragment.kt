/*
 * Shows the home screen: one horizontally scrolling row of hand-account books from HomeViewModel,
 * with a header date, a user signature and background music. When the activity is created, the
 * fragment binds itself and the view model to the layout, seeds four default books if the database
 * is empty, and starts music if the preference allows. Taps on a book row go by child view id to
 * the book editor, a drag-to-sort dialog or the book detail screen. The sort dialog swaps entries
 * in the list from viewModel.getDataList(), then writes new index values to the database and
 * refreshes. Lifecycle callbacks pause, resume and release the shared AudioPlayer.
 */
package com.zalveria.szdq.module.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.welsalia.base.arch.list.commonAdapter
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.adapter.OnItemClickListener
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.common.AppHolder
import com.google.gson.Gson
import com.rainy.dialog.bindDialog
import com.zalveria.szdq.BR
import com.zalveria.szdq.R
import com.zalveria.szdq.common.ListHelper
import com.zalveria.szdq.common.UserSignatureStore
import com.zalveria.szdq.databinding.DialogSortLayoutBinding
import com.zalveria.szdq.databinding.FragmentTabHomeBinding
import com.zalveria.szdq.db.HandAccoutDataBase
import com.zalveria.szdq.db.entity.HandAccoutEntity
import com.zalveria.szdq.module.base.MYBaseListFragment
import com.zalveria.szdq.module.book.AddHandAccoutBookFragment
import com.zalveria.szdq.module.book.HandAccoutBookDescFragment
import com.zalveria.szdq.module.dialog.CouponDialog
import com.zalveria.szdq.module.dialog.EditSignatureDialog
import com.zalveria.szdq.module.set.SettingFragment
import statusbar.StatusBarHelper
import app.audio.AudioPlayer
import app.local.prefs.AppPreferences
import utils.DateUtils
import app.audio.MediaPlayerListener
import app.audio.StringUtils
import utils.ToastHelper
import logging.AdLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date
import kotlinx.coroutines.launch
import toast.ToastUtils

class HomeFragment : MYBaseListFragment<FragmentTabHomeBinding, HomeViewModel, HandAccoutEntity>(),
    HomeViewModel.HomeAction {

    /**
     * Resolved lazily through Koin, so the view model exists only once something first reads it,
     * here in onActivityCreated.
     */
    override val viewModel by viewModel<HomeViewModel>()

    private var couponDialog: CouponDialog? = null

    override fun isLoadMoreDisabled(): Boolean {
        return false
    }

    /**
     * A span count of 1 in horizontal orientation gives a single row of books that scrolls
     * sideways.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(activity, 1, RecyclerView.HORIZONTAL, false)
    }

    override fun getLoadMoreType(): LoadMoreType
        = LoadMoreType.NONE

    /**
     * Each row is bound to the item layout's viewModel variable, and the fragment itself is passed
     * as onItemClickListener, so clicks inside a row reach onItemClick below.
     */
    override val listAdapter: CommonAdapter<HandAccoutEntity> =
        commonAdapter(BR.viewModel, R.layout.item_hand_account_book, BR.onItemClickListener)

    /**
     * Dispatches on the id of the child view that was tapped, not on the row, so one row can hold
     * several distinct actions.
     */
    override fun onItemClick(itemView: View, view: View, t: HandAccoutEntity, position: Int) {
        when (view.id) {
            R.id.iv_edit_book -> {
                val bundle = Bundle()
                // The editor reads the book under this key; the add branch below uses the same key
                // with null, so the editor gets an explicit absent model and not a missing key.
                bundle.putParcelable("intent_hand_account_model", t)
                AddHandAccoutBookFragment.open(this, bundle)
            }
            R.id.ll_add_book -> {
                val bundle = Bundle()
                bundle.putParcelable("intent_hand_account_model", null)
                AddHandAccoutBookFragment.open(this, bundle)
            }
            R.id.ll_sort -> {
                // 排序弹窗
                bindDialog<DialogSortLayoutBinding> {
                    // 布局设置
                    setLayoutId(R.layout.dialog_sort_layout)
                    setWidthRatio(1.0f)
                    setHeightRatio(0.9f)
                    setOutsideCancelable(false)
                    setBackCancelable(false)
                    setDimAmount(0.8f)
                    setBindViewCall { dialogSortLayoutBinding, dialog ->
                        viewModel.getDataList()
                        dialogSortLayoutBinding.dialogSortClose.setOnClickListener {
                            dialog?.cancel()
                        }
                        // Confirming pushes the reordered list to the home grid first, so the new
                        // order shows at once, and then saves it in the background.
                        dialogSortLayoutBinding.tvSortNotarize.setOnClickListener {
                            (this@HomeFragment.binding.recyclerView.adapter as CommonAdapter<HandAccoutEntity>).submitList(
                                viewModel.getDataList()
                            )
                            viewModel.execute {
                                // Indexes are assigned from the reversed list. With the dialog
                                // order [A, B, C], the loop sees [C, B, A], so C gets 0, B gets 1
                                // and A gets 2; the book at the top of the dialog ends up with the
                                // highest index.
                                viewModel.getDataList().reversed().forEachIndexed { index, handAccountEntity ->
                                    handAccountEntity.index = index.toLong()
                                    HandAccoutDataBase.getDataBase()
                                        .getHandAccoutDao()
                                        .update(handAccountEntity)
                                }
                            }.onSuccess {
                                // Runs only after every update has finished, so the refresh
                                // reloads the saved order, and the dialog closes only on success.
                                viewModel.refresh()
                                dialog?.cancel()
                            }
                        }
                        dialogSortLayoutBinding.recyclerView.layoutManager =
                            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                        // Row clicks in the sort list do nothing; this adapter exists only to show
                        // each book with item_sort for dragging.
                        val dragMangerAdapter =
                            object : CommonAdapter<HandAccoutEntity>(
                                ListHelper.createItemCallback(), BR.viewModel,
                                itemClickListener = object : OnItemClickListener<HandAccoutEntity> {
                                    override fun onItemClick(itemView: View, view: View, t: HandAccoutEntity, position: Int) {}
                                }
                            ) {
                                override fun getItemLayoutId(viewType: Int): Int = R.layout.item_sort
                            }
                        dialogSortLayoutBinding.recyclerView.adapter = dragMangerAdapter
                        (dialogSortLayoutBinding.recyclerView.adapter as CommonAdapter<HandAccoutEntity>).submitList(
                            viewModel.getDataList()
                        )
                        // Only UP and DOWN drags are allowed, and the swipe flags are 0, so
                        // onSwiped is never triggered.
                        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
                            override fun onMove(recyclerView: RecyclerView, srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                                val adapter = dialogSortLayoutBinding.recyclerView.adapter as CommonAdapter<HandAccoutEntity>
                                // The adapter is told about the move first, so the dragged row
                                // animates, and then the backing list is changed to match.
                                adapter.notifyItemMoved(
                                    srcHolder.adapterPosition,
                                    targetHolder.adapterPosition
                                )
                                // Swaps the two entries by position in the list returned by
                                // getDataList(). Dragging from position 0 to 1 turns [A, B, C]
                                // into [B, A, C], and that is the order the confirm button later
                                // saves.
                                val currentItem = viewModel.getDataList()[srcHolder.adapterPosition]
                                viewModel.getDataList()[srcHolder.adapterPosition] = viewModel.getDataList()[targetHolder.adapterPosition]
                                viewModel.getDataList()[targetHolder.adapterPosition] = currentItem
                                return true
                            }

                            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
                        })
                        itemTouchHelper.attachToRecyclerView(dialogSortLayoutBinding.recyclerView)
                    }

                }.show(this)
            }
            else -> {
                // Only entries with isHandAccount true open the detail screen. The seeded
                // placeholder has it set to false, so taps on the body of that row do nothing
                // here.
                if (t.isHandAccount == true) {
                    val bundle = Bundle()
                    AdLogger.e("====homeFragment====")
                    AdLogger.e(Gson().toJson(t))
                    // The id is written only when it is non-null; otherwise the detail screen gets
                    // just the name.
                    t.id?.let { bundle.putLong("intent_hand_account_id", it.toLong()) }
                    bundle.putString("intent_hand_account_name", t.name)
                    HandAccoutBookDescFragment.start(this, bundle)
                }
            }
        }
    }


    /**
     * Seeds four books the first time the database is empty. The first one is a placeholder with
     * an empty name and time and isHandAccount false. The others get today's date and indexes 1 to
     * 3.
     */
    private fun insertDefaultAccounts() {
        val accountList = mutableListOf<HandAccoutEntity>()

        accountList.run {
            add(
                HandAccoutEntity(
                    id = null,
                    iconName = "ic_hand_account_00",
                    name = "",
                    remark = "",
                    time = "",
                    isHandAccount = false,
                    index = 0
                )
            )
            accountList.add(
                HandAccoutEntity(
                    id = null,
                    iconName = "ic_hand_account_04",
                    name = "今风甚喧",
                    remark = "心情手帐",
                    time = DateUtils.formatDate(Date()),
                    index = 1
                )
            )
            accountList.add(
                HandAccoutEntity(
                    id = null,
                    iconName = "ic_hand_account_02",
                    name = "奋斗哈喇熊",
                    remark = "学习手帐",
                    time = DateUtils.formatDate(Date()),
                    index = 2
                )
            )
            accountList.add(
                HandAccoutEntity(
                    id = null,
                    iconName = "ic_hand_account_01",
                    name = "夺笋熊猫",
                    remark = "旅行手帐",
                    time = DateUtils.formatDate(Date()),
                    index = 3
                )
            )

        }

        // 使用协程执行数据库操作
        launch {
            // 检查是否已经插入过数据
            val existingAccounts = HandAccoutDataBase.getDataBase().getHandAccoutDao().getHandAccoutList()
            // Because of the emptiness check, seeding on every activity creation never duplicates
            // rows once any book exists. Both branches refresh, so the list loads either way.
            if (existingAccounts.isEmpty()) {
                accountList.forEach {
                    HandAccoutDataBase.getDataBase().getHandAccoutDao().insert(it)
                }
                viewModel.refresh() // 刷新列表
            } else {
                viewModel.refresh()
            }
        }
    }

    private fun setCurrentDate() {
        // Sets the header title from today's date. It runs once per onActivityCreated, so the date
        // is not updated if the page stays open past midnight.
        viewModel.title.set(DateUtils.formatHeaderDate(Date()))
    }

    private fun playBackgroundMusic() {
        // Music is on by default: the preference falls back to true when "is_play_bg_music" has
        // never been saved.
        if (AppPreferences.getPreferences(requireActivity()).getBoolean("is_play_bg_music", true)) {
            AudioPlayer.loadRaw(requireActivity(), R.raw.music_ysz)
            AudioPlayer.setListener(object : MediaPlayerListener {
                override fun prepare() {

                }

                // When the player reports finish, the track is prepared and played again, which
                // makes it loop. Errors there are only printed, so a failed restart leaves the
                // music stopped without a crash.
                override fun finish() {
                    try {
                        AudioPlayer.prepare()
                        AudioPlayer.play()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(messageCode: Int) {
                    ToastUtils.showToast(this@HomeFragment, "播放器错误~")
                }

            })
            AudioPlayer.play()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.applyStatusBarStyle(activity)
        // 更新页面数据
        viewModel.setActionListener(this)
        // Setting the lifecycle owner lets the layout observe view-model data. The page variable
        // exposes this fragment, whose onEditSignatureClick and onSettingsClick take a View, the
        // shape a layout click binding calls.
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel
        setCurrentDate()
        // Seeding runs before music and the ad, but inside a coroutine, so the calls after it do
        // not wait for the database.
        insertDefaultAccounts()
        playBackgroundMusic()
        // 显示广告
        runWithTopOnAd("home_interstitial_ad") {}
        val mSignature =
            UserSignatureStore.getUserSignature(requireActivity())
        // The stored signature replaces the layout's text only when it is non-empty; otherwise
        // whatever the layout shows stays.
        if (StringUtils.isNotEmpty(mSignature)) {
            binding.tvShowSignature.text = mSignature
        }
    }

    fun onEditSignatureClick(view: View) {
        val mSignature = UserSignatureStore.getUserSignature(requireActivity())
        val dialogFragment =
            EditSignatureDialog.newInstance(mSignature).apply {
                setHorizontalMargin(22)
                setCancelableFlag(false)
            }
        dialogFragment.show(
            requireActivity().supportFragmentManager,
            EditSignatureDialog::class.java.name
        )
        // The listener is set after show(), so it must be in place before the user confirms. On
        // confirm, the new signature is saved first and then shown, and only then is the dialog
        // dismissed.
        dialogFragment.setListener { signature ->
            AdLogger.e(signature)
            UserSignatureStore.saveUserSignature(
                requireActivity(), signature
            )
            binding.tvShowSignature.text = signature
            dialogFragment.dismiss()
            ToastHelper.show(requireActivity(),"修改成功")
        }
    }

    fun onSettingsClick(view: View) {
        SettingFragment.start(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        AudioPlayer.release()
    }

    /**
     * Pauses on every pause and on hiding (the market tab hides this page), and resumes on resume
     * and on showing while the page is shown, so music stops while the screen is hidden.
     * onDestroy releases the player.
     */
    override fun onPause() {
        super.onPause()
        AudioPlayer.pause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) AudioPlayer.pause() else AudioPlayer.resume()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so edits made in the editor or detail screens appear when the
        // user comes back.
        viewModel.refresh()
        if (!isHidden) AudioPlayer.resume()
        // A coupon dialog still open when the user returns as a VIP is dismissed.
        if (couponDialog != null && AppHolder.isVip(requireContext())) {
            couponDialog?.dismiss()
        }
    }

    companion object {

        /**
         * Builds the fragment through the manager's FragmentFactory instead of calling the
         * constructor (with the app's class loader: the system one does not hold the app's classes).
         */
        fun createFragment(fragmentManager: FragmentManager): Fragment {
            return fragmentManager.fragmentFactory.instantiate(
                HomeFragment::class.java.classLoader!!,
                HomeFragment::class.java.name
            )
        }
    }


}
