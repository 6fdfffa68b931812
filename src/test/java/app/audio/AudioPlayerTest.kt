package app.audio

import android.media.MediaPlayer
import org.robolectric.RuntimeEnvironment
import com.zalveria.szdq.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AudioPlayerTest {
    private val events = mutableListOf<String>()
    private val listener = object : MediaPlayerListener {
        override fun prepare() { events += "prepare" }
        override fun finish() { events += "finish" }
        override fun onError(messageCode: Int) { events += "error $messageCode" }
    }

    @After
    fun tearDown() = AudioPlayer.release()

    @Test
    fun backgroundMusicPlaysToItsEndAndReportsFinish() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        AudioPlayer.loadRaw(RuntimeEnvironment.getApplication(), R.raw.music_ysz)
        AudioPlayer.setListener(listener)
        AudioPlayer.play()
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(listOf("prepare", "finish"), events)
    }

    @Test
    fun playbackErrorReachesTheListenerThenFinishes() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        AudioPlayer.loadRaw(RuntimeEnvironment.getApplication(), R.raw.music_ysz)
        AudioPlayer.setListener(listener)
        AudioPlayer.play()
        val shadow = org.robolectric.Shadows.shadowOf(currentPlayer())
        shadow.invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        assertEquals(listOf("error ${MediaPlayer.MEDIA_ERROR_UNKNOWN}", "finish"), events)
    }

    private fun currentPlayer(): MediaPlayer =
        AudioPlayer::class.java.getDeclaredField("player").apply { isAccessible = true }.get(AudioPlayer) as MediaPlayer
}
