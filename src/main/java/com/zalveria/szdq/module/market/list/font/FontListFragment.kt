/*
 * Shows the fonts of one type in a two-column grid. newInstance creates the fragment through the
 * fragment manager's factory and stores the type under "font_type". Koin then passes those
 * arguments to FontListViewModel, which reads the type. onActivityCreated binds the layout and
 * starts the first load. Load-more is off, so the list comes from a single fetch. Tapping any font
 * opens AddBookPageFragment without using the tapped item.
 */
package com.zalveria.szdq.module.market.list.font

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.createCommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.zalveria.szdq.BR
import com.zalveria.szdq.R
import com.zalveria.szdq.data.bean.FontTypeModel
import com.zalveria.szdq.databinding.FontFragmentListBinding
import com.zalveria.szdq.module.base.MYBaseListFragment
import com.zalveria.szdq.module.book.AddBookPageFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FontListFragment :
    MYBaseListFragment<FontFragmentListBinding, FontListViewModel, FontTypeModel>() {

    /**
     * arguments must already hold "font_type" when the view model is first accessed, since its
     * constructor reads it from this Bundle.
     */
    private val mViewModel: FontListViewModel by viewModel {
        parametersOf(arguments)
    }
    override val viewModel get() = mViewModel

    /**
     * Each item is bound into item_font through the viewModel variable, with this fragment
     * supplied as onItemClickListener.
     */
    override val adapter: CommonAdapter<FontTypeModel> = createCommonAdapter(this, BR.viewModel, R.layout.item_font, BR.onItemClickListener)

    override fun isLazyLoadEnabled(): Boolean {
        return false
    }

    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override fun onItemClick(view: View, vButton: View, item: FontTypeModel, position: Int) {
        AddBookPageFragment.start(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this@FontListFragment
        binding.viewModel = viewModel
        // refresh is what runs the view model's loadData; nothing else here starts a load.
        viewModel.refresh()
        topBar?.setTitle("")
        // A span count of 2 lays the fonts out two per row.
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false)
    }

    companion object {
        fun newInstance(fragmentManager: FragmentManager, fontType: Int): Fragment {
            // Going through fragmentFactory lets a custom factory on this manager create the
            // instance.
            return fragmentManager.fragmentFactory.instantiate(FontListFragment::class.java.classLoader, FontListFragment::class.java.getName()).apply {
                arguments = Bundle().apply {
                    putInt("font_type", fontType)
                }
            }
        }
    }

}
