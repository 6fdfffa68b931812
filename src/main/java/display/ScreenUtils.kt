/*
 * Alias that keeps display.ScreenUtils callers working against DensityUtils's dp and screen-size
 * functions.
 */
package display

typealias ScreenUtils = display.DensityUtils
