/*
 * Shows one brush group's brushes in a four-column grid with no refresh and no paging. The brushes
 * come from BrushListViewModel, which Koin builds from this fragment's arguments. newInstance puts
 * the group id and brush type into those arguments. A tap posts an event with the type, the
 * brush's url and its resource id to every EventBus subscriber.
 */
package com.zalveria.szdq.module.book.brush

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.createCommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.zalveria.szdq.BR
import com.zalveria.szdq.R
import com.zalveria.szdq.data.bean.BrushEventModel
import com.zalveria.szdq.data.bean.ResourcesItemModel
import com.zalveria.szdq.data.event.DrawBrushResEvent
import com.zalveria.szdq.databinding.FragmentBrushListviewBinding
import com.zalveria.szdq.module.base.MYBaseListFragment
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One brush group of the brush picker. A tapped brush goes to the page editor as a
 * DrawBrushResEvent with the group's brush type.
 */
class BrushListFragment :
    MYBaseListFragment<FragmentBrushListviewBinding, BrushListViewModel, ResourcesItemModel>() {

    /**
     * The arguments bundle is the view model's constructor parameter, so its keys must match those
     * BrushListViewModel reads.
     */
    override val viewModel: BrushListViewModel by viewModel { parametersOf(arguments) }

    override val adapter = createCommonAdapter(BR.viewModel, R.layout.item_page_brush, BR.onItemClickListener)

    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(requireContext(), 4)

    override fun getLoadMoreType() = LoadMoreType.NONE

    override fun isRefreshEnabled() = false

    override fun onItemClick(itemView: View, view: View, item: ResourcesItemModel, position: Int) {
        // brushType comes from the arguments; the view model defaults it to 1 when the key is
        // absent.
        EventBus.getDefault().post(DrawBrushResEvent(BrushEventModel(viewModel.brushType, item.url, item.resourceInfoId)))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Using the view's lifecycle stops layout LiveData updates once the view is destroyed,
        // even though the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this
        binding.viewModel = viewModel
    }

    companion object {
        fun newInstance(groupId: Long, brushType: Int) = BrushListFragment().apply {
            arguments = bundleOf("intent_brush_group_id" to groupId, "intent_brush_type" to brushType)
        }
    }
}
