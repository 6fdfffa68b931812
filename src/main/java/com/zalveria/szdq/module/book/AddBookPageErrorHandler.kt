/*
 * Shows a coroutine failure as a toast on the fragment, using the exception's toString text.
 */
package com.zalveria.szdq.module.book

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import toast.ToastUtils

internal class AddBookPageErrorHandler(
    private val fragment: AddBookPageFragment,
) : suspend (@ParameterName(name = "receiver") CoroutineScope, @ParameterName(name = "exception") Throwable) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope, exception: Throwable) {
        // Posts the toast through a new main-dispatcher job in the caller's scope rather than on
        // the calling thread.
        receiver.launch(Dispatchers.Main) {
            ToastUtils.showToast(fragment, exception.toString())
        }
    }
}
