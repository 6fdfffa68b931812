/*
 * Alias that lets ui.DisplayUtils callers use display.DensityUtils's dp and screen-size
 * conversions.
 */
package ui

typealias DisplayUtils = display.DensityUtils
