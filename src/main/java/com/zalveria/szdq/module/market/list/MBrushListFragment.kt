/*
 * Shows a horizontal strip of class types above a two-column grid of resources, both bound through
 * CommonAdapter. Once the activity is created, the fragment registers itself as the view model's
 * state listener and asks it for class types. The view model reports back through onStateChanged:
 * type 1 means class types and any other value means resources. The first report of each kind
 * creates that list's adapter, and later reports resubmit the view model's current list. Tapping a
 * type marks it selected, refreshes the strip and loads that type's resources, and tapping a
 * resource opens AddBookPageFragment.
 */
package com.zalveria.szdq.module.market.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.adapter.OnItemClickListener
import com.welsalia.base.util.IntentStarter
import com.zalveria.szdq.BR
import com.zalveria.szdq.R
import com.zalveria.szdq.data.bean.ResClassifyTypeModel
import com.zalveria.szdq.data.bean.ResourcesItemModel
import com.zalveria.szdq.databinding.FragmentMarketBrushListviewBinding
import com.zalveria.szdq.module.base.MYBaseFragment
import com.zalveria.szdq.module.book.AddBookPageFragment
import helper.StatusBarHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MBrushListFragment : MYBaseFragment<FragmentMarketBrushListviewBinding, MBrushListViewModel>(), MBrushListViewModel.StateListener {

    companion object{
        /**
         * Creates the fragment through the manager's fragment factory and stores the default type
         * id under "intent_market_type_id", the same key that launch puts.
         */
        fun newInstance(fragmentManager: FragmentManager, defaultTypeId: Long): Fragment = fragmentManager.fragmentFactory.instantiate(MBrushListFragment::class.java.classLoader, MBrushListFragment::class.java.name).apply {

            arguments = Bundle().apply {
                putLong("intent_market_type_id", defaultTypeId)
            }
        }

        fun launch(context: Any,defaultTypeId: Long){
            IntentStarter.create(context)
                .putLong("intent_market_type_id", defaultTypeId)
                .start(MBrushListFragment::class.java)
        }
    }

    /**
     * The view model receives the whole arguments bundle, so the default type id reaches it from
     * here.
     */
    override val viewModel: MBrushListViewModel by viewModel { parametersOf(arguments) }

    /**
     * Holds a 1-based copy of the tapped type position: for example, the third chip (position 2)
     * gives 3.
     */
    private var selectedType:Int = 1

    class TypeItemClickListener(private val fragment: MBrushListFragment) : OnItemClickListener<ResClassifyTypeModel> {
        override fun onItemClick(view: View, clickedView: View, item: ResClassifyTypeModel, position: Int) {

            // Only the tapped index ends up selected. If classTypes is null, no flags change, but
            // the strip is still refreshed and resources still load.
            val classTypes = fragment.viewModel.classTypes
            if (classTypes != null) {
                classTypes.forEachIndexed { index, resClassifyTypeModel ->

                    resClassifyTypeModel.selected = index == position
                }
            }

            fragment.selectedType = position + 1

            (fragment.binding.typeRecyclerView.adapter as CommonAdapter<ResClassifyTypeModel>).notifyDataSetChanged()
            // Resources are requested by the item's id, not by the 1-based selectedType.
            fragment.viewModel.loadResources(item.id)
        }
    }

    class ResItemClickListener(private val fragment: MBrushListFragment) : OnItemClickListener<ResourcesItemModel> {
        override fun onItemClick(view: View, clickedView: View, item: ResourcesItemModel, position: Int) {
            AddBookPageFragment.start(fragment)
        }
    }

    private fun initBackButton(){

        binding.brushBack.setOnLeftImageViewClickListener{
            closeActivity()
        }
    }

    private fun initBrushTypeData(){
        binding.typeRecyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)

        // The adapter starts with an empty list from ListHelper, and the view model's current
        // class types are submitted right after.
        binding.typeRecyclerView.adapter = object : CommonAdapter<ResClassifyTypeModel>(ListHelper.createDataList(),
            BR.viewModel, BR.onItemClickListener, itemClickListener = TypeItemClickListener(this@MBrushListFragment)) {

            override fun getLayoutIdForViewType(viewType: Int): Int = R.layout.item_brush_type
        }.apply {
            submitList(viewModel.classTypes)
        }
    }

    private fun initResData(){

        // Resources are laid out two per row.
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(),2)

        binding.recyclerView.adapter = object : CommonAdapter<ResourcesItemModel>(ListHelper.createDataList(),
            BR.viewModel, BR.onItemClickListener, itemClickListener = ResItemClickListener(this@MBrushListFragment)) {

            override fun getLayoutIdForViewType(viewType: Int): Int = R.layout.item_market_brush

        }.apply {
            submitList(viewModel.resources)
        }
    }

    /**
     * A null adapter means this is the first report of that kind, so the list is built. Otherwise
     * only the new list is submitted, which keeps the same adapter and its click listener.
     */
    override fun onStateChanged(type: Int) {
        if (type == 1){
            if (binding.typeRecyclerView.adapter == null){
                initBrushTypeData()
            }else{
                (binding.typeRecyclerView.adapter as CommonAdapter<ResClassifyTypeModel>).apply {
                    submitList(viewModel.classTypes)
                }
            }
        }else{

            if (binding.recyclerView.adapter == null){
                initResData()
            }else{
                (binding.recyclerView.adapter as CommonAdapter<ResourcesItemModel>).apply {
                    submitList(viewModel.resources)
                }
            }
        }
    }

    override fun onError() {
    }

    override fun isBackEnabled(): Boolean = false

    private fun closeActivity(){
        // Does nothing while the fragment is not attached to an activity.
        activity?.finish()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setup(activity)
        viewModel.setStateListener(this)
        // Gives the binding this fragment as its lifecycle owner, so lifecycle-aware values in the
        // layout can update.
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel
        initBackButton()
        // The listener is set above, before this call, so the first class-type callback reaches
        // onStateChanged.
        viewModel.loadClassTypes()
    }
}
