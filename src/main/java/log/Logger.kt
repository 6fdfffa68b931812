/*
 * Alias that names logging.AdLogger as log.Logger; its calls log under the AdLogger tag.
 */
package log

typealias Logger = logging.AdLogger
