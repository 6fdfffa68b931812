/*
 * Collects feedback text and contact details in LiveData the layout can bind to. submit rejects
 * empty content, then sends a Feedback built from device and app info through mainApi and reports
 * statistics. It shows a toast for the outcome and, on success, calls the listener passed to
 * setListener, which stays null until that call.
 */
package com.zalveria.szdq.module.set.feedback

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.DeviceUtil
import com.welsalia.common.AhzyApplication
import com.welsalia.common.CommonHelper
import com.welsalia.common.data.bean.Feedback
import com.welsalia.statistics.StatisticsManager
import com.zalveria.szdq.net.MainApi
import toast.ToastUtil

class FeedbackViewModel(
    val app: Application,
    val mainApi: MainApi
) : BaseViewModel(app) {

    interface OnSubmitListener {
        fun onSubmitSuccess()
    }

    val content = MutableLiveData("")
    val contact = MutableLiveData("")
    private var listener: FeedbackViewModel.OnSubmitListener? = null

    fun setListener(action: FeedbackViewModel.OnSubmitListener) {
        this.listener = action
    }

    fun submit(view: View) {
        // Null or empty content shows an error toast and returns before any request is made, so
        // content.value!! below cannot fail.
        if (content.value.isNullOrEmpty()) {
            ToastUtil.showError(app, "您的心思我猜不到哦，请直接吩咐吧~")
            return
        }
        launch {
            mainApi.submitFeedback(
                Feedback(
                    (app as AhzyApplication).oaid,
                    CommonHelper.getAppInfo(app),
                    content = content.value!!,
                    deviceId = DeviceUtil.getDeviceId(app),
                    versionCode = (app as AhzyApplication).getVersionCode(),
                    contactWay = contact.value
                )
            )
            // This runs after submitFeedback returns within the same block, so statistics are
            // skipped whenever that call throws.
            StatisticsManager.report()
        }.onSuccess {
            ToastUtil.showSuccess(app, "提交成功，感谢您的反馈")
            listener?.onSubmitSuccess()
        }.onError {
            ToastUtil.showError(app, "提交失败，请稍后再试")
        }

    }
}
