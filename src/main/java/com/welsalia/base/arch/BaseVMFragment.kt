/*
 * Base for screen fragments. onCreateView inflates the binding from the class's type arguments and
 * can place it under a QMUI top bar. onViewCreated builds the page-state manager and sends the
 * view model's page states to it, after running the empty, error and loading hooks. onDestroyView
 * drops the manager. Open flags let a subclass change the header, loading display and back
 * behaviour, and many come as chains of names in which each default defers to the name before it.
 */
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.welsalia.base.util.ViewBindingUtil
import kotlinx.coroutines.CoroutineScope
import pagestate.PageStateManager
import kotlin.coroutines.CoroutineContext

/**
 * A screen: a fragment with its view binding (inflated from the VB type argument) and its view
 * model, whose page state shows as the loading, empty and error overlay. Coroutines launched from
 * it end with its lifecycle. The container activity hands the back key to [onBackPressed].
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment(), CoroutineScope {

    abstract val viewModel: VM

    private var _binding: VB? = null
    /**
     * Throws before onCreateView has run.
     */
    val binding: VB get() = _binding!!
    /**
     * These are other names for the same binding.
     */
    val mBinding: VB get() = binding
    val viewBinding: VB get() = binding
    val viewDataBinding: VB get() = binding

    /**
     * Set only when the header is shown; otherwise it stays null.
     */
    var topBar: QMUITopBarLayout? = null
        private set

    private var pageStateManager: PageStateManager? = null

    init {
        // Until a screen's starter sets its own, the arguments are an empty Bundle: the view model
        // factories read the arguments as their first parameter.
        arguments = Bundle()
    }

    /**
     * Coroutines launched on the fragment itself use lifecycleScope's context, so they are
     * cancelled when the fragment is destroyed, not when its view is.
     */
    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext

    /**
     * Each name in the chain calls the one above it, so a screen may override any of them.
     * Overriding a later name cuts off the earlier ones.
     */
    open fun shouldShowTopBar() = false
    open fun isTopBarVisible() = shouldShowTopBar()
    open fun isNeedToolbar() = isTopBarVisible()
    open fun shouldShowHeader() = isNeedToolbar()

    /**
     * Defaults to true and feeds isSwipeBackEnabled and isBackEnabled.
     */
    open val isSwipeEnabled: Boolean get() = true
    open fun isSwipeBackEnabled() = isSwipeEnabled
    open fun isBackEnabled() = isSwipeBackEnabled()

    open fun isLazyLoadEnabled() = true
    open fun isLazyLoad() = isLazyLoadEnabled()
    /** The first load starts by itself; a screen that starts its own says false. */
    open fun isAutoRefreshEnabled() = true

    // A list's next page loads at its end. Screens override the flag as a property or as a
    // function; the JVM names keep the two apart.
    @Suppress("INAPPLICABLE_JVM_NAME")
    open val isLoadMoreEnabled: Boolean
        @JvmName("loadMoreEnabledProperty") get() = true
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("loadMoreEnabled")
    open fun isLoadMoreEnabled() = isLoadMoreEnabled
    open fun isLoadingEnabled() = true
    open fun isNetworkRequired() = true
    open fun isImmersiveEnabled() = true

    open fun shouldHandleBack() = false
    open fun shouldInterceptBack() = shouldHandleBack()

    /** Back leaves the screen unless the screen intercepts it. */
    open fun onBackPressed() {
        // finish ends the whole activity, not just this fragment.
        if (!shouldInterceptBack()) requireActivity().finish()
    }

    /**
     * The retry button calls onRetry, which does nothing unless the screen overrides it.
     */
    open fun buildStateConfig() = PageStateManager.Builder(this, onRetryClickListener = { onRetry() })

    open fun onRetry() {}
    open fun onEmpty() {}
    open fun onError() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container)
        // Without a header, the binding's root is used as the fragment's view unchanged.
        if (!shouldShowHeader()) return binding.root
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // The top bar is added first, so it sits above the content at its own height.
            topBar = QMUITopBarLayout(context).also { addView(it) }
            // Width -1 is MATCH_PARENT. A height of 0 with weight 1 gives the content all the
            // height the top bar leaves.
            addView(binding.root, LinearLayout.LayoutParams(-1, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new manager is built for each new view, and the reference is cleared in onDestroyView.
        pageStateManager = buildStateConfig().build()
        // Observing with viewLifecycleOwner ends the observer along with the view, so a recreated
        // view does not add a second observer.
        viewModel.pageState.observe(viewLifecycleOwner) { state ->
            when (state.type) {
                // When loading display is turned off, the state is dropped before it reaches the
                // manager, so whatever state was shown stays on screen.
                PageStateType.LOADING -> if (!isLoadingEnabled()) return@observe
                // The empty and error hooks run before the overlay for that state is shown.
                PageStateType.EMPTY -> onEmpty()
                PageStateType.ERROR -> onError()
                else -> {}
            }
            pageStateManager?.showState(state)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pageStateManager = null
    }
}
