/*
 * A VIP purchase screen that shows three things: an auto-playing, scaling image banner whose
 * current page is pushed into the view model, a vertical banner of purchase records, and a grid of
 * goods. onActivityCreated links the binding to the fragment and the view model, then builds both
 * banners and calls loadData. It fetches the goods tagged "BUY_DURATION" only if couponPay is
 * already true right after loadData. Tapping a good moves the single selection flag to it and
 * recomputes couponPay.
 */
package com.zalveria.szdq.module.vip

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentStarter
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.net.AhzyApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.to.aboomy.pager2banner.ScaleInTransformer
import com.zalveria.szdq.BR
import com.zalveria.szdq.R
import com.zalveria.szdq.data.bean.PayVipBean
import com.zalveria.szdq.databinding.FragmentMemberBinding
import com.zalveria.szdq.module.adapter.MemberBannerAdapter
import com.zalveria.szdq.module.adapter.RechargeRecordListAdapter
import com.zalveria.szdq.widget.IndicatorView
import com.xiaopo.flying.sticker.DisplayUtils
import log.AdLogger as Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent
import org.koin.core.parameter.parametersOf
import toast.ToastUtils
import util.DensityUtils
import util.StatusBarHelper

class MemberFragment : AhzyVipFragment<FragmentMemberBinding, MemberViewModel>(),
    MemberViewModel.ViewModelAction {

    /**
     * Changed only by the history banner's page callback: it counts down on each selection and
     * wraps to the last record index when page 0 is selected.
     */
    var pageIndex = 0
    /**
     * Koin builds the view model with the fragment's arguments Bundle as its parameter.
     */
    override val viewModel: MemberViewModel by viewModel<MemberViewModel> { parametersOf(arguments) }

    //Banner适配器
    private var bannerAdapter: MemberBannerAdapter? = null

    /**
     * Images shown by the top banner, in this order.
     */
    private var bannerImageResIds: List<Int> = listOf(
        R.mipmap.ic_vip_banner_1,
        R.mipmap.ic_vip_banner_2,
        R.mipmap.ic_vip_banner_3
    )

    override fun getRecheckVipTextView(): TextView {
        return mViewBinding.tvRecheckVip
    }

    override fun getPrivacyTextView(): TextView {
        return mViewBinding.tvAppPrivacy
    }

    /**
     * Layout used for every price item in the goods grid; initGoodList reads it once.
     */
    override fun getLayoutId(): Int {
        return R.layout.item_vip_price
    }

    override fun getRecyclerView(): RecyclerView {
        return mViewBinding.recyclerView
    }

    override fun getGoodItemVarId(): Int {
        return BR.viewModel
    }

    override fun isLoadingEnabled(): Boolean {
        return false
    }

    /**
     * setViewModelAction runs before the binding and banners are set up. couponPay is read
     * synchronously right after loadData, so the goods request happens only if the flag is already
     * true at that moment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.translucent(activity)
        StatusBarHelper.setStatusBarLightMode(activity)
        viewModel.setViewModelAction(this)

        mViewBinding.run {
            // Setting a lifecycle owner lets the binding observe the view model's LiveData.
            lifecycleOwner = this@MemberFragment
            page = this@MemberFragment
            viewModel = this@MemberFragment.viewModel

            headerLayout.setOnLeftImageViewClickListener { activity?.finish() }
        }
        //banner
        setupBanner()

        //充值记录banner
        setupHistoryBanner()

        viewModel.loadData()
        //是否開啓優惠券
        if (viewModel.couponPay.value == true) {
            loadGoodsData()
        }
    }


    override fun addGoodItemDecoration(vipGoodRecyclerView: RecyclerView) {
        // The spacing is (20 * 0.35).toInt() = 7, so 7 dp converted to pixels, used with 3 as the
        // column count.
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(3, DensityUtils.dp2px(requireContext(), (20 * 0.35).toInt()), false)
        )
    }

    override fun initGoodList() {
        val recyclerView = getRecyclerView() ?: return
        val itemVarId = getGoodItemVarId()
        val layoutId = getLayoutId()
        addGoodItemDecoration(recyclerView)

        // If the pay pair exists, its two keys are mapped to channelId and payValue as the
        // adapter's extra parameters; otherwise no extras are given.
        val pair = viewModel.getPayPair()
        val dataList = ListHelper.createItemCallback<GoodInfoWrap>()
        // On click, the discount is originalPrice minus realPrice, or 0 when originalPrice is
        // null. couponPay becomes true only if couponPayState is true and that discount equals
        // price; for example, 30 and 20 with a price of 10 gives true. The old selection is
        // cleared before the new one is flagged, so exactly one item stays selected.
        recyclerView.adapter = object :
            CommonAdapter<GoodInfoWrap>(
                dataList,
                itemVarId,
                extraParam = if (pair != null) {
                    mapOf(pair.first to viewModel.channelId, pair.second to viewModel.payValue)
                } else null,
                onItemClick = { itemView, view, item, i ->
                    Logger.d("price:${item.goodInfo.originalPrice?.minus(item.goodInfo.realPrice) ?: 0f}")
                    // price：优惠券的金额
                    // 选中商品的差价等于 price，说明手动选到优惠券金额了
                    viewModel.couponPay.setValue(
                        viewModel.couponPayState.value == true &&
                                item.goodInfo.originalPrice?.minus(item.goodInfo.realPrice) ?: 0f == viewModel.price.value
                    )
                    viewModel.selectedGood().value?.select?.set(false)
                    viewModel.selectedGood().setValue(item)
                    item.select.set(true)
                }) {

            // Every view type uses the same layout.
            override fun getLayoutId(viewType: Int): Int {
                return layoutId
            }
        }
    }

    private fun setupBanner() {
        bannerAdapter = MemberBannerAdapter()
        bannerAdapter!!.setList(bannerImageResIds)
        mViewBinding.banner.viewPager2.setPageTransformer(ScaleInTransformer())
        mViewBinding.banner.setAutoPlay(true)
        // The first margin is 7 + 23 = 30 dp, so both values are 30 dp converted to pixels.
        mViewBinding.banner.setPageMargin(
            DisplayUtils.dip2px(
                requireActivity(),
                7 + 23f
            ), DisplayUtils.dip2px(requireActivity(), 30f)
        )
        mViewBinding.banner.setAdapter(bannerAdapter)
        mViewBinding.banner.setIndicator(IndicatorView(requireActivity()))
        mViewBinding.banner.setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the view model's selectedIndex in step with the visible banner page.
                viewModel.selectedIndex.value = position
            }
        })
    }

    private fun setupHistoryBanner() {
        mViewBinding.bannerHistory.setOrientation(ViewPager2.ORIENTATION_VERTICAL)
        // The history banner turns pages on its own, using 1880 as its turning time.
        mViewBinding.bannerHistory.setAutoTurningTime(1880)
        val adapter: BaseQuickAdapter<PayVipBean, BaseViewHolder> = RechargeRecordListAdapter()
        // This runs before viewModel.loadData in onActivityCreated, so the adapter gets
        // purchaseNoticeList as it stands at this point.
        adapter.setList(viewModel.purchaseNoticeList)
        mViewBinding.bannerHistory.setAdapter(adapter)
        mViewBinding.bannerHistory.setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    // With 5 records, selecting page 0 sets pageIndex to 4; the next selection of
                    // a non-zero page makes it 3.
                    pageIndex = viewModel.purchaseNoticeList.size - 1
                } else {
                    pageIndex--
                }
            }
        })
    }

    /**
     * 獲取後端配置商品數據
     */
    private fun loadGoodsData() {
        // The API is resolved through Koin inside the execute block. A null list on success does
        // nothing.
        viewModel.execute {
            // 获取管理端VIP配置商品列表
            KoinJavaComponent.inject(AhzyApi::class.java).value
                .getGoodsByIdAndTag(viewModel.channelGoodId, "BUY_DURATION")
        }.onSuccess { list ->
            // 遍历
            list?.forEach {
                // Only items whose displaySwitch is exactly false match; null does not. If several
                // match, the last one sets goodInfo and price, e.g. original 50 and real 40 give a
                // price of 10.
                if (it.displaySwitch == false) {
                    // 设置商品信息
                    viewModel.goodInfo.setValue(it)
                    // 設置當前頁面金额
                    it.originalPrice?.let { oldPrice ->
                        viewModel.price.setValue(oldPrice - it.realPrice)
                    }
                }
            }
        }.onError {
            // If the error has no message, toString shows the text "null".
            ToastUtils.show(this@MemberFragment, it.message.toString())
        }
    }

    companion object {
        fun start(any: Any, bundle: Bundle?) {
            // Opens this fragment through IntentStarter and passes the bundle along as data.
            IntentStarter.create(any).withData(bundle).startFragment(MemberFragment::class.java)
        }
    }

    override fun getToolbarColor(): Int {
        // The toolbar and the status bar share the member_bar color.
        return resources.getColor(R.color.member_bar)
    }

    override fun getStatusBarColor(): Int {
        return resources.getColor(R.color.member_bar)
    }
}
