package app.audio

import android.media.MediaPlayer
import com.zalveria.szdq.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior
import java.util.concurrent.TimeUnit

/** The home screen's background music loops: on finish it calls prepare() and play() again. */
@RunWith(RobolectricTestRunner::class)
class AudioPlayerLoopTest {

    @After
    fun tearDown() = AudioPlayer.release()

    @Test
    fun finishedMusicStartsAgainLikeTheHomeScreenLoop() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        AudioPlayer.loadRaw(RuntimeEnvironment.getApplication(), R.raw.music_ysz)
        // A real MediaPlayer throws on calls made in the wrong state.
        shadowOf(currentPlayer()).setInvalidStateBehavior(InvalidStateBehavior.EMULATE)
        var finishes = 0
        AudioPlayer.setListener(object : MediaPlayerListener {
            override fun prepare() {}

            override fun finish() {
                finishes++
                AudioPlayer.prepare()
                AudioPlayer.play()
            }

            override fun onError(messageCode: Int) {}
        })
        AudioPlayer.play()
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS)
        assertEquals(2, finishes)
        assertTrue(currentPlayer().isPlaying)
    }

    private fun currentPlayer(): MediaPlayer =
        AudioPlayer::class.java.getDeclaredField("player").apply { isAccessible = true }.get(AudioPlayer) as MediaPlayer
}
