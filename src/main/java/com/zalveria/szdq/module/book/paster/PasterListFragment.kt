/*
 * Shows a two-level sticker picker: a horizontal strip of category tabs above a vertical list
 * where each row is one category holding a 4-column grid of its stickers. When the view model
 * reports loaded categories through onSuccess, the same list feeds both adapters, and the
 * `selected` flags on those shared items link the two views. Tapping a tab scrolls the vertical
 * list, and scrolling the vertical list highlights the tab of the first visible row. Free stickers
 * are posted on EventBus as EditBPImageModelEvent at once; locked ones require a logged-in user
 * and an unlock dialog offering a rewarded ad or the member page.
 */
package com.zalveria.szdq.module.book.paster

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.adapter.OnItemClickListener
import com.welsalia.common.AppHolder
import com.zalveria.szdq.BR
import com.zalveria.szdq.R
import com.zalveria.szdq.data.bean.ResClassifyTypeModel
import com.zalveria.szdq.data.bean.ResourcesItemModel
import com.zalveria.szdq.data.event.EditBPImageModelEvent
import com.zalveria.szdq.databinding.FragmentPasterListviewBinding
import com.zalveria.szdq.module.base.MYBaseFragment
import com.zalveria.szdq.module.dialog.ProgressDialog
import com.zalveria.szdq.module.dialog.UnlockVipDialog
import com.zalveria.szdq.module.login.UserLoginActivity
import com.zalveria.szdq.module.vip.MemberFragment
import com.xiaopo.flying.sticker.data.BPStickerModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import statusbar.StatusBarHelper
import toast.ToastUtils

class PasterListFragment : MYBaseFragment<FragmentPasterListviewBinding, PasterListViewModel>(), PasterListViewModel.PasterListCallback {

    override fun onError() {
    }

    /**
     * Both adapters get the list returned by getClassifyList(), so a `selected` flag changed
     * through one view is the flag the other view's items hold.
     */
    override fun onSuccess() {
        val adapter = viewBinding.recycleTypeView.adapter as CommonAdapter<ResClassifyTypeModel>
        adapter.submitList(viewModel.getClassifyList())

        val adapter2 = viewBinding.recycleView.adapter as CommonAdapter<ResClassifyTypeModel>
        adapter2.submitList(viewModel.getClassifyList())

    }

    override fun isAutoRefreshEnabled(): Boolean {
        return false
    }

    /**
     * Kept as a field so the ad-finished callback in requestReward can dismiss the dialog it
     * opened.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * The fragment's arguments are handed to the view model's constructor through Koin.
     */
    private val pasterListViewModel: PasterListViewModel by viewModel { parametersOf(arguments) }

    override val viewModel: PasterListViewModel
        get() = pasterListViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        super.onActivityCreated(savedInstanceState)

        StatusBarHelper.setup(activity)
        // The callback must be registered before loadClassifies() below, or onSuccess would never
        // fill the lists.
        viewModel.setCallback(this)

        viewBinding.lifecycleOwner = this
        viewBinding.page = this
        viewBinding.viewModel = viewModel

        //初始化类型列表
        initTypeRecycleView()
        //初始化资源列表
        initResRecycleView()

        // Added after both adapters exist, because onScrolled reads the resource list's layout
        // manager and the tab adapter.
        setupScrollListener()

        viewModel.loadClassifies()
    }

    /**
     * Position of the last tapped tab, read by the deferred alignment in the scroll listener.
     */
    private var selectedTypeIndex: Int? = 0

    /**
     * Set by scrollToItem when the target row lies below the visible range; the next onScrolled
     * call consumes it once.
     */
    private var isPendingScroll: Boolean? = false

    private fun setupScrollListener() {
        viewBinding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val linearLayoutManager = (viewBinding.recycleView.layoutManager as LinearLayoutManager)

                // scrollToPosition only brings a far row into view, so this pass pulls it to the
                // top. Example: selectedTypeIndex 7, first visible 4, so n = 3; if child 3 has top
                // 600, smoothScrollBy(0, 600) puts row 7 at the top. Returning skips tab syncing
                // for this one callback.
                if (isPendingScroll == true) {
                    isPendingScroll = false
                    val n = selectedTypeIndex?.minus(linearLayoutManager.findFirstVisibleItemPosition())!!
                    if (0 <= n && n < linearLayoutManager.childCount) {
                        var top = linearLayoutManager.getChildAt(n)!!.top
                        viewBinding.recycleView.smoothScrollBy(0, top)
                    }
                    return
                }

                // The adapter position of the first attached child names the category whose tab
                // gets highlighted.
                val firstVisibleItemPosition = viewBinding.recycleView.getChildAdapterPosition(viewBinding.recycleView.getChildAt(0))

                val info = viewModel.getClassifyList()?.get(firstVisibleItemPosition)

                val id = info?.id!!
                // Rows whose id is zero or negative leave the tab highlight unchanged.
                if (id > 0) {
                    viewModel.getClassifyList()?.forEachIndexed { index, item ->
                        if (item.id == id) {
                            item.selected = true

                            // Keeps the highlighted tab on screen in the horizontal strip.
                            viewBinding.recycleTypeView.scrollToPosition(index)

                        } else {
                            item.selected = false
                        }
                    }
                    // The flags were mutated in place on existing items, so every tab is rebound
                    // to show the new state.
                    viewBinding.recycleTypeView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * 初始化图贴类型列表
     */
    private fun initTypeRecycleView() {

        // Tab taps mark only the items whose id equals the tapped one, record the position and
        // scroll the resource list there.
        viewBinding.recycleTypeView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.recycleTypeView.adapter = object : CommonAdapter<ResClassifyTypeModel>(
            ListHelper.getSimpleItemCallback(), BR.viewModel, BR.onItemClickListener, onClick = { _, _, item, position ->
                viewModel.getClassifyList()?.forEach {
                    it.selected = it.id == item.id
                    if (it.selected == true) {

                        selectedTypeIndex = position
                        scrollToItem(position)
                    }
                }
                viewBinding.recycleTypeView.adapter?.notifyDataSetChanged()
            }) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_paster_type_listview
            }
        }
    }

    /**
     * Three cases, e.g. with rows 3 to 6 visible: target 2 jumps straight to it; target 5 gives n
     * = 2 and smooth-scrolls by child 2's top; target 9 sets isPendingScroll and jumps, leaving
     * the final alignment to the scroll listener.
     */
    private fun scrollToItem(position: Int) {
        val linearLayoutManager = (viewBinding.recycleView.layoutManager as LinearLayoutManager)
        // 获取可视的第一个view
        val firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        // 获取可视的最后一个view
        val lastItemPosition = linearLayoutManager.findLastVisibleItemPosition()
        // 得到要移动的距离
        if (position <= firstItemPosition) {
            linearLayoutManager.scrollToPosition(position)
        } else if (position <= lastItemPosition) {
            val n = position - firstItemPosition
            // When n equals childCount, getChildAt returns null and the safe call below makes no
            // scroll.
            if (0 <= n && n <= linearLayoutManager.childCount) {

                var top = linearLayoutManager.getChildAt(n)?.top
                top?.let {
                    viewBinding.recycleView.smoothScrollBy(0, it)
                }
            }

        } else {
            isPendingScroll = true
            linearLayoutManager.scrollToPosition(position)
        }
    }

    /**
     * 请求
     */
    private fun requestReward(t: ResourcesItemModel) {
        // Shown before the ad starts and closed by the ad's finish callback; the user may cancel
        // it.
        progressDialog = ProgressDialog.newInstance("加载中...")
        progressDialog?.setHorizontalMargin(55)
            ?.setCancelableFlag(true)
            ?.show(childFragmentManager, ProgressDialog::class.java.name)

        // The sticker event here is the same as the one posted for free items. The progress
        // dialog closes when the ad ends, rewarded or not.
        runWithTopOnAdAlt("paster_reward", { progressDialog?.dismissAllowingStateLoss() }) {
            // Runs only on reward and builds the same type-1 sticker that a free item posts
            // directly.
            val stickerModel = BPStickerModel()
            stickerModel.photoPath = t.url
            stickerModel.type = 1 //1图贴

            EventBus.getDefault().post(EditBPImageModelEvent(stickerModel))
        }

    }

    /**
     * 初始化图贴列表
     */
    private fun initResRecycleView() {
        viewBinding.recycleView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Each outer row is one category; its stickers go into a nested grid built at bind time.
        viewBinding.recycleView.adapter = object : CommonAdapter<ResClassifyTypeModel>(ListHelper.getSimpleItemCallback(), BR.viewModel, BR.onItemClickListener) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_paster_desc_listview //整个大的布局
            }

            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                // The nested grid gets a new layout manager and adapter on every bind, so a
                // recycled row never keeps another category's stickers.
                val subRecycleView = holder.itemView.findViewById<RecyclerView>(R.id.recycleView)
                subRecycleView.layoutManager = GridLayoutManager(requireActivity(), 4)

                subRecycleView.adapter = object : CommonAdapter<ResourcesItemModel>(ListHelper.getSimpleItemCallback(), BR.viewModel, BR.onItemClickListener, onClick = object : OnItemClickListener<ResourcesItemModel> {
                    override fun onItemClick(itemView: View, view: View, t: ResourcesItemModel, position: Int) {
                        // Any lockFlag other than 0 takes the locked path.
                        if (t.lockFlag == 0) { //0免费
                            val stickerModel = BPStickerModel()
                            stickerModel.photoPath = t.url
                            stickerModel.type = 1 //1图贴

                            EventBus.getDefault().post(EditBPImageModelEvent(stickerModel))
                        } else { //收费
                            val appUser = AppHolder.getAppUser(requireContext())
                            // Without a logged-in user the unlock dialog is never shown; the user
                            // is sent to login instead.
                            if (appUser == null) {
                                ToastUtils.show(this@PasterListFragment, "请先登录~")
                                UserLoginActivity.LoginStarter.start(this@PasterListFragment)
                                return
                            }

                            // Not cancelable, so the user has to pick one of the two buttons to
                            // close it.
                            val unLockDialog = UnlockVipDialog.newInstance()
                            unLockDialog.setHorizontalMargin(22)
                                .setCancelableFlag(false)
                                .show(childFragmentManager, UnlockVipDialog::class.java.name)

                            unLockDialog.setOnClickListener { clickedView ->

                                when (clickedView.id) {
                                    // Left button: watch a rewarded ad to get this sticker.
                                    R.id.left_btn -> {
                                        requestReward(t)
                                        unLockDialog.dismiss()
                                    }

                                    // Right button: open the member page with intent_coupon_pay
                                    // set to false.
                                    R.id.right_btn -> {
                                        val bundle = Bundle()
                                        bundle.putBoolean("intent_coupon_pay", false)
                                        MemberFragment.start(this@PasterListFragment, bundle)
                                        unLockDialog.dismiss()
                                    }

                                    else -> {

                                    }
                                }
                            }
                        }
                    }

                }) {
                    override fun getLayoutId(viewType: Int): Int {
                        return R.layout.item_paster //子布局
                    }
                }

                (subRecycleView.adapter as CommonAdapter<ResourcesItemModel>).submitList(viewModel.getClassifyList()?.get(position)?.appResourceVoList)

            }
        }
    }

    companion object
}
