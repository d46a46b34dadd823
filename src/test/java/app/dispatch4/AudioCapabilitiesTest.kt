/*
 * Checks how AudioCapabilities maps a format to a passthrough encoding and a channel mask, using
 * the device's direct-playback encodings and a maximum channel count. Robolectric's
 * ShadowAudioTrack declares which encodings the device plays directly. A null result means the
 * format gets no passthrough.
 */
package app.dispatch4

import android.media.AudioFormat
import android.util.Pair
import androidx.media3.common.Format
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioTrack

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AudioCapabilitiesTest {
    private fun format(mime: String, channels: Int = Format.NO_VALUE, codecs: String? = null) =
        Format.Builder().setSampleMimeType(mime).setChannelCount(channels).setCodecs(codecs).build()

    /**
     * All declared formats share 48 kHz and DirectPlaybackSupport's own audio attributes.
     */
    private fun direct(encoding: Int, channelMask: Int) = ShadowAudioTrack.addDirectPlaybackSupport(
        AudioFormat.Builder().setChannelMask(channelMask).setEncoding(encoding).setSampleRate(48000).build(),
        AudioCapabilities.DirectPlaybackSupport.AUDIO_ATTRIBUTES
    )

    @Test
    fun deviceEncodingsDecideWhichFormatsPlayThrough() {
        // the device plays AC-3 and E-AC-3 directly in stereo, E-AC-3 also in 5.1
        direct(AudioFormat.ENCODING_AC3, AudioFormat.CHANNEL_OUT_STEREO)
        direct(AudioFormat.ENCODING_E_AC3, AudioFormat.CHANNEL_OUT_STEREO)
        direct(AudioFormat.ENCODING_E_AC3, AudioFormat.CHANNEL_OUT_5POINT1)
        val encodings = AudioCapabilities.DirectPlaybackSupport.getDirectPlaybackEncodings()
        // 5 and 6 are AudioFormat.ENCODING_AC3 and ENCODING_E_AC3, and 2 is ENCODING_PCM_16BIT,
        // which comes last even though no PCM support was declared.
        assertEquals(listOf(5, 6, 2), encodings)
        // The 8 is the most channels these capabilities accept, which is why 10 AC-3 channels are
        // refused below.
        val caps = AudioCapabilities(encodings.toIntArray(), 8)

        // Six AC-3 channels map to encoding 5 with the 5.1 output mask.
        assertEquals(Pair.create(5, AudioFormat.CHANNEL_OUT_5POINT1), caps.getEncodingAndChannelCount(format("audio/ac3", 6)))
        // E-AC-3 JOC falls back to E-AC-3; an unknown count is the device's widest direct layout
        assertEquals(Pair.create(6, AudioFormat.CHANNEL_OUT_5POINT1), caps.getEncodingAndChannelCount(format("audio/eac3-joc")))
        // more channels than the device takes, an encoding it lacks, or one that never passes through
        assertNull(caps.getEncodingAndChannelCount(format("audio/ac3", 10)))
        assertNull(caps.getEncodingAndChannelCount(format("audio/vnd.dts", 6)))
        assertNull(caps.getEncodingAndChannelCount(format("audio/opus", 2)))
        // AAC passthrough is chosen from the codecs string (mp4a.40.2 is PCM-decoded AAC LC: not passthrough)
        assertNull(caps.getEncodingAndChannelCount(format("audio/mp4a-latm", 2, "mp4a.40.2")))

        // the defaults: PCM only, so nothing passes through; equality ignores the order of encodings
        assertNull(AudioCapabilities.DEFAULT.getEncodingAndChannelCount(format("audio/ac3", 6)))
        // DEFAULT holds only ENCODING_PCM_16BIT and allows ten channels.
        assertEquals(AudioCapabilities(intArrayOf(2), 10), AudioCapabilities.DEFAULT)
        assertEquals(AudioCapabilities(intArrayOf(6, 5), 8), AudioCapabilities(intArrayOf(5, 6), 8))
    }
}
