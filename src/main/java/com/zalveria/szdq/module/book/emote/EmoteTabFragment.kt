/*
 * Hosts three emote pages in a ViewPager linked to a TabLayout, and each page is an
 * EmoteListFragment built for its own position. The adapter creates pages on demand and records
 * the current primary page in currentFragment. Page selections are written to the view model's
 * selectedTab. onActivityCreated calls setupViewPager last, after the binding is set up.
 */
package com.zalveria.szdq.module.book.emote

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.zalveria.szdq.databinding.FragmentEmoteTabBinding
import com.zalveria.szdq.module.base.MYBaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class EmoteTabFragment : MYBaseFragment<FragmentEmoteTabBinding, EmoteTabViewModel>() {

    override val viewModel by viewModel<EmoteTabViewModel>()

    override val isLoadMoreEnabled: Boolean
        get() = false

    // Tab titles
    private val titles = listOf("精选", "可爱", "搞笑")
    var currentFragment: Fragment? = null

    private fun setupViewPager() {
        // A limit equal to the page count keeps every page alive once it is created, so switching
        // tabs does not rebuild the lists.
        binding.viewPager.offscreenPageLimit = titles.size
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED, and
        // the other pages stay at STARTED.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = titles.size

            // Dynamically created fragments based on the titles
            override fun getItem(position: Int): Fragment {
                // Position 0, 1 or 2 becomes the page's emote_type, which selects the matching
                // group from the asset.
                return EmoteListFragment.newInstance(childFragmentManager,position)
            }

            override fun getPageTitle(position: Int): CharSequence = titles[position]

            override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
                // Tracks whichever page the adapter currently treats as primary, including the
                // first page shown.
                currentFragment = item as Fragment
                super.setPrimaryItem(container, position, item)
            }
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                viewModel.selectedTab.value = position
            }
        })

        // Bind the TabLayout
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("")
        setupViewPager()

    }

    companion object
}
