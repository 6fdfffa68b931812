/*
 * Shows a two-level sticker list: a horizontal strip of classify types, and a vertical list where
 * each row holds one type's resources in a four-column grid. Both lists are filled from the same
 * viewModel.classifyTypes in onSuccess, after loadClassifyTypes, so index i in the strip and row i
 * in the vertical list are the same type. Tapping a type sets its selected flag and scrolls the
 * vertical list to that row through scrollToGroup. Scrolling the vertical list selects the type of
 * its top row and moves the strip to it. targetPosition and pendingScroll carry a jump over to the
 * next scroll callback when the row is below the screen.
 */
package com.zalveria.szdq.module.market.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.adapter.OnItemClickListener
import com.welsalia.base.util.IntentStarter
import com.zalveria.szdq.BR
import com.zalveria.szdq.R
import com.zalveria.szdq.data.bean.ResClassifyTypeModel
import com.zalveria.szdq.data.bean.ResourcesItemModel
import com.zalveria.szdq.databinding.FragmentMarketPasterListviewBinding
import com.zalveria.szdq.module.base.MYBaseFragment
import statusbar.StatusBarHelper
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.databinding.ViewDataBinding

/**
 * @description:贴纸素材列表
 */
class MPasterListFragment : MYBaseFragment<FragmentMarketPasterListviewBinding, MPasterListViewModel>(),
    MPasterListViewModel.ResultCallback {

    // 1 注入VM
    override val viewModel: MPasterListViewModel by viewModel{
        // The fragment arguments are passed to the view model; newInstance puts the type id into
        // them under intent_market_type_id.
        parametersOf(arguments)
    }

    /**
     * Handles taps in the type strip. It sets selected on every entry whose id equals the tapped
     * one and clears it on the rest, then scrolls the vertical list to the tapped position.
     */
    class TypeItemClickListener(private val fragment: MPasterListFragment) :
        OnItemClickListener<ResClassifyTypeModel> {
        @SuppressLint("NotifyDataSetChanged")
        override fun onItemClick(
            itemView: View, view: View, t: ResClassifyTypeModel, position: Int
        ) {
            fragment.viewModel.classifyTypes?.forEach {
                if (it.id == t.id) {
                    it.selected = true
                    // Stored before scrollToGroup, because when the row is below the screen,
                    // onScrolled reads it later to finish the jump.
                    fragment.targetPosition = position
                    fragment.scrollToGroup(position)
                } else {
                    it.selected = false
                }
            }
            // The selected flags were changed in place on the list objects, so the whole strip is
            // redrawn.
            fragment.binding.recycleTypeView.adapter?.notifyDataSetChanged()
        }
    }

    // 绑定xml
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        StatusBarHelper.applyTo(activity)


        // Registers this fragment as the ResultCallback, so the view model's load result reaches
        // onSuccess or onError.
        viewModel.setListenerCallback(this)

        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel

        // 分类列表
        setupTypeRecycleView()

        // 素材列表
        setupResRecycleView()
        
        // 滚动监听
        setupScrollListener()
        
        // 返回按钮
        setupBackButton()

        // onSuccess casts both adapters, so they must be attached before loading starts.
        viewModel.loadClassifyTypes()
    }

    /**
     * Row index of the last tapped type; onScrolled reads it only while pendingScroll is set.
     */
    private var targetPosition: Int? = 0
    /**
     * Set by scrollToGroup when the target is past the last visible row; the next onScrolled
     * clears it and finishes the scroll.
     */
    private var pendingScroll: Boolean? = false

    @SuppressLint("NotifyDataSetChanged")
    private fun setupScrollListener() {
        binding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = binding.recycleView.layoutManager as LinearLayoutManager
                if (pendingScroll == true) {
                    pendingScroll = false
                    // Example: target 12 with first visible row 10 gives n = 2, so the list
                    // scrolls by the top offset of the third attached child, which brings that row
                    // to the top.
                    val n = targetPosition!! - layoutManager.findFirstVisibleItemPosition()
                    if (0 <= n && n <= layoutManager.childCount) {
                        val top = layoutManager.getChildAt(n)!!.top
                        binding.recycleView.smoothScrollBy(0, top)
                    }
                } else {
                    // When no jump is pending, the adapter position of the topmost attached child
                    // picks the type that the strip highlights.
                    val position = binding.recycleView.getChildAdapterPosition(
                        binding.recycleView.getChildAt(0)
                    )
                    val id = viewModel.classifyTypes?.get(position)?.id
                    // The strip follows only rows whose type id is above zero.
                    if (id!! > 0) {
                        viewModel.classifyTypes?.forEachIndexed { index, resClassifyTypeModel ->
                            if (resClassifyTypeModel.id == id) {
                                resClassifyTypeModel.selected = true
                                // Keeps the newly highlighted type visible in the strip.
                                binding.recycleTypeView.scrollToPosition(index)
                            } else {
                                resClassifyTypeModel.selected = false
                            }
                        }
                        binding.recycleTypeView.adapter?.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    private fun setupResRecycleView() {
        //素材列表
        binding.recycleView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Each row of the vertical list is one ResClassifyTypeModel, and its layout holds a nested
        // RecyclerView for that type's resources.
        binding.recycleView.adapter = object :
            CommonAdapter<ResClassifyTypeModel>(ListHelper.createItemCallback(), BR.viewModel, BR.onItemClickListener) {

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_paster_desc_listview
            }

            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)

                // The nested grid gets a new four-span layout manager and a new ResListAdapter on
                // every bind, then the resources of the type at this position, so a recycled row
                // shows only its current type.
                val recyclerView = holder.itemView.findViewById<RecyclerView>(R.id.recycleView)
                recyclerView.layoutManager = GridLayoutManager(requireActivity(), 4)
                recyclerView.adapter = ResListAdapter(ListHelper.createItemCallback(), ResItemClickListener(this@MPasterListFragment))

                (recyclerView.adapter as CommonAdapter<ResourcesItemModel>).submitList(
                    viewModel.classifyTypes?.get(position)?.appResourceVoList
                )
            }
        }
    }

    private fun setupTypeRecycleView() {
        //分类列表
        binding.recycleTypeView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.recycleTypeView.adapter = TypeListAdapter(ListHelper.createItemCallback(), TypeItemClickListener(this))
    }
    
    /**
     * Example with rows 3 to 7 visible: position 2 jumps straight there; position 5 gives n = 2
     * and smooth-scrolls by that child's top; position 9 sets pendingScroll, and after
     * scrollToPosition brings the row into view, onScrolled finishes the move.
     */
    private fun scrollToGroup(position: Int) {
        val manager = binding.recycleView.layoutManager as LinearLayoutManager
        val firstItem = manager.findFirstVisibleItemPosition()
        val lastItem = manager.findLastVisibleItemPosition()
        if (position <= firstItem) {
            //如果跳转位置在firstItem 之前(滑出屏幕的情况)，scrollToPosition可以直接跳转
            manager.scrollToPosition(position)
        } else if (position <= lastItem) {
            //跳转位置再firstItem 之后，lastItem 之间（显示在当前屏幕），smoothScrollBy来滚动到指定位置
            val n = position - firstItem
            //smoothScrollBy 的两个参数 dx：水平方向的距离,dy：垂直方向的距离(正代表向上移动,负代表向下移动)
            if (0 <= n && n <= manager.childCount) {
                // If no child is attached at n, the method returns without scrolling.
                val top: Int = manager.getChildAt(n)?.top ?: return
                binding.recycleView.smoothScrollBy(0, top)
            }
        } else {
            //如果要跳转的位置在lastItem 之后，则先调用scrollToPosition将要跳转的位置滚动到可见位置
            //再在onScrolled中通过smoothScrollBy滚动到该位置
            pendingScroll = true
            manager.scrollToPosition(position)
        }
    }

    /**
     * 返回
     */
    private fun setupBackButton() {
        binding.apply {
            // The back button closes the host activity.
            brushBack.setOnLeftImageViewClickListener {
                activity?.finish()
            }
        }
    }

    /**
     * Paging is off, so the whole type list arrives in one load.
     */
    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun onError() {

    }

    /**
     * Both adapters get the same list, so strip index and row index match. scrollToGroup and
     * onScrolled depend on this match.
     */
    override fun onSuccess() {
        (binding.recycleTypeView.adapter as CommonAdapter<ResClassifyTypeModel>).submitList(
            viewModel.classifyTypes
        )
        (binding.recycleView.adapter as CommonAdapter<ResClassifyTypeModel>).submitList(
            viewModel.classifyTypes
        )
    }


    companion object {
        /**
         * Starts the screen through IntentStarter, using the same extra key that newInstance
         * writes.
         */
        fun launch(any: Any, resClassifyId: Long) {
            IntentStarter.create(any)
                .putLong("intent_market_type_id", resClassifyId).start(MPasterListFragment::class.java)
        }

        //fragment启动
        fun newInstance(fragmentManager: FragmentManager, resClassifyId: Long): Fragment {
            // The fragment is built through the manager's fragmentFactory and not a constructor,
            // and its arguments are set afterwards.
            return fragmentManager.fragmentFactory.instantiate(
                MPasterListFragment::class.java.classLoader,
                MPasterListFragment::class.java.name
            ).apply {
                arguments = Bundle().apply {
                    putLong("intent_market_type_id", resClassifyId)
                }
            }
        }
    }


}
