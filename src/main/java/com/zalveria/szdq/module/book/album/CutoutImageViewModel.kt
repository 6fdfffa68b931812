/*
 * Holds the source photo path from the arguments, empty when the key is absent, and the cut-out
 * result path, which starts empty.
 */
package com.zalveria.szdq.module.book.album

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.zalveria.szdq.module.base.MYBaseViewModel

class CutoutImageViewModel(
    app: Application,
    bundle: Bundle,
) :
    MYBaseViewModel(app) {

    val photoPath = bundle.getString("intent_photo_path", "")

    var photoPathLiveData = MutableLiveData("")
}
