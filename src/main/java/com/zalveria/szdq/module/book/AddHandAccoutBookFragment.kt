/*
 * Lets the user create a new hand-account book or edit an existing one. The user picks a cover
 * from a fixed horizontal list, sets a name through a dialog, and saves through the
 * HandAccoutDataBase DAO. Cover taps go out as SelectCoverModelEvent on EventBus, and a cover is
 * recorded only when onCoverSelected stores it in the view model's resourcesItem. The view model
 * also holds bookName, an optional existing handAccountEntity, and the entities list that
 * onActivityCreated loads and the sort dialog reorders and saves. saveBook reads this shared state
 * and refuses to save while bookName is empty.
 */
package com.zalveria.szdq.module.book

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.adapter.OnItemClickListener
import com.welsalia.base.util.Navigator
import com.google.gson.Gson
import com.rainy.dialog.bindDialog
import com.zalveria.szdq.BR
import com.zalveria.szdq.R
import com.welsalia.base.arch.list.ListHelper
import com.zalveria.szdq.data.bean.ResourcesItemModel
import com.zalveria.szdq.data.event.SelectCoverModelEvent
import com.zalveria.szdq.data.event.UpdateHandAccountEvent
import com.zalveria.szdq.databinding.DialogDeleteBookBinding
import com.zalveria.szdq.databinding.DialogSortLayoutBinding
import com.zalveria.szdq.databinding.FragmentAddHandAccoutBookBinding
import com.zalveria.szdq.db.HandAccoutDataBase
import com.zalveria.szdq.db.entity.HandAccoutEntity
import com.zalveria.szdq.module.base.MYBaseFragment
import com.zalveria.szdq.module.dialog.CreateBookSuccessDialog
import com.zalveria.szdq.module.dialog.EditBookNameDialog
import statusbar.StatusBarHelper
import app.audio.StringUtils
import util.DateUtils
import org.greenrobot.eventbus.EventBus
import org.koin.core.parameter.parametersOf
import logger.AdLogger
import toast.ToastUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date
import kotlinx.coroutines.launch

class AddHandAccoutBookFragment : MYBaseFragment<FragmentAddHandAccoutBookBinding, AddHandAccoutBookViewModel>(), AddHandAccoutBookViewModel.OnCoverSelectedListener {
    /**
     * parametersOf(arguments) passes the fragment's arguments Bundle, which may be null, into the
     * view model's Koin definition.
     */
    private val mViewModel by viewModel<AddHandAccoutBookViewModel> { parametersOf(arguments) }

    companion object {
        /**
         * With a non-null bundle the Navigator carries it as the new fragment's arguments;
         * otherwise the fragment starts with none.
         */
        fun open(any: Any, bundle: Bundle? = null) {
            (if (bundle != null) Navigator.from(any).withBundle(bundle) else Navigator.from(any)).start(AddHandAccoutBookFragment::class.java)
        }
    }

    /**
     * Hands the base class the same lazily created instance that the rest of this fragment uses as
     * mViewModel.
     */
    override val viewModel: AddHandAccoutBookViewModel
        get() = mViewModel

    private fun initHeader() {
        // The left action finishes the hosting activity without saving. The right action runs
        // saveBook.
        binding.headerLayout.configure({
            activity?.finish()
        }, "选择手帐本", {
            saveBook()
        })
    }

    //封面选择接口
    override fun onCoverSelected(resourcesItemModel: ResourcesItemModel) {
        // This is the only place the fragment records a cover. saveBook copies its url and name
        // into the book on both insert and update.
        mViewModel.resourcesItem.value = resourcesItemModel
        AdLogger.e(Gson().toJson(resourcesItemModel))
    }

    fun initRecyclerView() {
        // Six fixed covers. saveBook later reads the selected item's url and name, not its
        // position in this list.
        val covers = ArrayList<ResourcesItemModel>()
        covers.add(ResourcesItemModel("夺笋熊猫", 0L, "ic_hand_account_01"))
        covers.add(ResourcesItemModel("奋斗哈喇熊", 0L, "ic_hand_account_02"))
        covers.add(ResourcesItemModel("紫色兔子头", 0L, "ic_hand_account_03"))
        covers.add(ResourcesItemModel("今风甚喧", 0L, "ic_hand_account_04"))
        covers.add(ResourcesItemModel("拜拜了您嘞", 0L, "ic_hand_account_05"))
        covers.add(ResourcesItemModel("猫熊结合兽", 0L, "ic_hand_account_06"))

        // A span count of 1 with horizontal orientation gives a single scrolling row.
        binding.priceRecyclerView.layoutManager = GridLayoutManager(activity, 1, RecyclerView.HORIZONTAL, false)
        binding.priceRecyclerView.adapter =
            object : CommonAdapter<ResourcesItemModel>(ListHelper.createSimpleItemCallback(), BR.viewModel, clickListener = onResourceItemClick) {
                override fun getItemLayoutId(viewType: Int): Int {
                    return R.layout.item_add_hand_account_book
                }
            }
        (binding.priceRecyclerView.adapter as CommonAdapter<ResourcesItemModel>).submitList(covers)
    }

    /**
     * Posting the event does not change resourcesItem by itself; the choice is stored only when
     * onCoverSelected runs.
     */
    private val onResourceItemClick = OnItemClickListener<ResourcesItemModel> { itemView: View, view: View, item: ResourcesItemModel, position: Int ->
        //点击上报事件
        EventBus.getDefault().post(SelectCoverModelEvent(item))
    }

    override fun shouldInterceptBack(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.initStatusBar(activity)
        // Data binding needs a lifecycle owner so that LiveData fields such as bookName refresh
        // the layout.
        binding.lifecycleOwner = this
        // Registers this fragment as the view model's cover listener before the list is built, so
        // cover taps have a receiver from the start.
        mViewModel.setOnCoverSelectedListener(this)
        binding.page = this
        binding.viewModel = mViewModel
        initHeader()
        initRecyclerView()
        // Saved books are loaded into entities, and the sort dialog shows and reorders that list.
        // The view model outlives a recreated screen, so the list is filled afresh.
        mViewModel.request {
            val dao = HandAccoutDataBase.dataBase.getHandAccoutDao()
            val entities = dao.getHandAccoutList()
            mViewModel.entities.clear()
            for (entity in entities) {
                mViewModel.entities.add(entity)
            }
        }
    }

    /**
     * The confirm button deletes the current book. The cancel button only dismisses the dialog.
     */
    fun showDeleteDialog() {
        bindDialog<DialogDeleteBookBinding> {
            setLayoutRes(R.layout.dialog_delete_book)
            setWidthScale(1f)
            setAction { binding, dialog ->
                binding.btnHandleCancel.setOnClickListener {
                    dialog?.dismiss()
                }
                binding.btnHandleSure.setOnClickListener {
                    mViewModel.request {
                        val dao = HandAccoutDataBase.dataBase.getHandAccoutDao()
                        // The !! throws when handAccountEntity is null, so deletion only applies
                        // to a book that already exists.
                        dao.delete(mViewModel.handAccountEntity!!)
                    }.onSuccess {
                        // On success the activity finishes, because the book it showed is gone. On
                        // error a toast appears and the dialog stays open.
                        activity?.finish()
                        dialog?.dismiss()
                    }.onError {
                        ToastUtils.showMessage(this@bindDialog, "删除失败")
                    }
                }
            }
        }.show(this)
    }

    fun showEditNameDialog(v: View) {
        val dlg = EditBookNameDialog.newInstance()
        dlg.setHorizontalMargin(22)
            .setCancelableFlag(false)
            .show(requireActivity().supportFragmentManager, EditBookNameDialog::class.java.name)
        dlg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                when (p0?.id) {
                    R.id.cancel_button -> {
                        dlg.dismiss()
                    }
                    R.id.save_button -> {
                        // Both the visible text and bookName are set. saveBook checks and updates
                        // using bookName but builds a new entity's name from tvEditName, so the
                        // two must stay equal.
                        binding.tvEditName.text = (dlg.getInputName())
                        mViewModel.bookName.value = dlg.getInputName()
                        dlg.dismiss()
                    }
                }
            }

        })
    }

    private val entityClickListener = object : OnItemClickListener<HandAccoutEntity> {
        // Rows in the sort dialog do nothing when tapped; they are reordered only by dragging.
        override fun onItemClick(itemView: View, view: View, item: HandAccoutEntity, position: Int) {

        }
    }

    fun onClickSort() {
        // Touching outside and pressing back cannot cancel this dialog, so it closes only through
        // the close button or a successful confirm.
        bindDialog<DialogSortLayoutBinding> {
            setLayoutRes(R.layout.dialog_sort_layout)
            setWidthScale(1f)
            setHeightScale(0.9f)
            setCancelOnTouchOutside(false)
            setCancelOnBack(false)
            setDimAmount(0.8f)
            setAction { binding, dialog ->
                binding.dialogSortClose.setOnClickListener {
                    // Closing writes nothing to the database. Drags have already swapped items in
                    // the view model's entities list, though, so that order stays in memory until
                    // the list is reloaded.
                    dialog?.cancel()
                }
                binding.tvSortNotarize.setOnClickListener {
                    mViewModel.request {
                        // The list is reversed, so the top row gets the highest index. For
                        // example, [A, B, C] becomes [C, B, A], giving C index 0, B index 1 and A
                        // index 2.
                        mViewModel.entities.reversed().forEachIndexed { index, entity ->
                            entity.index = index.toLong()
                            // Each entity is updated separately. There is no onError handler, so a
                            // failed save leaves the dialog open.
                            HandAccoutDataBase.dataBase.getHandAccoutDao().update(entity)
                        }
                    }.onSuccess {
                        dialog?.cancel()
                    }
                }
                binding.recyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                binding.recyclerView.adapter =
                    object : CommonAdapter<HandAccoutEntity>(ListHelper.createSimpleItemCallback(), BR.viewModel, clickListener = entityClickListener) {
                        override fun getItemLayoutId(viewType: Int): Int {
                            return R.layout.item_sort
                        }
                    }
                (binding.recyclerView.adapter as CommonAdapter<HandAccoutEntity>).submitList(mViewModel.entities)
                // Drag flags allow only up and down, and the swipe flags are 0, so onSwiped is
                // never called.
                ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
                    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                        (binding.recyclerView.adapter as CommonAdapter<HandAccoutEntity>).notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)

                        // Swaps the entities at the two adapter positions, so the list saved on
                        // confirm follows the rows as they are dragged.
                        val movedEntity: HandAccoutEntity = mViewModel.entities[viewHolder.adapterPosition]
                        mViewModel.entities[viewHolder.adapterPosition] = mViewModel.entities[target.adapterPosition]
                        mViewModel.entities[target.adapterPosition] = movedEntity

                        return true
                    }
                    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

                    }
                }).attachToRecyclerView(binding.recyclerView)
            }
        }.show(this)
    }


    fun saveBook() {
        val bookSources = mViewModel.resourcesItem.value
        // Built before the branch but used only on the insert path. It has a null id and the
        // current time, and its cover fields are null when no cover was chosen.
        val entity = HandAccoutEntity(null, bookSources?.url, bookSources?.name, binding.tvEditName.text as String, DateUtils.toTime(Date()))
        launch {
            // When handAccountEntity is present, that row is edited in place; otherwise a new row
            // is inserted.
            if (!StringUtils.isEmpty(mViewModel.handAccountEntity)) {
                if (StringUtils.isNotEmpty(mViewModel.bookName.value)) {
                    mViewModel.handAccountEntity?.name = mViewModel.bookName.value
                    // The cover fields are overwritten from the current selection, so a null
                    // resourcesItem clears the stored icon and iconName.
                    mViewModel.handAccountEntity?.icon = mViewModel.resourcesItem.value?.url
                    mViewModel.handAccountEntity?.iconName = mViewModel.resourcesItem.value?.name
                    mViewModel.handAccountEntity?.time = DateUtils.toTime(Date())
                    mViewModel.handAccountEntity?.let { HandAccoutDataBase.dataBase.getHandAccoutDao().update(it) }
                    // Listeners get UpdateHandAccountEvent so they reload before this screen
                    // closes.
                    EventBus.getDefault().post(UpdateHandAccountEvent())

                    activity?.finish()
                } else {
                    ToastUtils.showToast(this@AddHandAccoutBookFragment, "手账本名称不可为空~")
                    return@launch
                }
            } else {
                if (StringUtils.isNotEmpty(mViewModel.bookName.value)) {
                    val insertId = HandAccoutDataBase.dataBase.getHandAccoutDao().insert(entity)
                    // The !! throws if insert returns null. A value above 0 shows the success
                    // dialog; any other value leaves the screen open with no message.
                    if (insertId!! > 0) {
                        val dlg = CreateBookSuccessDialog.newInstance(entity.icon)
                        dlg.setHorizontalMargin(22).setCancelableFlag(false).show(requireActivity().supportFragmentManager, CreateBookSuccessDialog::class.java.name)

                        // Both buttons post UpdateHandAccountEvent so listeners reload. Whichever
                        // button is tapped, the dialog is then dismissed and the activity
                        // finished. confirm_button also opens AddBookPageFragment first.
                        dlg.setOnClickListener {
                            when (it.id) {
                                R.id.confirm_button -> {
                                    EventBus.getDefault().post(UpdateHandAccountEvent())
                                    // The next screen receives the new row's id and name under
                                    // these two keys.
                                    AddBookPageFragment.start(this@AddHandAccoutBookFragment, bundleOf("intent_hand_account_id" to insertId, "intent_hand_account_name" to entity.name))
                                }
                                R.id.cancel_button -> {
                                    EventBus.getDefault().post(UpdateHandAccountEvent())
                                }
                            }
                            dlg.dismiss()
                            activity?.finish()
                        }
                    }
                } else {
                    ToastUtils.showToast(this@AddHandAccoutBookFragment, "手账本名称不可为空~")
                    return@launch
                }
            }
        }
    }
}
