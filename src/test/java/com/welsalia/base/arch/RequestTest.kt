package com.welsalia.base.arch

import android.os.Looper
import com.zalveria.szdq.module.base.MYBaseListViewModel
import com.zalveria.szdq.module.base.MYBaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Requests through the view models' RequestCoroutine: results, errors and page states. */
@RunWith(RobolectricTestRunner::class)
class RequestTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun MYBaseViewModel.states(): MutableList<PageStateType> =
        mutableListOf<PageStateType>().also { list -> pageState.observeForever { list += it.type } }

    @Test
    fun successReachesOnSuccessThenNormalState() {
        val viewModel = MYBaseViewModel(app)
        val states = viewModel.states()
        var result: Int? = null
        viewModel.execute { 6 * 7 }.onSuccess { result = it }
        idleUntil { states.lastOrNull() == PageStateType.NORMAL }
        assertEquals(42, result)
        assertEquals(listOf(PageStateType.LOADING, PageStateType.NORMAL), states)
    }

    @Test
    fun errorReachesOnErrorThenErrorStateWithTheCause() {
        val viewModel = MYBaseViewModel(app)
        val states = viewModel.states()
        var error: Throwable? = null
        var completed = false
        viewModel.request<Int> { throw IllegalStateException("boom") }
            .onError { error = it }.onComplete { completed = true }
        idleUntil { completed }
        assertEquals("boom", error?.message)
        assertEquals(listOf(PageStateType.LOADING, PageStateType.ERROR), states)
        assertEquals("boom", viewModel.pageState.value?.error?.message)
    }

    class Numbers(app: android.app.Application) : MYBaseListViewModel<Int>(app) {
        var next = listOf(1, 2)
        override suspend fun loadItems(): List<Int> = next
    }

    @Test
    fun listLoadsRefreshesAndEndsEmpty() {
        val viewModel = Numbers(app)
        viewModel.refresh()
        idleUntil { viewModel.itemsLoadingLiveData.value == false }
        assertEquals(listOf(1, 2), viewModel.itemsLiveData.value)
        viewModel.loadMore()
        idleUntil { viewModel.itemsLoadingLiveData.value == false }
        assertEquals(listOf(1, 2, 1, 2), viewModel.itemsLiveData.value)
        viewModel.next = emptyList()
        viewModel.refresh()
        idleUntil { viewModel.itemsLoadingLiveData.value == false }
        assertTrue(viewModel.itemsEmptyLiveData.value!!)
        assertEquals(PageStateType.EMPTY, viewModel.pageState.value?.type)
    }
}
