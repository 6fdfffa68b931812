/*
 * Alias: utils.ToastUtils is app.audio.ToastUtils, one more name for it.
 */
package utils

typealias ToastUtils = app.audio.ToastUtils
