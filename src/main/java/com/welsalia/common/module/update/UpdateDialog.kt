/*
 * Shows an update prompt whose layout, top image and confirm-button background can be overridden
 * by the account config, and turns the confirm tap into an APK download or an install-permission
 * request. A tap on confirm goes straight to downloadApk when a link is preferred, or else through
 * startUpdateFlow. Downloads are cached by versionCode, so retrying the same version installs the
 * cached file. A failed download clears the link fields and re-enters startUpdateFlow.
 */
package com.welsalia.common.module.update

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.welsalia.base.util.AppInstallUtils
import com.welsalia.common.AppHolder
import com.welsalia.common.R
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.InstallUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/**
 * useDownloadUrl and downloadUrl are vars because a failed download resets them, which steers
 * later taps away from downloading.
 */
class UpdateDialog(
    context: Context,
    content: String?,
    private val versionCode: Int,
    private val forceUpdate: Boolean,
    private var useDownloadUrl: Boolean,
    private var downloadUrl: String?

) : Dialog(context, R.style.mydialog), View.OnClickListener {

    private val confirmButton: TextView
    private val cancelButton: TextView

    init {
        val config = AppHolder.accountConfigProvider.accountConfig()
        setContentView(config.updateDialogLayoutId ?: R.layout.dialog_update)
        config.updateDialogTopDrawableId?.let {
            findViewById<ImageView>(R.id.topImage).setImageResource(it)
        }
        findViewById<TextView>(R.id.updateContent).text = content
        cancelButton = findViewById(R.id.updateCancel)
        confirmButton = findViewById(R.id.updateConfirm)
        config.updateBtnBgDrawableId?.let { confirmButton.background = AppCompatResources.getDrawable(context, it) }
        cancelButton.setOnClickListener(this)
        confirmButton.setOnClickListener(this)

        // Together with the non-cancelable settings below, a forced update leaves no way to close
        // the dialog except a finished download.
        if (forceUpdate) {
            cancelButton.visibility = View.GONE
        }

        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.updateCancel -> {
                dismiss()
            }

            R.id.updateConfirm -> {
                // Both conditions must hold; with useDownloadUrl off, a link is still used, but
                // only after the permission checks in startUpdateFlow.
                if (useDownloadUrl && !downloadUrl.isNullOrEmpty()) {
                    // False means a cached APK was handed to the installer, so the buttons stay
                    // enabled for another try.
                    if (downloadApk()) {
                        cancelButton.isEnabled = false
                        confirmButton.isEnabled = false
                    }
                    return
                }
                startUpdateFlow()
            }
        }
    }

    private fun startUpdateFlow() {
        // With installs allowed only the download is left to do; without a link there is nothing.
        if (InstallUtil.isInstallPermissionGranted(context) && downloadUrl.isNullOrEmpty()) {
            return
        }
        if (InstallUtil.isUnknownSourceAllowed(context) && downloadUrl.isNullOrEmpty()) {
            return
        }
        if (!downloadUrl.isNullOrEmpty()) {
            if (downloadApk()) {
                cancelButton.isEnabled = false
                confirmButton.isEnabled = false
            }
        } else {
            // Reached only when there is no link.
            InstallUtil.requestInstallPermission(context)
        }
    }

    private fun downloadApk(): Boolean {
        val cachePath = context.externalCacheDir?.path ?: context.cacheDir.path
        // For example, versionCode 42 gives "<cache>/42.apk", with the external cache preferred
        // over internal storage.
        val filePath = "$cachePath/$versionCode.apk"
        val file = File(filePath)
        if (file.exists()) {
            AppInstallUtils.installApk(context, filePath)
            return false
        }
        // 启动异步任务下载apk
        val mainScope = MainScope()
        mainScope.launch(Dispatchers.IO) {
            val responseBody = try {
                // The non-null assertion holds because both callers check that downloadUrl is
                // non-empty first.
                KoinJavaComponent.inject<AhzyApi>(AhzyApi::class.java).value.downloadFile(downloadUrl!!)
            } catch (e: Exception) {
                // 下载失败走请求安装权限流程
                useDownloadUrl = false
                downloadUrl = null
                withContext(Dispatchers.Main) {
                    // The buttons come back, so the dialog can be closed.
                    cancelButton.isEnabled = true
                    confirmButton.isEnabled = true
                    startUpdateFlow()
                }
                return@launch
            }

            InstallUtil.writeToFile(context, responseBody, filePath) { totalSize, loadedSize ->
                confirmButton.text = "下载中（${(100f * loadedSize / totalSize).toInt()}%）"
                if (totalSize == loadedSize) {
                    dismiss()
                }
            }
        }
        // True means a download was started, and the caller disables both buttons until it
        // finishes or fails.
        return true
    }


}
