/*
 * Receives playback events that AudioPlayer forwards from its MediaPlayer callbacks.
 */
package app.audio

interface MediaPlayerListener {
    fun prepare()

    fun finish()

    fun onError(messageCode: Int)
}
