/*
 * Alias: util.DateUtils is utils.DateUtils, with its yyyy-MM-dd and header formats.
 */
package util

typealias DateUtils = utils.DateUtils
