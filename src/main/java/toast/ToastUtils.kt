/*
 * Alias that lets toast.ToastUtils imports, as in AccoutManageFragment, reach
 * app.audio.ToastUtils.
 */
package toast

typealias ToastUtils = app.audio.ToastUtils
