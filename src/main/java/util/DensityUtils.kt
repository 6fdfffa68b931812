/*
 * Alias: util.DensityUtils is display.DensityUtils, so both imports share one object.
 */
package util

typealias DensityUtils = display.DensityUtils
