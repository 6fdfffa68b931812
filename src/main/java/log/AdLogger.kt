/*
 * Alias: log.AdLogger is logging.AdLogger and shares its companion logging functions.
 */
package log

typealias AdLogger = logging.AdLogger
