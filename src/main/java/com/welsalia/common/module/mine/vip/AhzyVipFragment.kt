/*
 * Builds the membership page on top of the base fragment. onActivityCreated applies the colours
 * and lets the subclass set the goods adapter. It then observes goodList and hands each list to
 * that adapter. It also wires the re-check text to recheckVip and turns the agreement text into a
 * link to the web page. The page itself calls the view model's pay and loadData.
 */
package com.welsalia.common.module.mine.vip

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.UrlUtils

/**
 * The account library's membership page. The app's fragment gives the goods list (its item
 * layout, recycler view and adapter), the "re-check membership" and agreement texts and the
 * colours; this page shows the goods, pays the selected one (the layout's pay button calls
 * [onPayClick]) and re-checks the membership with the server.
 */
abstract class AhzyVipFragment<VB : ViewDataBinding, VM : AhzyVipViewModel> : BaseVMFragment<VB, VM>() {

    /**
     * Exposes the base class's binding to subclasses and layouts under this name.
     */
    val mViewBinding: VB get() = binding

    abstract fun getRecheckVipTextView(): TextView

    abstract fun getPrivacyTextView(): TextView

    /** The goods item layout. */
    abstract fun getLayoutId(): Int

    abstract fun getRecyclerView(): RecyclerView

    /** The binding variable id that takes each good. */
    abstract fun getGoodItemVarId(): Int

    /** Sets the goods adapter on [getRecyclerView]. */
    abstract fun initGoodList()

    open fun addGoodItemDecoration(vipGoodRecyclerView: RecyclerView) {}

    open fun getToolbarColor(): Int = Color.WHITE

    open fun getStatusBarColor(): Int = Color.WHITE

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.window?.statusBarColor = getStatusBarColor()
        topBar?.setBackgroundColor(getToolbarColor())
        // initGoodList must run before observing, since the observer submits to whatever adapter
        // the recycler view holds then. An adapter that is not a ListAdapter of GoodInfoWrap
        // receives nothing.
        initGoodList()
        viewModel.goodList.observe(viewLifecycleOwner) { goods ->
            @Suppress("UNCHECKED_CAST")
            (getRecyclerView().adapter as? ListAdapter<GoodInfoWrap, *>)?.submitList(goods)
        }
        getRecheckVipTextView().setOnClickListener { viewModel.recheckVip() }
        showAgreement(getPrivacyTextView())
    }

    private fun showAgreement(textView: TextView) {
        val part = "《会员服务协议》"
        val text = SpannableString("开通即表示您已阅读并同意$part")
        // start is where the bracketed title begins, and the span covers exactly its characters; a
        // tap opens the user agreement page.
        val start = text.indexOf(part)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebPageFragment.start(this@AhzyVipFragment, UrlUtils.getUserUrl(), "会员服务协议")
            }
        }, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = text
        // Without LinkMovementMethod the ClickableSpan would not react to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun onPayClick(view: View) {
        viewModel.pay(requireActivity())
    }

    /**
     * A retry fetches the goods again, which selects the first good once more.
     */
    override fun onRetry() {
        viewModel.loadData()
    }
}
