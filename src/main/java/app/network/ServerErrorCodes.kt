/*
 * A single shared object holding a list of integer result codes, which is empty until callers add
 * codes.
 */
package app.network

/**
 * The server result codes whose SERVER errors a request's server-error handler may take over.
 * Process-wide singleton. Any caller can change the list, and nothing synchronizes it.
 */
object ServerErrorCodes {
    val codes: MutableList<Int> = mutableListOf()

    private val cache: MutableMap<String, Any> = mutableMapOf()
}
