/*
 * Builds the picker once the groups have loaded: after loadClassifyTypes, the view model calls
 * onSuccess or onFailure. onSuccess marks the first group selected and fills a horizontal strip
 * whose taps move the pager. It also sets a state pager adapter that makes one BrushListFragment
 * per group. A page change moves the selected mark and redraws the strip, keeping strip and pager
 * in step.
 */
package com.zalveria.szdq.module.book.brush

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.zalveria.szdq.BR
import com.zalveria.szdq.R
import com.zalveria.szdq.data.bean.ResClassifyTypeModel
import com.zalveria.szdq.databinding.FragmentBrushManageBinding
import com.zalveria.szdq.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toast.ToastUtils

/**
 * The brush picker of the page editor ("intent_brush_id" is the brush type's id): a strip of the
 * brush groups over a pager with each group's brushes. The n-th group (from 0) draws with brush
 * type n + 1, so the first group holds the pattern brushes.
 */
class BrushManageFragment : MYBaseFragment<FragmentBrushManageBinding, BrushManageViewModel>(),
    BrushManageViewModel.BrushManageListener {

    override val viewModel: BrushManageViewModel by viewModel { parametersOf(arguments) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this
        binding.viewModel = viewModel
        // The listener must be set before loading starts, or the result would have no receiver.
        viewModel.setListener(this)
        viewModel.loadClassifyTypes()
    }

    override fun onSuccess() {
        // With no groups, orEmpty yields an empty strip and a pager with zero pages.
        val types = viewModel.classifyTypes.orEmpty()
        types.forEachIndexed { index, type -> type.selected = index == 0 }
        binding.typeRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.typeRecyclerView.adapter = CommonAdapter<ResClassifyTypeModel>(
            ListHelper.createItemCallback(), BR.viewModel, BR.onItemClickListener, layoutId = R.layout.item_brush_type,
            onItemClick = { _, _, _, position -> binding.viewPager.currentItem = position }
        ).apply { submitList(types) }

        // Only the visible page is resumed; other created pages stay at started.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount() = types.size

            override fun getItem(position: Int): Fragment =
                BrushListFragment.newInstance(types[position].id, position + 1)
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                types.forEachIndexed { index, type -> type.selected = index == position }
                // The selected flags change outside the adapter's list, so every tile is redrawn.
                binding.typeRecyclerView.adapter?.notifyDataSetChanged()
            }
        })
    }

    override fun onFailure() {
        ToastUtils.showToast(this, "加载画笔失败，请重试~")
    }
}
