/*
 * Shows one emote group as a two-column grid and turns a tapped emote into a text sticker posted
 * over EventBus. newInstance stores the group index under "emote_type", and Koin passes those
 * arguments to EmoteListViewModel, whose refresh fills the bound list. Each tap writes the emote
 * text and fixed styling into the view model's sticker model, then posts it inside an
 * EditBPTextModelEvent.
 */
package com.zalveria.szdq.module.book.emote

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welsalia.base.arch.list.adapter
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.zalveria.szdq.BR
import com.zalveria.szdq.R
import com.zalveria.szdq.data.bean.EmoteItemBean
import com.zalveria.szdq.data.event.EditBPTextModelEvent
import com.zalveria.szdq.databinding.EmoteFragmentListBinding
import com.zalveria.szdq.module.base.MYBaseListFragment

import org.greenrobot.eventbus.EventBus

import org.koin.core.parameter.parametersOf

import org.koin.androidx.viewmodel.ext.android.viewModel

class EmoteListFragment : MYBaseListFragment<EmoteFragmentListBinding, EmoteListViewModel, EmoteItemBean>() {

    override fun isLoadMoreEnabled() = false

    override val viewModel: EmoteListViewModel by viewModel { parametersOf(arguments) }

    override fun getLoadMoreType() = LoadMoreType.NONE

    override val adapter: CommonAdapter<EmoteItemBean> = adapter<EmoteItemBean>(BR.viewModel, R.layout.item_emote, BR.onItemClickListener)


    override fun onItemClick(itemView: View, view: View, t: EmoteItemBean, position: Int) {


        // The same BPStickerModel instance is changed on every tap, so each posted event carries
        // that one shared object with the latest text, size 17, type 2, black colour and a 1000 by
        // 100 box.
        viewModel.stickerLiveData.value?.textSize = 17
        viewModel.stickerLiveData.value?.textCont = t.text
        viewModel.stickerLiveData.value?.type = 2
        viewModel.stickerLiveData.value?.textColor = "#000000"
        viewModel.stickerLiveData.value?.height = 100
        viewModel.stickerLiveData.value?.width = 1000
        EventBus.getDefault().post(viewModel.stickerLiveData.value?.let { EditBPTextModelEvent(it) })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this@EmoteListFragment
        binding.viewModel = viewModel
        // With load-more turned off, this single refresh loads the whole grid each time the
        // activity is created.
        viewModel.refresh()
        topBar?.setTitle("")
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false)

    }


    // 创建 newInstance 方法
    companion object {
        fun newInstance(fragmentManager: FragmentManager,index: Int): Fragment {
            val fragment = fragmentManager.fragmentFactory.instantiate(
                EmoteListFragment::class.java.classLoader,
                EmoteListFragment::class.java.name
            )
            val bundle = Bundle()
            // The key must match the one EmoteListViewModel reads. For example, index 1 makes that
            // view model return the second group from the asset.
            bundle.putInt("emote_type", index)
            fragment.arguments = bundle
            return fragment
        }
    }
}
