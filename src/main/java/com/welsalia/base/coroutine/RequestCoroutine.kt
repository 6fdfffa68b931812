/*
 * Runs one suspend request block inside a coroutine and reports the outcome to optional callbacks
 * and to a page-state LiveData. create builds the object, and building it launches the coroutine
 * at once; the fluent on… and cache methods then store callbacks in fields that the coroutine
 * reads only when its body runs. The launched body calls onStart, sets LOADING, runs the block
 * directly or through a CacheStrategy, calls onSuccess and sets NORMAL. Failures go through the
 * HTTP and server handlers and then to onError and the ERROR state, and onComplete runs last in a
 * finally block. Each callback runs on Main unless it was given its own context.
 */
package com.welsalia.base.coroutine

import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.PageStateType
import com.welsalia.base.arch.PageStateValue
import com.welsalia.base.coroutine.cache.CacheStrategy
import com.welsalia.base.net.exception.ErrorKind
import com.welsalia.base.net.exception.RetrofitException
import java.lang.reflect.Type
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import logging.AdLogger
import retrofit2.HttpException
import app.network.ServerErrorCodes

 class RequestCoroutine<T>(
    private val scope: CoroutineScope,
    context: CoroutineContext,
    val pageState: MutableLiveData<PageStateValue>?,
    private val block: suspend CoroutineScope.() -> T
) {

    /**
     * Time limit in milliseconds for the block. Null and any value of zero or below both mean no
     * limit, because each use maps null to 0 and applies withTimeout only when the value is above
     * 0.
     */
    private var timeoutMillis: Long? = null

    private var cacheCallback: CacheCallback<T>? = null
    private var startCallback: SimpleCallback? = null
    private var successCallback: ValueCallback<T>? = null
    private var errorCallback: ValueCallback<Throwable>? = null
    private var httpErrorCallback: ErrorCallback<Throwable>? = null
    private var serverErrorCallback: ErrorCallback<Throwable>? = null
    private var completeCallback: SimpleCallback? = null

    /**
     * The coroutine starts while the object is still being constructed. It is dispatched on Main
     * rather than run in place, so callbacks set by chained calls in the same main-thread turn are
     * already stored when the body first reads them.
     */
    private val job = launchRequest(scope, context, block)


    /**
     * Adding Dispatchers.Main to the scope makes every callback default to the main thread. The
     * block itself is moved to the request context inside withContext.
     */
    private fun launchRequest(
        scope: CoroutineScope,
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> T
    ): Job = (scope + Dispatchers.Main).launch {
        try {
            try {
                // onStart runs before LOADING is set, so it still sees the previous page state. An
                // exception thrown here skips the request and goes to the error path.
                startCallback?.let {
                    if (it.context == null) {
                        it.block(this)
                    } else withContext(coroutineContext + it.context) { it.block(this) }
                }
                pageState?.value =
                    PageStateValue(PageStateType.LOADING)
                // Copied into a local so the smart cast holds for the whole cached path, even
                // though the field is a mutable var.
                val cache = cacheCallback
                if (cache != null) {
                    // The strategy receives three lambdas: the network request, a callback for a
                    // cached value and the success callback. Which of them it calls, and in what
                    // order, is decided by CacheStrategy. Both value callbacks switch back to Main
                    // and then, if one was given, to the callback's own context; the value is cast
                    // unchecked to T.
                    cache.cacheStrategy.request<T>(
                        key = cache.key,
                        type = cache.type,
                        request = {
                            val timeout = timeoutMillis ?: 0L
                            withContext(scope.coroutineContext + context) {
                                if (timeout > 0) withTimeout(timeout) { block() } else block()
                            }
                        },
                        { value ->
                            withContext(Dispatchers.Main) {
                                if (cache.context == null) {
                                    cache.block(this, value as T)
                                } else withContext(coroutineContext + cache.context) { cache.block(this, value as T) }
                            }
                        }
                    ) { value ->
                        withContext(Dispatchers.Main) {
                            successCallback?.let {
                                if (it.context == null) {
                                    it.block(this, value as T)
                                } else withContext(coroutineContext + it.context) { it.block(this, value as T) }
                            }
                        }
                    }
                } else {
                    // With timeoutMillis 5000 the block is wrapped in withTimeout(5000), and a
                    // slower block throws TimeoutCancellationException into the catch below. With
                    // null the value is 0 and the block runs with no limit.
                    val timeout = timeoutMillis ?: 0L
                    val value = withContext(scope.coroutineContext + context) {
                        if (timeout > 0) withTimeout(timeout) { block() } else block()
                    }
                    // onSuccess runs inside the try, so an exception it throws is treated like a
                    // request failure. It reaches onError and sets the ERROR state instead of
                    // NORMAL.
                    successCallback?.let {
                        if (it.context == null) {
                            it.block(this, value)
                        } else withContext(coroutineContext + it.context) { it.block(this, value) }

                    }
                }

                // Set only after the success callback has returned.
                pageState?.value =
                    PageStateValue(PageStateType.NORMAL)
            } catch (e: Throwable) {
                // A cancelled scope (the page closed) is no failure: it ends here, with no onError
                // and no ERROR state; a timeout leaves the scope active and goes on as a failure.
                ensureActive()

                // Becomes true only when a handler returns true. A handler that throws an
                // Exception is logged and leaves it false, so the error still falls through to
                // onError.
                var handled = false
                if (e is HttpException) {
                    httpErrorCallback?.let {
                        try {
                            handled = if (it.context == null) {
                                it.block(this, e)
                            } else
                                withContext(coroutineContext + it.context) { it.block(this, e) }
                        } catch (ex: Exception) {
                            AdLogger.e("executeInternal HttpException: " + ex.message)
                        }
                    }
                }
                // Tried only when the HTTP handler did not consume the error. The server code must
                // also be in ServerErrorCodes.codes.
                if (!handled && e is RetrofitException && e.errorKind == ErrorKind.SERVER) {
                    if (e.commonResponse?.code in ServerErrorCodes.codes) {
                        serverErrorCallback?.let {
                            try {
                                handled = if (it.context == null) {
                                    it.block(this, e)
                                } else
                                    withContext(coroutineContext + it.context) {
                                        it.block(this, e)
                                    }
                            } catch (ex: Exception) {
                                AdLogger.e("executeInternal HttpException: " + ex.message)
                            }
                        }
                    }

                }
                if (handled) {
                    //异常已被处理
                    pageState?.value =
                        PageStateValue(PageStateType.NORMAL)
                } else {
                    // Unhandled errors reach onError before the ERROR state is set, and the state
                    // carries the throwable. These include timeouts and exceptions thrown from
                    // onStart or onSuccess.
                    errorCallback?.let {
                        if (it.context == null) {
                            it.block(this, e)
                        } else withContext(coroutineContext + it.context) { it.block(this, e) }
                    }
                    pageState?.value =
                        PageStateValue(PageStateType.ERROR, e = e)
                }
            }
        } finally {
            // Runs in finally after success, after a handled or unhandled failure, and after
            // cancellation. After cancellation, any suspending call inside onComplete, including
            // the switch to its own context, throws CancellationException.
            completeCallback?.let {
                if (it.context == null) {
                    it.block(this)
                } else withContext(coroutineContext + it.context) { it.block(this) }
            }
        }

    }

    /**
     * Runs the block again, separately from the coroutine launched at construction. It uses
     * Dispatchers.IO rather than the create context, puts the timeout around the dispatcher
     * switch, and calls only onSuccess, on the scope's context plus Main. Any Exception, a timeout
     * included, is only logged, so no error callbacks, page state or onComplete are involved.
     */
    suspend fun execute() {

        try {
            val timeout = timeoutMillis ?: 0L
            val value = if (timeout > 0) {
                withTimeout(timeout) {
                    withContext(Dispatchers.IO) { block() }
                }
            } else withContext(Dispatchers.IO) { block() }
            successCallback?.let {
                val exeScope = (scope + Dispatchers.Main)
                if (it.context == null) {
                    withContext(exeScope.coroutineContext) { it.block(this, value) }
                } else withContext(exeScope.coroutineContext + it.context) {
                    it.block(this, value)
                }
            }
        } catch (e: Exception) {
            AdLogger.wtf("executeRetry fail")
        }
    }

    /**
     * @param key 缓存的key
     * 同一类型的jsonBean 使用类名即可，存list 集合的key，建议区别使用
     * @param context 回调的协程上下文，影响 block线程，默认在主线程
     * @param block 如果不写则将使用[onSuccess]的代码块，和它共同组成成功的回调
     * 相互影响见[CacheStrategy]
     */
     fun cache(
        requestCacheStrategy: CacheStrategy,
        type: Type,
        key: String,
        context: CoroutineContext? = null,
        block: (suspend CoroutineScope.(T) -> Unit)? = null
    ): RequestCoroutine<T> {
        // The fallback captures the success block at the moment cache is called. So onSuccess must
        // be called before cache when no block is passed, and a later onSuccess replaces the
        // success callback without changing the cache one.
        val safeBlock = block ?: successCallback?.block
        ?: throw RuntimeException("must set onCache block or set onSuccess first")

        cacheCallback =
            CacheCallback(requestCacheStrategy, type, key, context, safeBlock)
        return this
    }

     /**
      * Receives every failure that no error handler marked as handled.
      */
     fun onError(
        context: CoroutineContext? = null,
        block: suspend CoroutineScope.(Throwable) -> Unit
    ): RequestCoroutine<T> {
        errorCallback = ValueCallback(context, block)
        return this
    }

     /**
      * Only one callback of each kind is kept; calling a setter again replaces the earlier block.
      */
     fun onStart(
        context: CoroutineContext? = null,
        block: suspend CoroutineScope.() -> Unit
    ): RequestCoroutine<T> {
        startCallback = SimpleCallback(context, block)
        return this
    }


     /**
      * Runs after every other callback of the launched request, whatever its outcome.
      */
     fun onComplete(
        context: CoroutineContext? = null,
        block: suspend CoroutineScope.() -> Unit
    ): RequestCoroutine<T> {
        completeCallback = SimpleCallback(context, block)
        return this
    }


    /**
     * @param context 回调的协程上下文，影响 block线程，默认在主线程
     * @param block HttpException 的处理，返回是否已处理；已处理时pageState变为NORMAL，否则调用onError并变为ERROR
     */
     fun onHttpError(
        context: CoroutineContext? = null,
        block: suspend CoroutineScope.(Throwable) -> Boolean
    ): RequestCoroutine<T> {
        httpErrorCallback = ErrorCallback(context, block)
        return this
    }


    /**
     * @param context 回调的协程上下文，影响 block线程，默认在主线程
     */
     fun onSuccess(
        context: CoroutineContext? = null,
        block: suspend CoroutineScope.(T) -> Unit
    ): RequestCoroutine<T> {
        successCallback = ValueCallback(context, block)
        return this
    }

     /**
      * A null context means the block runs in the current context, which in launchRequest is the
      * Main-dispatched request coroutine.
      */
     inner class SimpleCallback(
        val context: CoroutineContext?,
        val block: suspend CoroutineScope.() -> Unit
    )

     /**
      * Open so that CacheCallback can reuse its context and block fields.
      */
     open inner class ValueCallback<VALUE>(
        val context: CoroutineContext?,
        val block: suspend CoroutineScope.(VALUE) -> Unit
    )

     /**
      * Like ValueCallback, but the block returns whether it consumed the error.
      */
     inner class ErrorCallback<VALUE>(
        val context: CoroutineContext?,
        val block: suspend CoroutineScope.(VALUE) -> Boolean
    )

     /**
      * Declares its own T, which shadows the outer one, and adds the strategy, value type and key
      * that launchRequest passes to CacheStrategy.request.
      */
     inner class CacheCallback<T>(
        val cacheStrategy: CacheStrategy,
        val type: Type,
        val key: String,
        context: CoroutineContext?,
        block: suspend CoroutineScope.(T) -> Unit
    ) : ValueCallback<T>(context, block)


    private class EmptyHolder<T>
    companion object {
        /**
         * A single MainScope shared by every request created without a scope, so those requests
         * are tied to no page's lifetime.
         */
        val mainScope = MainScope()
        /**
         * By default the block runs on Dispatchers.IO with no page state. The returned object is
         * already running, so callbacks are attached to it afterwards.
         */
        fun <T> create(
            scope: CoroutineScope = mainScope,
            context: CoroutineContext = Dispatchers.IO,
            pageState: MutableLiveData<PageStateValue>? = null,
            block: suspend CoroutineScope.() -> T
        ): RequestCoroutine<T> {
             return   RequestCoroutine(scope, context, pageState, block)
        }
    }
}
