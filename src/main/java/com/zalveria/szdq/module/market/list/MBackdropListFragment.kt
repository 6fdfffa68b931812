/*
 * Shows the categories of one market type as a vertical list, where each row holds a three-column
 * grid of that category's resources. MBackdropListViewModel loads the categories and keeps them
 * cached. Each row's grid reads its items back from the view model by the row's position, not from
 * the row's own item. Tapping any resource in a grid opens AddBookPageFragment. onActivityCreated
 * binds the layout and the back button first, and only then calls refresh.
 */
package com.zalveria.szdq.module.market.list

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.adapter.OnItemClickListener
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.IntentStarter
import com.zalveria.szdq.BR
import com.zalveria.szdq.R
import com.zalveria.szdq.data.bean.ResClassifyTypeModel
import com.zalveria.szdq.data.bean.ResourcesItemModel
import com.zalveria.szdq.databinding.FragmentMarketBackdropListviewBinding
import com.zalveria.szdq.module.base.MYBaseListFragment
import com.zalveria.szdq.module.book.AddBookPageFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.StatusBarHelper

class MBackdropListFragment : MYBaseListFragment<FragmentMarketBackdropListviewBinding, MBackdropListViewModel, ResClassifyTypeModel>() {
    /**
     * Koin passes the fragment arguments to the view model as its Bundle, which is how the market
     * type id set by newInstance or launch reaches it.
     */
    override val viewModel: MBackdropListViewModel by viewModel { parametersOf(arguments) }
    /**
     * Outer adapter with one row per ResClassifyTypeModel, using the item_market_backdrop layout.
     */
    override val adapter: CommonAdapter<ResClassifyTypeModel> =
        object : CommonAdapter<ResClassifyTypeModel>(
            createItemCallback(), BR.viewModel, BR.onItemClickListener
        ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_market_backdrop
            }

            override fun onBindViewHolder(
                holder: BaseViewHolder<ViewDataBinding>,
                position: Int
            ) {
                super.onBindViewHolder(holder, position)
                val recyclerView = holder.itemView.findViewById<RecyclerView>(R.id.backdrop)
                // Each bind sets a new grid layout manager and a new inner adapter, so a recycled
                // holder never keeps the previous row's grid.
                recyclerView.layoutManager =
                    GridLayoutManager(requireActivity(), 3)
                recyclerView.adapter = object : CommonAdapter<ResourcesItemModel>(
                    ListHelper.defaultItemCallback(),
                    BR.viewModel, BR.onItemClickListener, onItemClickListener = object : OnItemClickListener<ResourcesItemModel> {
                        override fun onItemClick(
                            itemView: View, view: View,
                            item: ResourcesItemModel, position: Int
                        ) {
                            // Every cover opens the same page, whatever the item or position.
                            AddBookPageFragment.start(this@MBackdropListFragment)
                        }
                    }
                ) {
                    override fun getLayoutId(viewType: Int): Int {
                        return R.layout.item_market_cover
                    }

                }

                (recyclerView.adapter as CommonAdapter<ResourcesItemModel>).submitList(
                    viewModel.getClassifyTypes()?.get(
                        position
                    )?.appResourceVoList
                )

            }

        }

    private fun initBackButton() {
        viewBinding.brushBack.setOnLeftImageViewClickListener { finishActivity() }
    }

    private fun finishActivity() {
        activity?.finish()
    }

    /**
     * Paging is off and load-more is NONE, so the whole category list arrives from a single
     * loadData call.
     */
    override fun isPagingEnabled(): Boolean {
        return false;
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
    }

    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override fun onItemClick(
        itemView: View,
        view: View,
        item: ResClassifyTypeModel,
        position: Int
    ) {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.initStatusBar(activity)

        viewBinding.apply {
            // The binding gets its lifecycle owner and variables before refresh runs, so the
            // layout can observe the view model's data from the first load.
            lifecycleOwner = this@MBackdropListFragment
            page = this@MBackdropListFragment
            viewModel = this@MBackdropListFragment.viewModel
        }

        initBackButton()

        // This is the only call in this file that starts a load.
        viewModel.refresh()
    }

    companion object {
        /**
         * Stores the id under the same key that MBackdropListViewModel reads from its Bundle, so
         * the two strings must stay equal.
         */
        fun newInstance(fragmentManager: FragmentManager, id: Long): Fragment {
            return fragmentManager.fragmentFactory.instantiate(
                MBackdropListFragment::class.java.classLoader,
                MBackdropListFragment::class.java.name
            ).also {
                it.arguments = Bundle().apply {
                    putLong("intent_market_type_id", id)
                }
            }
        }

        /**
         * Starts the fragment through IntentStarter and carries the id under the same key as
         * newInstance.
         */
        fun launch(any: Any, id: Long) {
            IntentStarter.from(any).putLong("intent_market_type_id", id)
                .startFragment(MBackdropListFragment::class.java)
        }
    }

}
