/*
 * Shows cover images in a carousel that does not auto-play and scales its pages, and lets the user
 * step through them with prev/next buttons that wrap around the ends. Selecting a cover either
 * returns it through an EventBus event or, for a locked cover, starts the unlock flow (login,
 * membership or a reward ad). The view model loads the covers and reports back through
 * onSuccess/onError. The current page index lives in viewModel.tabIndex and is shared by the pager
 * callback and the three button handlers. viewModel.coverIndex decides whether covers load once
 * when the fragment is created (0) or again on every resume (1).
 */
package com.zalveria.szdq.module.book.cover

import toast.ToastUtils
import tip.TipUtils
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.welsalia.common.AppHolder
import com.to.aboomy.pager2banner.ScaleInTransformer
import com.zalveria.szdq.R
import com.zalveria.szdq.data.bean.ResourcesItemModel
import com.zalveria.szdq.data.event.SelectCoverModelEvent
import com.zalveria.szdq.databinding.FragmentCoverListBinding
import com.zalveria.szdq.module.adapter.ImageAdapter
import com.zalveria.szdq.module.base.MYBaseFragment
import com.zalveria.szdq.module.book.AddHandAccoutBookFragment
import com.zalveria.szdq.module.dialog.ProgressDialog
import com.zalveria.szdq.module.dialog.UnlockVipDialog
import com.zalveria.szdq.module.login.UserLoginActivity
import com.zalveria.szdq.module.vip.MemberFragment
import org.greenrobot.eventbus.EventBus
import log.AdLogger
import org.koin.core.parameter.parametersOf
import statusbar.StatusBarHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class CoverListFragment : MYBaseFragment<FragmentCoverListBinding, CoverListViewModel>(),
    CoverListViewModel.CoverListCallback {
    //适配器
    private var adapter: ImageAdapter? = null

    /**
     * The view model is built with this fragment's arguments bundle as its parameter, the bundle
     * that newInstance fills.
     */
    override val viewModel: CoverListViewModel by viewModel { parametersOf(arguments) }

    private var progressDialog: ProgressDialog? = null;

    /**
     * Rounds to the nearest pixel: 30dp at density 2.75 gives 82.5 + 0.5 = 83.
     */
    private fun dp2px(ctx: Context, dpValue: Float): Int {
        var scale: Float = ctx.resources.displayMetrics.density;
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Runs only from onSuccess, after loading has finished, so coverList is already filled or
     * empty.
     */
    private fun initBanner() {
        adapter = ImageAdapter().apply {
            setList(viewModel.coverList)
        }

        // Shows the first cover's name before any page change happens; an empty list hides the
        // whole content layout.
        if (viewModel.coverList.size > 0) {
            binding.layoutCont.visibility = View.VISIBLE
            binding.tvCoverName.text = viewModel.coverList[0].name
        } else {
            binding.layoutCont.visibility = View.GONE
        }

        binding.banner.viewPager2.setPageTransformer(ScaleInTransformer())
        binding.banner.setAutoPlay(false)
        binding.banner.setPageMargin(dp2px(requireActivity(), 30f), dp2px(requireActivity(), 30f))
        binding.banner.setAdapter(adapter)
        // Tapping a locked item in the adapter goes straight to the unlock dialog for that item.
        adapter!!.setLockListener {
            showUnlockDialog(it)
        }
        //绑定监听
        binding.banner.setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state);
            }

            override fun onPageScrolled(
                pos: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                super.onPageScrolled(pos, positionOffset, positionOffsetPixels)
            }

            // Keeps tabIndex in step with swipes, so the select, prev and next handlers act on the
            // page that is visible.
            override fun onPageSelected(pos: Int) {
                super.onPageSelected(pos)
                viewModel.tabIndex.value = pos
                AdLogger.logger.log("position:$pos")
                binding.tvCoverName.text = viewModel.coverList[pos].name
            }
        })

    }

    //禁用数据初次加载
    override fun isLoadingEnabled(): Boolean = false

    /**
     * Shows a tip and closes the host activity; an exception here, such as requireActivity on a
     * detached fragment, is caught and printed.
     */
    override fun onError() {
        try {
            TipUtils.show(requireActivity(), "数据加载错误，请重新进入试试！")
            activity?.finish()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    override fun onSuccess() {
        initBanner()
    }

    /**
     * tabIndex must be non-null when this runs because of index!!. A cover with lockFlag 1 opens
     * the unlock dialog; any other cover is posted as a SelectCoverModelEvent and the activity
     * closes.
     */
    fun onSelectClick(view: View) {
        val index = viewModel.tabIndex.value
        val adapter = adapter
        if (adapter != null) {
            val coverItem = adapter.getItem(index!!)

            if (coverItem != null) {
                if (coverItem.lockFlag == 1) {
                    showUnlockDialog(coverItem)
                } else {
                    EventBus.getDefault().post(SelectCoverModelEvent(coverItem))
                    activity?.finish()
                }
            }
        }
    }

    /**
     * 上一个
     */
    fun onPrevClick(view: View) {
        val index = viewModel.tabIndex.value
        // Wraps from the first page to the last: with 5 covers, index 0 becomes 4. Otherwise the
        // index goes down by one. If there is no adapter, tabIndex becomes null and the pager does
        // not move.
        if (index != null && index == 0) {
            val adapter = adapter
            //循环
            viewModel.tabIndex.value = adapter?.itemCount?.minus(1)
        } else {
            viewModel.tabIndex.value = index?.minus(1)
        }
        if (viewModel.tabIndex.value != null)
            binding.banner.setCurrentItem(viewModel.tabIndex.value!!)
    }

    /**
     *  下一个  滑动
     */
    fun onNextClick(view: View) {
        val index = viewModel.tabIndex.value
        val adapter = adapter
        // Wraps from the last page to the first: with 5 covers, index 4 becomes 0. If there is no
        // adapter, the right side is null, so only a null index matches.
        if (index == adapter?.itemCount?.minus(1)) {
            viewModel.tabIndex.value = 0
        } else {
            viewModel.tabIndex.value = index?.plus(1)
        }
        if (viewModel.tabIndex.value != null)
            binding.banner.setCurrentItem(viewModel.tabIndex.value!!)
    }

    /**
     * The listener and the bindings are set before loading so that onSuccess/onError and the
     * button bindings reach this fragment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setup(activity)
        viewModel.listener = this;
        binding.lifecycleOwner = this;
        binding.page = this;
        binding.viewModel = viewModel;
        if (viewModel.coverIndex == 0) {
            viewModel.loadCovers()
        }
    }

    override fun onResume() {
        super.onResume()
        // With coverIndex 1, covers reload on every resume, and VIP status is read again first so
        // a membership change made on another screen is picked up before the reload.
        if (viewModel.coverIndex == 1) {
            viewModel.memberStatus = AppHolder.isVip(requireContext())
            viewModel.loadCovers()
        }
    }

    /**
     * Requires a logged-in user; without one the user gets a toast and the login screen instead of
     * the dialog.
     */
    private fun showUnlockDialog(resItem: ResourcesItemModel?) {
        if (AppHolder.getUser(requireContext()) == null) {
            ToastUtils.show(this@CoverListFragment, "请先登录~")
            UserLoginActivity.start(this@CoverListFragment)
            return
        }
        val dialog = UnlockVipDialog.newInstance()
        dialog.setHorizontalMargin(35).setCancelableFlag(false)
            .show(this@CoverListFragment.childFragmentManager, UnlockVipDialog::class.java.name);
        // The right button opens the membership page with coupon pay off, and the left button
        // starts the reward ad for the item. Any other view returns early and leaves the dialog
        // open.
        dialog.setOnClickListener { view ->
            when (view.id) {
                R.id.right_btn -> {
                    val args = Bundle();
                    args.putBoolean("intent_coupon_pay", false);
                    MemberFragment.start(this@CoverListFragment, args);
                }
                R.id.left_btn -> {
                    if (resItem != null)
                        showProgressAndReward(resItem)
                }
                else -> return@setOnClickListener
            }
            dialog.dismiss()
        }
    }

    private fun showProgressAndReward(resItem: ResourcesItemModel) {
        // The dialog is kept in a field so the end-of-ad callback can dismiss it; the dismiss
        // allows state loss, so it also works after the fragment's state is saved.
        progressDialog = ProgressDialog.newInstance("加载中...")
        progressDialog?.setHorizontalMargin(55)?.setCancelableFlag(true)
            ?.show(childFragmentManager, ProgressDialog::class.java.name)
        // The progress dialog stays up while the reward ad runs and closes when it ends. With the
        // reward, the chosen item then opens in the book editor and this screen closes.
        runWithTopOnAdAlt("cover_manage_reward", { progressDialog?.dismissAllowingStateLoss() }) {
            val param = Bundle().apply {
                putSerializable("intent_market_res_item", resItem);
            }
            AddHandAccoutBookFragment.open(this, param);
            activity?.finish();
        }
    }

    companion object {
        /**
         * Creates the fragment through the manager's fragment factory and stores the index under
         * "intent_select_cover_index" in its arguments.
         */
        fun newInstance(fragmentManager: FragmentManager, index: Int): Fragment {
            val fragmentFactory = fragmentManager.fragmentFactory
            val fragment = fragmentFactory.instantiate(
                CoverListFragment::class.java.classLoader!!, CoverListFragment::class.java.name
            )
            val args = Bundle()
            args.putInt("intent_select_cover_index", index)
            fragment.arguments = args
            return fragment
        }
    }

}
