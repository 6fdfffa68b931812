/*
 * Shows one emote group as a two-column grid backed by Emote2ListViewModel. newInstance stores the
 * group index under "emote_type" in the arguments, and Koin passes those arguments to the view
 * model, so a fragment created some other way has no group set. After the activity is created, the
 * binding is tied to the view lifecycle, the list is refreshed once and the grid layout is
 * applied. Paging is off, and tapping any item opens AddBookPageFragment whatever the item.
 */
package com.zalveria.szdq.module.market.list.emote2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.adapterOf
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.zalveria.szdq.BR
import com.zalveria.szdq.R
import com.zalveria.szdq.data.bean.EmoteItemBean
import com.zalveria.szdq.databinding.Emote2FragmentListBinding
import com.zalveria.szdq.module.base.MYBaseListFragment
import com.zalveria.szdq.module.book.AddBookPageFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class Emote2ListFragment : MYBaseListFragment<Emote2FragmentListBinding, Emote2ListViewModel, EmoteItemBean>() {

    companion object {
        fun newInstance(fragmentManager: FragmentManager, emoteType: Int): Fragment {
            // Creating the fragment through the manager's fragment factory, not a constructor,
            // lets a custom factory on that manager supply the instance.
            val fragment = fragmentManager.fragmentFactory.instantiate(Emote2ListFragment::class.java.classLoader,Emote2ListFragment::class.java.name)
            val bd = Bundle().apply {
                putInt("emote_type", emoteType)
            }
            fragment.arguments = bd
            return fragment
        }
    }

    override val viewModel by viewModel<Emote2ListViewModel> { parametersOf(arguments) }

    override val listAdapter: CommonAdapter<EmoteItemBean> = adapterOf(BR.viewModel, R.layout.item_emote2, BR.onItemClickListener)

    /**
     * Both adapter properties return the same instance, so base-class code that uses either one
     * works on a single list.
     */
    override val adapter: CommonAdapter<EmoteItemBean>
        get() = listAdapter

    override fun isLoadMoreEnabled() = false

    override fun getLoadMoreType() = LoadMoreType.NONE

    override fun onItemClick(itemView: View, view: View, t: EmoteItemBean, position: Int) {
        AddBookPageFragment.start(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this
        binding.viewModel = viewModel

        viewModel.refresh()

        topBar?.setTitle("")

        binding.recyclerView.layoutManager = GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false)
    }
}
