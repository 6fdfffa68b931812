/*
 * One process-wide AhzyUserLiveData whose userInfo setter stores the user and posts it to
 * observers.
 */
package com.welsalia.common.data.bean

import androidx.lifecycle.MutableLiveData

/** Process-wide observable state of the account library. */
object AhzyGlobalLiveData {
    val oAhzyUserLiveData = AhzyUserLiveData()
}

/** The signed-in user (null when signed out); setting userInfo also notifies observers. */
class AhzyUserLiveData : MutableLiveData<User?>() {
    var userInfo: User? = null
        set(value) {
            field = value
            // postValue lets userInfo be set from any thread; observers see the value a
            // main-thread turn later.
            postValue(value)
        }
}
