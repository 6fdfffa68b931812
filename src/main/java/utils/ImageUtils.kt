/*
 * Alias: utils.ImageUtils is tools.BitmapUtils, for saving bitmaps and capturing views.
 */
package utils

typealias ImageUtils = tools.BitmapUtils
