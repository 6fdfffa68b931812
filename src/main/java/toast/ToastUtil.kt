/*
 * Alias: toast.ToastUtil is app.audio.ToastUtils, so both spellings resolve to one type.
 */
package toast

typealias ToastUtil = app.audio.ToastUtils
