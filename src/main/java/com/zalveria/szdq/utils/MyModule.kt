package com.zalveria.szdq.utils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

object MyModule : ViewModel() {

    /**
     * Starts false and is shared by every screen, because this object is a singleton.
     */
    val loadingState = MutableLiveData(false)
}
