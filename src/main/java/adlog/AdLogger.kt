/*
 * Makes logging.AdLogger usable under the name adlog.AdLogger.
 */
package adlog

typealias AdLogger = logging.AdLogger
