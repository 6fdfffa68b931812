package app.network

/**
 * Process-wide singleton. Any caller can change the list, and nothing synchronizes it.
 */
object IntList {
    val integers: MutableList<Int> = mutableListOf()

    private val cache: MutableMap<String, Any> = mutableMapOf()
}
