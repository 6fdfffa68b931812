/*
 * Hosts the main screen as a fragment with two tabs, home and market, switched by showing one
 * child page and hiding the other in a single transaction. Each tab's page is looked up by tag,
 * and is created and added only when absent, so later switches reuse it. Tab clicks recolor the
 * tab labels, swap pages and then call runWithTopOnAd. Setup in onActivityCreated binds the
 * layout, shows the home tab and loads the vibration flag. Leaving needs a second back press
 * within two seconds.
 */
package com.zalveria.szdq.module.main

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.welsalia.base.util.IntentStarter
import com.zalveria.szdq.databinding.FragmentMainTabBinding
import com.zalveria.szdq.module.base.MYBaseFragment
import com.zalveria.szdq.module.book.AddBookPageFragment
import com.zalveria.szdq.module.market.MarketManageFragment
import com.zalveria.szdq.utils.VibrationSetting
import logging.AdLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.local.prefs.AppPreferences
import statusbar.StatusBarHelper
import toast.ToastUtils

class MainTabActivity : MYBaseFragment<FragmentMainTabBinding, MainTabViewModel>() {

    companion object MainTabStarter {

        fun start(any: Any) {
            IntentStarter.create(any)
                .startFragment(MainTabActivity::class.java)
        }
    }

    private val viewModelLazy by viewModel<MainTabViewModel>()

    private var marketFragment: Fragment? = null
    private var homeFragment: Fragment? = null


    /**
     * Hides whichever pages exist, including the target. Callers then show the target in the same
     * transaction, so the show must come after this call for the target to stay visible.
     */
    private fun hideFragments(transaction: FragmentTransaction) {
        homeFragment?.let {
            transaction.hide(it)
        }
        marketFragment?.let {
            transaction.hide(it)
        }
    }

    private fun showHomeFragment() {
        AdLogger.logger.log("showHomeFragment")
        binding.tabText1.setTextColor(Color.parseColor("#000000"))
        binding.tabText2.setTextColor(Color.parseColor("#777777"))
        val transaction = requireActivity().supportFragmentManager.beginTransaction()

        // The lookup uses the activity's fragment manager by tag, so an existing page is reused
        // instead of added twice. A new page is built with this fragment's childFragmentManager
        // but added through the activity's transaction.
        homeFragment = requireActivity().supportFragmentManager.findFragmentByTag("homeFragment")
        if (homeFragment == null) {
            homeFragment = HomeFragment.createFragment(childFragmentManager)
            transaction.add(
                binding.frameContent.id,
                homeFragment!!,
                "homeFragment"
            )
        }
        hideFragments(transaction)
        transaction.show(homeFragment!!)
        // commitAllowingStateLoss lets the switch commit even after state has been saved, though
        // that change may then be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    private fun showMarketFragment() {

        AdLogger.logger.log("showMarketFragment")

        binding.tabText1.setTextColor(Color.parseColor("#777777"))
        binding.tabText2.setTextColor(Color.parseColor("#000000"))

        val transaction = requireActivity().supportFragmentManager.beginTransaction()

        marketFragment =
            requireActivity().supportFragmentManager.findFragmentByTag("marketManageFragment")
        if (marketFragment == null) {
            marketFragment = MarketManageFragment.newInstance(childFragmentManager)
            transaction.add(
                binding.frameContent.id,
                marketFragment!!,
                "marketManageFragment"
            )
        }
        hideFragments(transaction)

        transaction.show(marketFragment!!)
        transaction.commitAllowingStateLoss()
    }

    override fun shouldShowTopBar(): Boolean {
        return true
    }

    override fun isNetworkRequired(): Boolean {
        return false
    }

    private var lastBackPressTime = 0L

    // Leaves only on a second back press within two seconds
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // Because lastBackPressTime starts at 0, the first press always shows the hint. Presses at
        // 10000 and 11500 ms differ by 1500 and leave. A press at 12500 instead would differ by
        // 2500, show the hint again and reset the timer.
        if (currentTime - lastBackPressTime < 2000) {
            super.onBackPressed()
        } else {
            lastBackPressTime = currentTime
            ToastUtils.show(this, "再点击一次返回桌面")
        }
    }

    override val viewModel: MainTabViewModel get() = viewModelLazy


    fun onAddBookClick(view: View) {
        AddBookPageFragment.start(this)
    }

    fun onMarketTabClick(view: View) {
        showMarketFragment()
        runWithTopOnAd("home_interstitial_ad") {
        }
    }

    fun onHomeTabClick(view: View) {
        showHomeFragment()

        runWithTopOnAd("home_interstitial_ad") {
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        StatusBarHelper.setup(activity)
        binding.lifecycleOwner = this
        binding.page = this

        showHomeFragment()

        //全局开启震动
        VibrationSetting.enabled.value = AppPreferences.getPreferences(requireContext())
            .getBoolean("is_vibration", false)
    }
}
