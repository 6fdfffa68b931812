/*
 * Shows the entries of one hand account as a two-column grid, with no load-more and no
 * pull-to-refresh, and lets the user pick entries in a selection mode and delete them. The view
 * model is built from the fragment arguments and supplies the account id, the account name and the
 * list. The fragment changes each entry's showFlag and selected fields in place and then redraws
 * the whole adapter. In selection mode loadingLiveData is true, and emptyLiveData records whether
 * every entry is selected.
 */
package com.zalveria.szdq.module.book

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.createCommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.PageNavigator
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.zalveria.szdq.BR
import com.zalveria.szdq.R
import com.zalveria.szdq.databinding.FragmentHandAccoutBookDescBinding
import com.zalveria.szdq.db.HandAccoutDataBase
import com.zalveria.szdq.db.entity.HandAccountDescEntity
import com.zalveria.szdq.module.base.MYBaseListFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import pagestate.PageStateManager
import org.koin.core.parameter.parametersOf
import statusbar.StatusBarHelper
import toast.ToastUtils

class HandAccoutBookDescFragment : MYBaseListFragment<FragmentHandAccoutBookDescBinding, HandAccoutBookDescViewModel, HandAccountDescEntity>(),
    HandAccoutBookDescViewModel.ListChangeListener {

    /**  ---------------- 列表布局管理器（两列网格） ---------------- */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return  GridLayoutManager(requireActivity(), 2)
    }

    /**  ---------------- 页面跳转 ---------------- */
    companion object {
        fun start(any: Any, bundle: Bundle?) {
            PageNavigator.from(any).withBundle(bundle).startFragment(HandAccoutBookDescFragment::class.java)
        }
    }

    /**  ---------------- 注入 viewModel ---------------- */
    override val viewModel by viewModel<HandAccoutBookDescViewModel> {
        // Passes the fragment arguments to the view model, which gets the account id and name from
        // them; start may pass a null bundle.
        parametersOf(arguments)
    }

    /**  ---------------- 注入 Adapter ---------------- */
    override val adapter = createCommonAdapter<HandAccountDescEntity>(BR.viewModel, R.layout.item_hand_account_book_desc, BR.onItemClickListener)

    /**  ---------------- 注入加载更多类型 ---------------- */
    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    /**  ---------------- 注入下拉刷新行为控制 ---------------- */
    override fun isPullRefreshEnabled(): Boolean {
        return false
    }

    /**  ---------------- 页面状态配置管理 ---------------- */
    override fun buildStateConfig(): PageStateManager.Builder {
        // Keeps the base page-state setup and replaces only the empty layout with one that has its
        // own start button.
        return super.buildStateConfig().apply { layoutEmptyId = R.layout.layout_empty_for_hand_account_book }
    }

    override fun onEmpty() {
       // The lookup of buttonStart runs in a coroutine after a 500 ms pause, so the click listener
       // is attached only after that delay.
       launch {
           delay(500)
           // 空页面按钮：跳转到添加页面
           binding.root.findViewById<QMUIRoundButton>(R.id.buttonStart).setOnClickListener {
               val bundle = Bundle()
               bundle.putLong("intent_hand_account_id", viewModel.handAccountId)
               bundle.putString("intent_hand_account_name", viewModel.handAccountName)
               AddBookPageFragment.start(this@HandAccoutBookDescFragment, bundle)
               // The current activity is closed right after the add page is launched, so this list
               // does not stay behind it.
               activity?.finish()
           }
        }
    }

    override fun onRefresh() {
        viewModel.refresh()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setStatusBarStyle(activity)

        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel
        viewModel.setListChangeListener(this)
        setupHeader()
        // The first load runs only after the list listener is registered and the header is
        // configured.
        onRefresh()
        runWithTopOnAd("account_book_list_interstitial_ad") {
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupHeader() {
        binding.headerLayout.apply {
            configure({ finishActivity() }, viewModel.handAccountName, { toggleAllSelection() })
        }
    }

    /**
     * 关闭页面
     */
    private fun finishActivity() {
        activity?.run { finish() }
    }

    /**
     * 切换选择模式（显示/隐藏选择框）
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun toggleAllSelection() {
        // Only an explicit false turns selection mode on, so a null value falls into the else
        // branch and switches it off.
        if (viewModel.loadingLiveData.value == false) {
            viewModel.loadingLiveData.value = true
            viewModel.listLiveData.value?.forEach { it.showFlag = true }
        } else {
            viewModel.loadingLiveData.value = false
            // Leaving selection mode clears every selected mark, so the all-selected flag is reset
            // to match.
            viewModel.emptyLiveData.value = false
            viewModel.listLiveData.value?.forEach { it.showFlag = false;it.selected = false }
        }
        // 通知适配器更新
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * 打开添加页面
     */
    fun openAddPage(view: View) {
        val bundle = Bundle()
        bundle.putLong("intent_hand_account_id", viewModel.handAccountId)
        bundle.putString("intent_hand_account_name", viewModel.handAccountName)
        AddBookPageFragment.start(this, bundle)
        activity?.finish()
    }

    /**
     * 全选
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectAll(view: View) {
        // Sets the all-selected flag directly, because the next line marks every entry as
        // selected.
        viewModel.emptyLiveData.value = true
        viewModel.listLiveData.value?.forEach { it.selected = true }
        // 通知适配器更新
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     *  项点击事件
     */
    override fun onItemClick(itemView: View, view: View, t: HandAccountDescEntity, position: Int) {
        if (viewModel.loadingLiveData.value == true) {
            // The flag starts true and is ANDed with each entry's selected value after the toggle.
            // For example, with three entries where two are selected, tapping the third gives
            // true.
            var emptyFlag: Boolean = true
            viewModel.listLiveData.value?.forEach {
                // The entry is matched by id, and its new value is the opposite of the tapped
                // item's selected value.
                if (it.id == t.id) {
                    it.selected = !t.selected
                }
                emptyFlag = emptyFlag && it.selected
            }
            viewModel.emptyLiveData.value = emptyFlag
            // 通知适配器更新
            binding.recyclerView.adapter?.notifyDataSetChanged()
        } else {
            // Outside selection mode, a tap opens the photo page for that entry and passes the
            // account name with it.
            val bundle = Bundle()
            bundle.putString("intent_hand_account_name", viewModel.handAccountName)
            bundle.putParcelable("intent_hand_account_desc", t)
            LookPhotoFragment.start(this, bundle)

        }
    }
    /**
     * 删除选中条目
     */
    fun deleteSelected(view: View) {
        // Each selected entry is deleted through the DAO inside launchRequest. The flags are reset
        // and the list is reloaded only in onSuccess.
        viewModel.launchRequest {
            viewModel.listLiveData.value?.forEach {
                if (it.selected) {
                    HandAccoutDataBase.dataBase.handAccoutDescDao.delete(it)
                }
            }

        }.onSuccess {
            // Deleting also ends selection mode and clears the all-selected flag before the list
            // reloads.
            viewModel.emptyLiveData.value = false
            viewModel.loadingLiveData.value = false
            //刷新列表
            viewModel.refresh()
            // 提示
            ToastUtils.showTipForToast(this@HandAccoutBookDescFragment, "已删除")
        }
    }

}
