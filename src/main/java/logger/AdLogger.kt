/*
 * Alias: logger.AdLogger points at logging.AdLogger and has no behaviour of its own.
 */
package logger

typealias AdLogger = logging.AdLogger
