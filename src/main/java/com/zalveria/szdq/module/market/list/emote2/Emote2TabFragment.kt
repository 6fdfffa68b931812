/*
 * Shows a three-tab pager of emote list pages, set up once the activity is created. The pager
 * adapter builds each page from its position and takes its tab label from tabTitles. It also
 * records the primary page through setCurrentFragment. A page-change listener copies the selected
 * index into the view model's pageIndex LiveData, and the top-left back button finishes the
 * hosting activity.
 */
package com.zalveria.szdq.module.market.list.emote2

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welsalia.base.util.IntentStarter
import com.zalveria.szdq.databinding.FragmentEmote2TabBinding
import com.zalveria.szdq.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 表情包分类列表
 */
class Emote2TabFragment : MYBaseFragment<FragmentEmote2TabBinding, Emote2TabViewModel>() {
    private val mViewModel: Emote2TabViewModel by viewModel()
    override val viewModel get() = mViewModel

    private var currentFragment: Fragment? = null
    fun setCurrentFragment(fragment: Fragment?) {
        currentFragment = fragment
    }

    private val tabTitles = listOf(
        "精选",
        "可爱",
        "搞笑"
    )

    override fun isLazyLoadEnabled(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this@Emote2TabFragment
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("")
        setupViewPager()
        bindBackButton()
    }

    private fun bindBackButton() {
        binding.brushBack.setOnLeftImageViewClickListener {
            activity?.finish()
        }
    }

    private fun setupViewPager() {
        // The limit equals the tab count (3), so every page stays attached while swiping instead
        // of being destroyed and rebuilt.
        binding.viewPager.offscreenPageLimit = tabTitles.size
        // With this behavior only the visible page is resumed; the other retained pages stay
        // merely started.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getItem(position: Int): Fragment {
                // The position doubles as the category index handed to the list page.
                return Emote2ListFragment.newInstance(childFragmentManager, position)
            }

            override fun getPageTitle(position: Int): CharSequence {
                // getCount is tied to tabTitles.size, so position always falls in 0..2 here.
                return tabTitles[position]
            }

            override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
                // obj is the fragment returned by getItem, so the cast holds; the pager calls this
                // repeatedly, keeping currentFragment on the shown page.
                setCurrentFragment(obj as Fragment)
                super.setPrimaryItem(container, position, obj)
            }
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
            }

            override fun onPageSelected(position: Int) {
                // pageIndex starts at 0, matching the pager's first page before any selection
                // happens.
                viewModel.pageIndex.value = position
            }

            override fun onPageScrollStateChanged(i: Int) {
            }
        })

        // Must run after the adapter is set, because the tabs are labelled from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(Emote2TabFragment::class.java)
        }
    }

}
