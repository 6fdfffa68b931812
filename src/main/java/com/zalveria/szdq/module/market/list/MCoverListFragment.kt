/*
 * Shows resource items in a two-column grid as a single page, with no paging and no load-more.
 * Navigator either builds the fragment with the market type id in its arguments or starts it
 * through IntentStarter. The view model is obtained from Koin with that arguments bundle. Tapping
 * an item hands the serialized item to AddHandAccoutBookFragment. Each resume copies the current
 * user's member status into the view model before asking it to check that status.
 */
package com.zalveria.szdq.module.market.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.createCommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AppHolder
import com.zalveria.szdq.BR
import com.zalveria.szdq.R
import com.zalveria.szdq.data.bean.ResourcesItemModel
import com.zalveria.szdq.databinding.FragmentMarketCoverListviewBinding
import com.zalveria.szdq.module.base.MYBaseListFragment
import com.zalveria.szdq.module.book.AddHandAccoutBookFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import statusbar.StatusBarHelper

class MCoverListFragment :
    MYBaseListFragment<FragmentMarketCoverListviewBinding, MCoverListViewModel, ResourcesItemModel>() {
    /**
     * Both entry points store the id under "intent_market_type_id", which is the same key
     * MBrushListViewModel reads from its bundle.
     */
    companion object Navigator {
        fun newInstance(fragmentManager: FragmentManager, id: Long): Fragment {
            // Creating the fragment through the manager's fragmentFactory lets a custom factory
            // take part. The arguments are attached after the fragment is created.
            return fragmentManager.fragmentFactory.instantiate(MCoverListFragment::class.java.classLoader, MCoverListFragment::class.java.name).apply {
                arguments = Bundle().apply {
                    putLong("intent_market_type_id", id)
                }
            }
        }
        fun startWithType(any: Any, id: Long) {
            IntentStarter.create(any)
                .putLong("intent_market_type_id", id)
                .startFragment(MCoverListFragment::class.java)
        }
    }
    /**
     * The fragment's arguments bundle is handed to Koin as the view model's constructor parameter.
     */
    override val viewModel: MCoverListViewModel by viewModel {
        parametersOf(
            arguments
        )
    }
    /**
     * Together with LoadMoreType.NONE below, this keeps the list to one unpaged set of items.
     */
    override fun isPagingEnabled(): Boolean = false
    override val adapter: CommonAdapter<ResourcesItemModel> = createCommonAdapter(
        BR.viewModel,
        R.layout.item_market_cover,
        BR.onItemClickListener
    )

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Two spans per row, so five items fill three rows.
        return GridLayoutManager(activity, 2)
    }

    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override fun onItemClick(itemView: View, view: View, t: ResourcesItemModel, position: Int) {
        val bundle = Bundle()
        // putSerializable requires ResourcesItemModel to be Serializable. The receiver reads the
        // item back under "intent_market_res_item".
        bundle.putSerializable(
            "intent_market_res_item",
            t
        )
        AddHandAccoutBookFragment.open(
            this,
            bundle
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setStatusBar(activity)
        viewDataBinding.apply {
            // Setting the lifecycle owner lets LiveData-bound views refresh while the fragment is
            // active.
            lifecycleOwner = this@MCoverListFragment
            page = this@MCoverListFragment
            viewModel = this@MCoverListFragment.viewModel
            bindBackButton()
        }
    }

    override fun onResume() {
        super.onResume()
        // A missing user gives false. Otherwise the user's mStatus is used, and that value may
        // itself be null. The value is set before checkMemberStatus runs so the check sees it.
        viewModel.memberStatus.value = if(AppHolder.instance.getUser(requireContext()) == null) false else AppHolder.instance.getUser(requireContext())?.mStatus
        viewModel.checkMemberStatus()
    }

    private fun bindBackButton() {
        // The back button finishes the whole hosting activity rather than popping this fragment.
        viewDataBinding.brushBack.setOnLeftImageViewClickListener { activity?.finish() }
    }
}
