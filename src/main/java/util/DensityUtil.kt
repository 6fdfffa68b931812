/*
 * Alias: util.DensityUtil, in the singular, is display.DensityUtils with the same functions.
 */
package util

typealias DensityUtil = display.DensityUtils
