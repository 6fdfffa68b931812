/*
 * Alias: tools.ViewUtils is BitmapUtils, so viewToBitmap can be reached under both names.
 */
package tools

typealias ViewUtils = tools.BitmapUtils
