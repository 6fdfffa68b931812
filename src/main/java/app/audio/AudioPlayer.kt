/*
 * Keeps one shared MediaPlayer that plays a raw resource. loadRaw must run before setListener,
 * which routes completion, error and prepare events to a MediaPlayerListener. play, pause, resume
 * and prepare act on the loaded player and do nothing once release has cleared it. The paused flag
 * links pause to resume, so resume restarts only a player that pause stopped.
 */
package app.audio

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer

@SuppressLint("StaticFieldLeak")
object AudioPlayer {
    private var player: MediaPlayer? = null
    private var paused = false
    private var active = false

    fun resume() {
        val mp = player
        if (mp != null && paused) {
            mp.start()
            paused = false
        }
    }

    fun loadRaw(mContext: Context, rawRes: Int) {
        // A player loaded before is released first.
        player?.release()
        player = MediaPlayer.create(mContext, rawRes)
        player!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
    }

    fun play() {
        player?.let { mediaPlayer ->
            if (!mediaPlayer.isPlaying) {
                mediaPlayer.start()
            }
        }
    }

    fun pause() {
        player?.let { mediaPlayer ->
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                paused = true
            }
        }
    }

    fun prepare() {
        player?.let { mediaPlayer ->
            // A created player is already prepared (prepare() would throw); rewinding readies it
            // for the next start().
            if (!mediaPlayer.isPlaying) {
                mediaPlayer.seekTo(0)
            }
        }
    }

    fun release() {
        player?.let { mediaPlayer ->
            try {
                mediaPlayer.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Cleared even if release threw, so later calls see no player.
            player = null
        }
        active = false
    }

    /**
     * 播放完成
     */
    private fun onPlaybackCompleted(listener: MediaPlayerListener, mp: MediaPlayer) {
        active = false
        listener.finish()
    }

    /**
     * 播放错误回调
     */
    private fun onPlaybackError(listener: MediaPlayerListener, mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        active = false
        listener.onError(what)
        // Returning false tells MediaPlayer the error was not handled, so the completion listener
        // then runs and calls finish as well.
        return false
    }

    /**
     * 准备完成回调
     */
    private fun onPlayerPrepared(listener: MediaPlayerListener, mp: MediaPlayer) {
        listener.prepare()
    }

    /**
     * The !! calls throw unless loadRaw ran first, and a later loadRaw makes a new player that has
     * none of these listeners.
     */
    fun setListener(listener: MediaPlayerListener) {
        player!!.setOnCompletionListener { mp -> onPlaybackCompleted(listener, mp) }
        player!!.setOnErrorListener { mp, what, extra -> onPlaybackError(listener, mp, what, extra) }
        player!!.setOnPreparedListener { mp -> onPlayerPrepared(listener, mp) }
    }
}
