/*
 * Adds an optional header view to the list activity's fixed layout. It also turns pull-to-refresh
 * on or off from the app bar's scroll offset.
 */
package com.zalveria.szdq.module.base

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.BaseListActivity
import com.welsalia.base.arch.list.BaseListViewModel
import com.google.android.material.appbar.AppBarLayout
import com.zalveria.szdq.databinding.ActivityBaseListWithHeaderBinding

/**
 * 带 Header 的列表页基类，Header 添加到 toolbarLayout 内；
 * AppBar 未完全展开时禁用下拉刷新。
 */
abstract class BaseListWithHeaderActivity<VM : BaseListViewModel<T>, T> :
    BaseListActivity<ActivityBaseListWithHeaderBinding, VM, T>() {

    override fun initView(savedInstanceState: Bundle?) {
        // The base list setup runs first, so the binding exists before the header is added and the
        // listener is attached.
        super.initView(savedInstanceState)

        getHeaderView()?.let {
            getViewBinding().toolbarLayout.addView(it)
        }

        // Offset is 0 when fully expanded and negative while collapsing, e.g. -120 gives false and
        // blocks refresh.
        getViewBinding().appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            // AppBar 完全展开时启用刷新，否则禁用
            getViewBinding().refreshLayoutView.isEnabled = verticalOffset >= 0
        })
    }

    /**
     * 子类提供的 Header，非空时添加到 toolbarLayout 内
     */
    abstract fun getHeaderView(): View?
}
