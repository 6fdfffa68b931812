/*
 * Keeps the offset of server time minus local time: a server time of 10000 against a local 9000
 * stores 1000, which is added to later local readings. Before any sync the offset is 0.
 */
package network

/** The server's clock, as far as it is known: the local clock plus the offset of the last sync. */
object ServerTime {
    @Volatile
    private var offset = 0L

    @Volatile
    private var synced = false

    fun currentTimeMillis(): Long = System.currentTimeMillis() + offset

    fun isSynced(): Boolean = synced

    /** Takes [serverTimeMillis] as the server's time now. */
    fun updateTime(serverTimeMillis: Long) {
        offset = serverTimeMillis - System.currentTimeMillis()
        synced = true
    }
}
