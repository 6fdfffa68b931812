/*
 * Alias: helper.MessageHelper is logging.AdLogger and logs under the same Logcat tag.
 */
package helper

typealias MessageHelper = logging.AdLogger
