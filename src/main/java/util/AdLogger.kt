/*
 * Alias: util.AdLogger is logging.AdLogger, so messages share the AdLogger Logcat tag.
 */
package util

typealias AdLogger = logging.AdLogger
