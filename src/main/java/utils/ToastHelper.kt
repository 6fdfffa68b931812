/*
 * Alias: utils.ToastHelper is app.audio.ToastUtils under the utils package.
 */
package utils

typealias ToastHelper = app.audio.ToastUtils
