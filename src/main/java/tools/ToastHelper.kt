/*
 * Alias: tools.ToastHelper is app.audio.ToastUtils under a tools package name.
 */
package tools

typealias ToastHelper = app.audio.ToastUtils
