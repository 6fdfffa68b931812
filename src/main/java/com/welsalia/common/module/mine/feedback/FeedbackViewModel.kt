/*
 * Backs a feedback form. The two LiveData fields hold the content and contact text from the view.
 * submit checks them, sends a Feedback to the server inside execute, and then records a
 * "system"/"feedback" statistics event and refreshes app state. The result is shown to the user as
 * a toast. On success only, the one registered listener is also called.
 */
package com.welsalia.common.module.mine.feedback

import toast.ToastUtils
import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.util.DeviceUtils
import com.welsalia.common.AppHolder
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.data.bean.Feedback
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import com.welsalia.statistics.StatisticsManager
import com.welsalia.statistics.db.entity.StatisticsEntity

open class FeedbackViewModel(
    app: Application,
    val ahzyApi: AhzyApi
) : AhzyViewModel(app) {

    val contentLiveData = MutableLiveData("")
    val contactLiveData = MutableLiveData("")

    private var listener: FeedbackListener? = null


    open fun submit(view: View) {
        // Content that is null or empty stops the submit with an error toast, and no request is
        // made.
        if (contentLiveData.value.isNullOrEmpty()) {
            ToastUtils.showError(
                app,
                "您的心思我猜不到哦，请直接吩咐吧~",
            )
            return
        }

        // A null contact counts as length 0, so an empty contact passes; 21 or more characters are
        // rejected.
        if ((contactLiveData.value?.length ?: 0) > 20) {
            ToastUtils.showError(app, "请正确填写联系方式~")
            return
        }

        // The request, the statistics writes and the refresh all run in one execute block. A
        // failure at any step goes to onError and skips the steps after it.
        execute {
            ahzyApi.submitFeedback(
                Feedback(
                    appCode = (app as IAhzyParamsProvider).getAppKey(),
                    channel = AppHolder.getChannel(app),
                    content = contentLiveData.value!!,
                    deviceId = DeviceUtils.getDeviceId(app),
                    versionCode = (app as IAhzyParamsProvider).getVersionCode(),
                    contactWay = contactLiveData.value
                )
            )

            val statisticsItem = StatisticsEntity()
            statisticsItem.name = "system"
            statisticsItem.action = "feedback"
            // The event is recorded, saved and then flushed, in that order, right after a
            // successful request.
            StatisticsManager.record(statisticsItem)
            StatisticsManager.saveEntity(statisticsItem, true)
            StatisticsManager.flush()

            AppHolder.refreshAfterFeedback()
        }.onSuccess {
            ToastUtils.showSuccess(
                app,
                "提交成功，感谢您的反馈"
            )
            // The listener is optional. If none was set, only the toast is shown.
            listener?.onSubmitSuccess()
        }.onError {
            ToastUtils.showError(app, "提交失败，请稍后再试")
        }
    }

    /**
     * Only one listener is held, so each call replaces the one set before.
     */
    fun setFeedbackListener(action: FeedbackListener) {
        listener = action
    }


    interface FeedbackListener {
        fun onSubmitSuccess()
    }
}
