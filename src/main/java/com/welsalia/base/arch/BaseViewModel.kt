package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.coroutine.RequestCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Base of the app's view models. Requests run through [RequestCoroutine] in viewModelScope and
 * report to [pageState]. A view model with @Subscribe methods is registered on EventBus while it
 * lives.
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    val pageState = MutableLiveData<PageStateValue>()

    private val subscribes = javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }

    init {
        if (subscribes) EventBus.getDefault().register(this)
    }

    fun <T> execute(block: suspend CoroutineScope.() -> T): RequestCoroutine<T> =
        RequestCoroutine.create2(viewModelScope, Dispatchers.IO, pageState, block)

    fun <T> launch(block: suspend CoroutineScope.() -> T) = execute(block)

    fun <T> launchRequest(block: suspend CoroutineScope.() -> T) = execute(block)

    fun <T> request(block: suspend CoroutineScope.() -> T) = execute(block)

    override fun onCleared() {
        super.onCleared()
        if (subscribes) EventBus.getDefault().unregister(this)
    }
}
