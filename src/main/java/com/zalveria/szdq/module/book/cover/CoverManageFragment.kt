/*
 * Hosts a two-page tabbed pager for cover management, with a header whose left icon finishes the
 * host activity. Setup runs in onActivityCreated after the base call, and lazy loading is turned
 * off. The page and view model are bound to the layout before the header and pager are wired. Each
 * page comes from CoverListFragment.newInstance with its position, and the tabs take their titles
 * from the adapter.
 */
package com.zalveria.szdq.module.book.cover

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.zalveria.szdq.databinding.FragmentCoverManageBinding
import com.zalveria.szdq.module.base.MYBaseFragment
import app.audio.TabLayoutHelper
import statusbar.StatusBarHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class CoverManageFragment : MYBaseFragment<FragmentCoverManageBinding, CoverManageViewModel>() {

    override val viewModel: CoverManageViewModel by viewModel()

    override fun isLazyLoad(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setTransparent(activity)
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel
        initHeader()
        initViewPager()

    }

    private fun initHeader() {
        binding.headerLayout.setOnLeftImageViewClickListener {
            finishActivity(this)
        }
    }

    private fun initViewPager() {
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate either list.
        binding.vpContent.offscreenPageLimit = 2
        binding.vpContent.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return 2
            }

            override fun getItem(position: Int): Fragment {
                return CoverListFragment.newInstance(childFragmentManager, position)
            }

            override fun getPageTitle(position: Int): CharSequence? {
                // Position 0 gets the first title and any other position gets the second.
                return if (position == 0) {
                    "通用"
                } else {
                    "解锁"
                }
            }
        }

        // This must follow setting the adapter, because the tabs are built from its count and page
        // titles.
        binding.coverTabLayout.setupWithViewPager(binding.vpContent)
        TabLayoutHelper.setup(activity, binding.coverTabLayout)
    }


    companion object {
        /**
         * Does nothing when the fragment has no activity attached.
         */
        private fun finishActivity(fragment: CoverManageFragment) {
            val activity = fragment.activity
            activity?.finish()
        }
    }
}
