/*
 * Alias: tip.TipUtils is app.audio.ToastUtils under another package and name.
 */
package tip

typealias TipUtils = app.audio.ToastUtils
