/*
 * Supplies DiffUtil item callbacks and builds CommonAdapter instances for a receiver that takes
 * item clicks. Every callback factory returns a new ItemCallbackWithData. Every adapter builder
 * ends in createCommonAdapter, which passes the receiver as the click listener, and also as the
 * child listener when it implements OnItemChildClickListener.
 */
package com.welsalia.base.arch.list

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.adapter.OnItemChildClickListener
import com.welsalia.base.arch.list.adapter.OnItemClickListener

/** The item comparison that CommonAdapter's list diffing uses: equal items are the same item. */
open class ItemCallbackWithData<T> : DiffUtil.ItemCallback<T>() {
    /**
     * Identity and content both use equals. An item whose equals result changes is therefore seen
     * as removed and inserted rather than updated in place.
     */
    override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem == newItem

    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem == newItem
}

/** Makes the item callbacks; the code asks for one under several names. */
object ListHelper {
    /**
     * Makes a new callback on every call; nothing is cached.
     */
    fun <T> createItemCallback() = ItemCallbackWithData<T>()
    fun <T> createSimpleItemCallback() = createItemCallback<T>()
    fun <T> getSimpleItemCallback() = createItemCallback<T>()
    fun <T> defaultItemCallback() = createItemCallback<T>()
    fun <T> createDataList() = createItemCallback<T>()
}

/** An adapter of one item layout whose clicks (and child clicks, when the receiver takes them) go to the receiver. */
fun <T> OnItemClickListener<T>.createCommonAdapter(itemVarId: Int, layoutId: Int, listenerVarId: Int) =
    CommonAdapter(
        ListHelper.createItemCallback<T>(), itemVarId, listenerVarId, clickListener = this,
        onItemChildClickListener = this as? OnItemChildClickListener<T>, layoutId = layoutId
    )

/**
 * The JVM name stops this top-level function from clashing with the extension above, since both
 * would compile to the same static signature.
 */
@JvmName("createCommonAdapterFor")
fun <T> createCommonAdapter(listener: OnItemClickListener<T>, itemVarId: Int, layoutId: Int, listenerVarId: Int) =
    listener.createCommonAdapter(itemVarId, layoutId, listenerVarId)

fun <T> OnItemClickListener<T>.commonAdapter(itemVarId: Int, layoutId: Int, listenerVarId: Int) =
    createCommonAdapter(itemVarId, layoutId, listenerVarId)

fun <T> OnItemClickListener<T>.adapter(itemVarId: Int, layoutId: Int, listenerVarId: Int) =
    createCommonAdapter(itemVarId, layoutId, listenerVarId)

fun <T> OnItemClickListener<T>.adapterOf(itemVarId: Int, layoutId: Int, listenerVarId: Int) =
    createCommonAdapter(itemVarId, layoutId, listenerVarId)
