/*
 * Base view model that gives subclasses a page-state LiveData, a request launcher, and automatic
 * EventBus registration. The launcher chooses its coroutine scope from isCancelable and runs the
 * work on the IO dispatcher. Registration happens in the constructor and is undone in onCleared. A
 * singleton subclass also drops the registration of the instance it replaces.
 */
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
 * Base of the app's view models. Requests run through [RequestCoroutine] and report to
 * [pageState]; they end with the view model unless it is not [isCancelable]. A view model with
 * @Subscribe methods is registered on EventBus while it lives; of a [isSingleton] view model only
 * the newest instance is.
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    val pageState = MutableLiveData<PageStateValue>()

    private val subscribes = javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }

    init {
        if (subscribes) {
            // put returns the instance this one replaces, and that instance is unregistered before
            // this one registers. isSingleton is an open method called from the constructor, so an
            // override must not read the subclass's own fields, which are not yet set.
            if (isSingleton()) singletons.put(javaClass, this)?.let { EventBus.getDefault().unregister(it) }
            EventBus.getDefault().register(this)
        }
    }

    /** One instance at a time: a new one takes the events over from the one before. */
    open fun isSingleton() = false

    /** Requests are cancelled when the view model ends; otherwise they run to their end. */
    open fun isCancelable() = true

    /**
     * With isCancelable true, requests live in viewModelScope and stop in onCleared; otherwise
     * they use the shared main scope. Each one reports to pageState.
     */
    fun <T> execute(block: suspend CoroutineScope.() -> T): RequestCoroutine<T> =
        RequestCoroutine.create(if (isCancelable()) viewModelScope else RequestCoroutine.mainScope, Dispatchers.IO, pageState, block)

    fun <T> launch(block: suspend CoroutineScope.() -> T) = execute(block)

    fun <T> launchRequest(block: suspend CoroutineScope.() -> T) = execute(block)

    fun <T> request(block: suspend CoroutineScope.() -> T) = execute(block)

    override fun onCleared() {
        super.onCleared()
        if (subscribes) EventBus.getDefault().unregister(this)
        // remove(key, value) deletes the entry only while it still points to this instance, so an
        // old singleton being cleared does not evict the instance that replaced it.
        singletons.remove(javaClass, this)
    }

    private companion object {
        /**
         * Keyed by the concrete class, so each subclass tracks its own newest instance.
         */
        val singletons = HashMap<Class<*>, BaseViewModel>()
    }
}
