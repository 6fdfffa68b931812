/*
 * Shows the market as a strip of tabs, with one resource list page for each recognised classify
 * type that MarketManageViewModel loads. When the activity is created, the page registers itself
 * as the view model's callback, binds itself and the view model into the layout, then calls
 * refresh. The view model answers with onDataLoaded, which builds the pages and wires the
 * ViewPager to the TabLayout. The open methods use the same loaded classifyTypes to launch one
 * list directly by its label and id, so they do nothing until data has arrived.
 */
package com.zalveria.szdq.module.market

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zalveria.szdq.databinding.FragmentMarketManageBinding
import com.zalveria.szdq.module.base.MYBaseFragment
import com.zalveria.szdq.module.market.list.MBackdropListFragment
import com.zalveria.szdq.module.market.list.MBrushListFragment
import com.zalveria.szdq.module.market.list.MCoverListFragment
import com.zalveria.szdq.module.market.list.MPasterListFragment
import com.zalveria.szdq.module.market.list.emote2.Emote2TabFragment
import com.zalveria.szdq.module.market.list.font.FontTabFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.StatusBarHelper
import app.audio.TabLayoutHelper
import logging.AdLogger

class MarketManageFragment : MYBaseFragment<FragmentMarketManageBinding, MarketManageViewModel>(),
    MarketManageViewModel.ClassifyCallback {
    private val marketViewModel by viewModel<MarketManageViewModel>()

    override fun isLoadingEnabled(): Boolean {
        return false
    }
    companion object {

        /**
         * Builds the page through the manager's FragmentFactory rather than calling the
         * constructor, and passes no arguments.
         */
        fun newInstance(fragmentManager: FragmentManager): Fragment {
            return fragmentManager.fragmentFactory.instantiate(
                MarketManageFragment::class.java.classLoader,
                MarketManageFragment::class.java.name
            )
        }
    }

    override val viewModel: MarketManageViewModel
        get() = marketViewModel

    private fun logger(msg: String) = AdLogger.log(msg)

    /**
     * 表情
     */
    fun openEmoteTab() {
        Emote2TabFragment.start(this)
    }

    /**
     * 背景列表
     */
    fun openBackdropList() {
        // Does nothing while classifyTypes is still null, and launches every type whose label
        // matches, so a repeated 背景 label would open the list more than once.
        marketViewModel.classifyTypes?.forEach {
            if (it.label == "背景") {
                MBackdropListFragment.launch(this, it.id)
            }
        }
    }

    /**
     * 字体
     */
    fun openFontTab() {
        FontTabFragment.start(this)
    }

    /**
     * 画笔
     */
    fun openBrushList() {
        marketViewModel.classifyTypes?.forEach {
            if (it.label == "画笔") {
                MBrushListFragment.launch(this, it.id)
            }
        }
    }

    /**
     * 封面
     */
    fun openCoverList() {

        // Uses the same label-matching rule as the other open methods, but cover lists start
        // through the Navigator object.
        marketViewModel.classifyTypes?.forEach {
            if (it.label == "封面") {
                MCoverListFragment.Navigator.startWithType(this, it.id)
            }
        }
    }

    /**
     * 贴纸
     */
    fun openPasterList() {
        marketViewModel.classifyTypes?.forEach {
            if (it.label == "贴纸") {
                MPasterListFragment.launch(this, it.id)
            }
        }
    }

    /**
     * fragments
     */
    private val marketFragments = arrayListOf<Fragment>()

    /**
     * Pages are added in classifyTypes order, so adapter position n pairs titles[n] with
     * marketFragments[n].
     */
    private fun setupViewPager() {
        // Pages are built only on the first load; a later onDataLoaded keeps them and only
        // rebuilds the adapter.
        if (marketFragments.size == 0) {
            marketViewModel.classifyTypes?.forEach {
                // For example, types labelled 背景, 其他, 画笔 give titles [背景, 其他, 画笔]; 其他 has no page,
                // so it is dropped, leaving two titles and two pages in matching order.
                when (it.label) {
                    "背景" -> {
                        logger("背景id=>${it.id}")
                        marketFragments.add(MBackdropListFragment.newInstance(childFragmentManager, it.id))
                    }
                    "画笔" -> {

                        logger("画笔id=>${it.id}")

                        marketFragments.add(MBrushListFragment.newInstance(childFragmentManager, it.id))
                    }
                    "贴纸" -> {
                        logger("贴纸id=>${it.id}")
                        marketFragments.add(MPasterListFragment.newInstance(childFragmentManager, it.id))
                    }
                    "封面" -> {
                        logger("封面id=>${it.id}")
                        marketFragments.add(MCoverListFragment.Navigator.newInstance(childFragmentManager, it.id))
                    }
                    // A label without a page loses its title too, so tabs and pages stay aligned.
                    else -> marketViewModel.titles.remove(it.label)

                }
            }
        }

        logger("fragment size:${marketFragments.size}")

        logger("title size:${marketViewModel.titles.size}")

        // Allowing as many offscreen pages as there are tabs keeps every list page alive once it
        // is created.
        binding.vpContent.offscreenPageLimit = marketViewModel.titles.size

        // getCount follows titles while getItem indexes marketFragments, so this adapter relies on
        // the pruning above to keep both lists the same length.
        binding.vpContent.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getPageTitle(position: Int): CharSequence {
                return marketViewModel.titles[position]
            }

            override fun getItem(position: Int): Fragment {
                return marketFragments[position]
            }

            /**
             * 个数
             */
            override fun getCount(): Int {
                return marketViewModel.titles.size
            }
        }

        /**
         * 绑定视图
         */
        binding.marketTabLayout.setupWithViewPager(binding.vpContent)

        // Runs after setupWithViewPager, so the tabs it receives have already been created from
        // the adapter's titles.
        TabLayoutHelper.setupTabLayout(activity, binding.marketTabLayout)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        StatusBarHelper.initStatusBar(activity)


        // Registering before refresh lets the load result reach onDataLoaded or onError on this
        // page.
        marketViewModel.registerCallback(this)
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = marketViewModel
        marketViewModel.refresh()
    }

    /**
     * A load failure leaves the page as it was; nothing is shown here.
     */
    override fun onError() {

    }

    /**
     * A retry repeats the whole fetch, and refresh resets titles first.
     */
    override fun onRetry() = marketViewModel.refresh()

    override fun onDataLoaded() {
        setupViewPager()
    }
}
