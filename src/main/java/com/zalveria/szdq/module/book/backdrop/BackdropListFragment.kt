/*
 * Shows a vertical, single-load list of resource categories, where each row holds its own
 * three-column grid of that category's resource items. When the outer adapter binds a row, it
 * builds a new grid adapter. That adapter takes its items from the ViewModel's cached category
 * list at the same position, so the rows and that list must stay in the same order. Tapping a
 * child view in a grid item posts an EditStickerBgEvent with that item to the default EventBus.
 * Loading starts once the activity is created.
 */
package com.zalveria.szdq.module.book.backdrop

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.adapter.OnItemChildClickListener
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.zalveria.szdq.BR
import com.zalveria.szdq.R
import com.zalveria.szdq.data.bean.ResClassifyTypeModel
import com.zalveria.szdq.data.bean.ResourcesItemModel
import com.zalveria.szdq.data.event.EditStickerBgEvent
import com.zalveria.szdq.databinding.FragmentBackdropListviewBinding
import com.zalveria.szdq.module.base.MYBaseListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.DensityUtil
import util.EasyImmersionBar

class BackdropListFragment : MYBaseListFragment<FragmentBackdropListviewBinding, BackdropListViewModel, ResClassifyTypeModel>() {

    override val viewModel by viewModel<BackdropListViewModel> { parametersOf(arguments) }
    override val adapter = object : CommonAdapter<ResClassifyTypeModel>(createItemCallback(), BR.viewModel, BR.onItemClickListener) {
        override fun getItemLayoutId(viewType: Int) = R.layout.item_backdrop_listview

        override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
            // The base binding runs first, so the row's data-binding variables are set before its
            // nested grid is configured.
            super.onBindViewHolder(holder, position)
            val backdropListRv = holder.itemView.findViewById<RecyclerView>(R.id.backdropListRv)
            // Every bind, including a bind into a recycled holder, gets a new three-column layout
            // manager and a new adapter, replacing what the holder showed for an earlier row.
            backdropListRv.layoutManager = GridLayoutManager(requireActivity(), 3)
            // Recycled holders already carry the spacing decoration
            if (backdropListRv.itemDecorationCount == 0) {
                backdropListRv.addItemDecoration(
                    GridSpacingItemDecoration(
                        3,
                        DensityUtil.dp2px(requireContext(), 30),
                        false
                    )
                )
            }
            // Child clicks in the grid go to postEditStickerBgEvent instead of the fragment's
            // onItemChildClick.
            backdropListRv.adapter =
                object : CommonAdapter<ResourcesItemModel>(ListHelper.defaultItemCallback(), BR.viewModel,
                    onItemChildClickListener = OnItemChildClickListener<ResourcesItemModel> { view, clickView, item, position ->
                        postEditStickerBgEvent(view, clickView, item, position)
                    }) {
                    override fun getItemLayoutId(viewType: Int) = R.layout.item_page_brush
                }

            (backdropListRv.adapter as CommonAdapter<ResourcesItemModel>).submitList(
                viewModel.getClassifyList()
                    ?.get(position)?.appResourceVoList
            )
        }
    }

    /**
     * Only the item goes into the event; the views and position are not used.
     */
    private fun postEditStickerBgEvent(
        view: View,
        clickView: View,
        item: ResourcesItemModel,
        position: Int
    ) {
        EventBus.getDefault().post(EditStickerBgEvent(item))
    }

    override fun onItemChildClick(
        view: View,
        clickView: View,
        item: ResClassifyTypeModel,
        position: Int
    ) {

    }

    /**
     * Binds the layout to this fragment and its ViewModel, with the fragment as lifecycle owner,
     * before asking the ViewModel to refresh.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EasyImmersionBar.immerse(activity)
        binding.setLifecycleOwner(this)
        binding.setPage(this)
        binding.setViewModel(viewModel)
        viewModel.refresh()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Paging is switched off here and in isLoadMoreEnabled, so the whole category list comes from
     * a single load.
     */
    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    companion object
}
