/*
 * Lists hand accounts in a two-column grid with no pull-to-refresh or load-more, and lets the user
 * mark one of them. onActivityCreated binds the layout to this fragment and its view model, then
 * calls refresh to load the rows. Tapping a row's switch marks only that row and stores it in the
 * view model's selectedAccount. Tapping anywhere else on a row whose isHandAccount is false opens
 * the add-book screen. The confirm action posts the stored account over EventBus and closes the
 * host activity.
 */
package com.zalveria.szdq.module.book

import toast.ToastUtils

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welsalia.base.arch.list.createCommonAdapter
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.IntentStarter
import com.zalveria.szdq.BR
import com.zalveria.szdq.R
import com.zalveria.szdq.data.event.SelectAccountEntityEvent
import com.zalveria.szdq.databinding.FragmentSelectHandAccountBinding
import com.zalveria.szdq.db.entity.HandAccoutEntity
import com.zalveria.szdq.module.base.MYBaseListFragment

import statusbar.StatusBarHelper
import org.greenrobot.eventbus.EventBus

import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectHandAccountFragment: MYBaseListFragment<FragmentSelectHandAccountBinding, SelectHandAccountViewModel, HandAccoutEntity>() {
    companion object {
        /**
         * The argument is passed straight to IntentStarter.from and is not checked here.
         */
        fun start(any: Any) {
            IntentStarter.from(any).startFragment(SelectHandAccountFragment::class.java)
        }
    }

    override val viewModel by viewModel<SelectHandAccountViewModel>()

    override val adapter: CommonAdapter<HandAccoutEntity> = createCommonAdapter(BR.viewModel, R.layout.item_select_hand_account_book, BR.onItemClickListener)

    private fun bindHeaderClick() {
        binding.headerLayout.setOnLeftImageViewClickListener {
            finishActivity()
        }
    }

    private fun finishActivity() {
        activity?.finish()
    }

    /**
     * With refresh off, rows load only through the refresh call in onActivityCreated and whatever
     * else calls the view model's refresh.
     */
    override fun enableRefresh(): Boolean {
        return false
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(activity, 2)
    }

    override fun getLoadMoreType() = LoadMoreType.NONE

    /**
     * Tapping the switch on row 1 of three sets the select flags to false, true, false and stores
     * row 1 as the selection. If no items are loaded, no flag changes, but the rows are still
     * rebound.
     */
    override fun onItemChildClick(itemView: View, view: View, item: HandAccoutEntity, position: Int) {
        when (view.id) {
            R.id.switch_btn -> {
                viewModel.itemsLiveData.value?.forEachIndexed { index, handAccoutEntity ->
                    handAccoutEntity.select.set(index == position)
                    if (index == position) {
                        viewModel.selectedAccount.value = handAccoutEntity
                    }
                }
                // Rows whose data equal a reloaded item stay bound to the item before: bind them all again.
                adapter.notifyDataSetChanged()
            }

            else -> {
                // A null isHandAccount does not match false, so only an explicit false opens the
                // add screen.
                if (item.isHandAccount == false) {
                    AddHandAccoutBookFragment.open(this)
                }
            }
        }
    }

    fun onSelectClick(view: View) {
        // With nothing selected, a toast is shown and the screen stays open.
        if (viewModel.selectedAccount.value == null) {
            ToastUtils.show(this, "请先选择手账本")
        } else {
            viewModel.selectedAccount.value?.let { selectAccountEntity ->
                EventBus.getDefault().post(SelectAccountEntityEvent(selectAccountEntity))
            }
            // The activity closes after the event is posted, so whoever receives the event must
            // handle it without this screen.
            activity?.finish()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setTransparent(activity)
        // Lets LiveData bound in the layout update views while this fragment is alive.
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel
        bindHeaderClick()
        viewModel.refresh()
    }
}
