/*
 * Binds list items to data-binding layouts. onCreateViewHolder picks the layout through
 * getItemLayoutId, which falls through getLayoutId and getLayoutIdForViewType to the constructor's
 * layoutId, then wires clicks once per holder. onBindViewHolder sets the item, the listener and
 * any extra variables, then runs the bindings at once. A click looks up its item by the holder's
 * position at tap time, so it stays correct after the list changes.
 */
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ItemCallbackWithData

/**
 * The receiver gets the row's root view, the tapped view, the item and its adapter position.
 */
fun interface OnItemClickListener<T> {
    fun onItemClick(itemView: View, view: View, item: T, position: Int)
}

/**
 * view is the row's root view and clickView is the tapped child.
 */
fun interface OnItemChildClickListener<T> {
    fun onItemChildClick(view: View, clickView: View, item: T, position: Int)
}

open class BaseViewHolder<VB : ViewDataBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

/**
 * A data-bound list adapter: each item layout gets the item in variable [itemVarId] and the
 * click listener in [listenerVarId]. A tap on the item, or on any of its views marked clickable,
 * reaches the click listener with the tapped view; a clickable child also reaches the child
 * listener. The click listener may be given under any of its names.
 */
open class CommonAdapter<T>(
    itemCallback: ItemCallbackWithData<T>,
    private val itemVarId: Int,
    private val listenerVarId: Int = 0,
    clickListener: OnItemClickListener<T>? = null,
    itemClickListener: OnItemClickListener<T>? = null,
    onItemClickListener: OnItemClickListener<T>? = null,
    onItemClick: OnItemClickListener<T>? = null,
    onClick: OnItemClickListener<T>? = null,
    private val onItemChildClickListener: OnItemChildClickListener<T>? = null,
    private val layoutId: Int = 0,
    private val extraParam: Map<*, *>? = null
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(itemCallback) {

    /**
     * The first non-null of the five click parameters wins. With none, taps still reach the child
     * listener but no item listener.
     */
    private val listener = clickListener ?: itemClickListener ?: onItemClickListener ?: onItemClick ?: onClick

    open fun getItemLayoutId(viewType: Int): Int = getLayoutId(viewType)

    open fun getLayoutId(viewType: Int): Int = getLayoutIdForViewType(viewType)

    /**
     * Every view type gets this single layout unless a subclass overrides one of the three layout
     * methods.
     */
    open fun getLayoutIdForViewType(viewType: Int): Int = layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getItemLayoutId(viewType), parent, false
        )
        val holder = BaseViewHolder(binding)
        // Clicks are wired here rather than in onBindViewHolder, so a recycled holder keeps its
        // listeners and none are added again.
        bindClicks(holder, holder.itemView)
        return holder
    }

    private fun bindClicks(holder: BaseViewHolder<ViewDataBinding>, view: View) {
        // The root always gets a listener. A child gets one only if it is clickable as inflated.
        if (view === holder.itemView || view.isClickable) {
            view.setOnClickListener { clicked ->
                val position = holder.bindingAdapterPosition
                // NO_POSITION means the holder is no longer in the adapter, for example after
                // being removed before the tap ran, so the tap is dropped.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(position)
                listener?.onItemClick(holder.itemView, clicked, item, position)
                // A child tap reaches both listeners, the item listener first. A tap on the root
                // reaches only the item listener.
                if (clicked !== holder.itemView) {
                    onItemChildClickListener?.onItemChildClick(holder.itemView, clicked, item, position)
                }
            }
        }
        // Recurses through every descendant, not only the direct children.
        if (view is ViewGroup) for (i in 0 until view.childCount) bindClicks(holder, view.getChildAt(i))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        holder.binding.setVariable(itemVarId, getItem(position))
        if (listenerVarId != 0) holder.binding.setVariable(listenerVarId, listener)
        // Only Int keys serve as variable ids; other keys are ignored. These are set again on
        // every bind, after the item.
        extraParam?.forEach { (variableId, value) -> if (variableId is Int) holder.binding.setVariable(variableId, value) }
        // Runs the bindings now rather than on the next frame, so the row is measured with its
        // data.
        holder.binding.executePendingBindings()
    }
}
