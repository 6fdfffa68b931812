/*
 * Hosts a swipeable pager of three font list pages under a tab strip, with no top bar and a header
 * back button that closes the activity. The pager adapter builds each page with
 * FontListFragment.newInstance, passing the child fragment manager and the page index. The adapter
 * keeps currentFragment pointed at the page being shown, and a page listener writes the selected
 * index into FontTabViewModel.pageIndex. onActivityCreated assigns the binding variables first and
 * then wires the pager and the back button.
 */
package com.zalveria.szdq.module.market.list.font

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welsalia.base.util.IntentStarter
import com.zalveria.szdq.databinding.FragmentFontTabBinding
import com.zalveria.szdq.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Opened through IntentStarter with `any` as the launch context.
 */
class FontTabFragment : MYBaseFragment<FragmentFontTabBinding, FontTabViewModel>() {

    /**
     * Koin's lazy delegate resolves a FontTabViewModel scoped to this fragment.
     */
    override val viewModel by viewModel<FontTabViewModel>()

    override fun isTopBarVisible() = false

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(FontTabFragment::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // topBar is nullable, so the title is cleared only when a top bar exists.
        topBar?.setTitle("")

        setupViewPager()
        setupBackButton()
    }

    /**
     * Stays null until the adapter first reports a primary item, then follows every page change.
     */
    private var currentFragment: Fragment? = null

    fun setCurrentFragment(fragment: Fragment?) {
        currentFragment = fragment
    }

    private fun setupBackButton() {
        binding.brushBack.setOnLeftImageViewClickListener {
            // Finishes the whole host activity; when the fragment is detached, activity is null
            // and the tap does nothing.
            activity?.finish()
        }
    }

    private fun setupViewPager() {
        val titles = listOf("精选", "可爱", "搞笑")
        // Three titles give a limit of 3 on each side, which covers all three pages, so the pager
        // never destroys a page once it has created it.
        binding.viewPager.offscreenPageLimit = titles.size
        // With this behavior, only the visible page reaches RESUMED, and the other pages stop at
        // STARTED.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = titles.size
            // Positions 0 to 2 line up with the titles indices, and a page is built only when the
            // adapter has no saved instance for it.
            override fun getItem(position: Int): Fragment = FontListFragment.newInstance(childFragmentManager, position)
            override fun getPageTitle(position: Int): CharSequence = titles[position]
            override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
                // Remember the page fragment that is currently shown
                setCurrentFragment(obj as Fragment)
                super.setPrimaryItem(container, position, obj)
            }
        }
        // The tabs are created from getPageTitle, so they follow the order of titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Fires only when the selection changes, so the first page relies on pageIndex's
                // default of 0.
                viewModel.pageIndex.value = position
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
}
