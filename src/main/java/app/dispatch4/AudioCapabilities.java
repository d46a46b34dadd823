/*
 * Decides whether a media Format can be played as encoded audio, and with which encoding and
 * channel layout, given a sorted set of supported encodings and a channel limit.
 * getEncodingAndChannelCount maps the sample MIME type to an encoding number and falls back to an
 * older encoding when the newer one is absent. It checks support by binary search, then takes a
 * channel count from the format, from the platform probe in DirectPlaybackSupport, or from the
 * channelCountsByEncoding table. The keys of channelCountsByEncoding decide which encodings can
 * succeed and which ones DirectPlaybackSupport probes.
 */
package app.dispatch4;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Util;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class AudioCapabilities {
    /**
     * Supports only encoding 2 with up to 10 channels. Since 2 is not a key of
     * channelCountsByEncoding, and neither fallback 6 nor 7 is supported,
     * getEncodingAndChannelCount on this instance returns null for every format.
     */
    public static final AudioCapabilities DEFAULT;
    // Default channel count for each passthrough encoding.
    public static final ImmutableMap<Integer, Integer> channelCountsByEncoding;
    /**
     * Upper bound on a known format channel count. It applies to every MIME type except
     * audio/vnd.dts.uhd;profile=p2, which is held to 10 instead.
     */
    public final int maxChannelCount;
    /**
     * The constructor keeps this sorted ascending so that Arrays.binarySearch works; duplicates
     * are kept as given.
     */
    public final int[] supportedEncodings;

    static {
        Object[] objArr = {2, 5, 6};
        ImmutableList.copyOf(objArr);
        ImmutableMap.Builder<Integer, Integer> builder = ImmutableMap.builderWithExpectedSize(4);
        builder.put(5, 6);
        builder.put(17, 6);
        builder.put(7, 6);
        builder.put(30, 10);
        builder.put(18, 6);
        builder.put(6, 8);
        builder.put(8, 8);
        builder.put(14, 8);
        // buildOrThrow fails on a repeated key, so each encoding may appear only once. Iteration
        // follows insertion order, which sets the order that getDirectPlaybackEncodings returns.
        channelCountsByEncoding = builder.buildOrThrow();
        DEFAULT = new AudioCapabilities(new int[]{2}, 10);
    }

    public AudioCapabilities(int[] encodings, int maxChannels) {
        if (encodings != null) {
            // Copying before sorting means the caller's array is not reordered and cannot change
            // this instance later. A null array becomes empty, which makes every lookup fail and
            // getEncodingAndChannelCount return null.
            int[] copyOf = Arrays.copyOf(encodings, encodings.length);
            this.supportedEncodings = copyOf;
            Arrays.sort(copyOf);
        } else {
            this.supportedEncodings = new int[0];
        }
        this.maxChannelCount = maxChannels;
    }

    /**
     * Returns null unless the format maps to a supported encoding in channelCountsByEncoding. The
     * pair's second element is the value from Util.getAudioTrackChannelConfig, not the raw channel count.
     */
    public final Pair<Integer, Integer> getEncodingAndChannelCount(Format format) {
        int channelCount;
        int encoding;
        String mimeType = format.sampleMimeType;
        // Throws NullPointerException when the format has no sample MIME type.
        mimeType.getClass();
        int mimeIndex;
        // Hash codes narrow the string to one candidate and equals confirms it. A hash match with
        // different text, or no match at all, gives index -1 and later encoding 0.
        switch (mimeType.hashCode()) {
            case -2123537834:
                if (mimeType.equals("audio/eac3-joc")) {
                    mimeIndex = 0;
                    break;
                }
                mimeIndex = -1;
                break;
            case -1365340241:
                if (mimeType.equals("audio/vnd.dts.hd;profile=lbr")) {
                    mimeIndex = 1;
                    break;
                }
                mimeIndex = -1;
                break;
            case -1095064472:
                if (mimeType.equals("audio/vnd.dts")) {
                    mimeIndex = 2;
                    break;
                }
                mimeIndex = -1;
                break;
            case -53558318:
                if (mimeType.equals("audio/mp4a-latm")) {
                    mimeIndex = 3;
                    break;
                }
                mimeIndex = -1;
                break;
            case 187078296:
                if (mimeType.equals("audio/ac3")) {
                    mimeIndex = 4;
                    break;
                }
                mimeIndex = -1;
                break;
            case 187078297:
                if (mimeType.equals("audio/ac4")) {
                    mimeIndex = 5;
                    break;
                }
                mimeIndex = -1;
                break;
            case 550520934:
                if (mimeType.equals("audio/vnd.dts.uhd;profile=p2")) {
                    mimeIndex = 6;
                    break;
                }
                mimeIndex = -1;
                break;
            case 1504578661:
                if (mimeType.equals("audio/eac3")) {
                    mimeIndex = 7;
                    break;
                }
                mimeIndex = -1;
                break;
            case 1504831518:
                if (mimeType.equals("audio/mpeg")) {
                    mimeIndex = 8;
                    break;
                }
                mimeIndex = -1;
                break;
            case 1504891608:
                if (mimeType.equals("audio/opus")) {
                    mimeIndex = 9;
                    break;
                }
                mimeIndex = -1;
                break;
            case 1505942594:
                if (mimeType.equals("audio/vnd.dts.hd")) {
                    mimeIndex = 10;
                    break;
                }
                mimeIndex = -1;
                break;
            case 1556697186:
                if (mimeType.equals("audio/true-hd")) {
                    mimeIndex = 11;
                    break;
                }
                mimeIndex = -1;
                break;
            default:
                mimeIndex = -1;
                break;
        }
        // audio/mpeg gets 9 and audio/opus gets 20; neither is a key of channelCountsByEncoding,
        // so both end in null below.
        switch (mimeIndex) {
            case 0:
                encoding = 18;
                break;
            case 1:
            case 10:
                encoding = 8;
                break;
            case 2:
                encoding = 7;
                break;
            // For audio/mp4a-latm the encoding comes from the codecs string through
            // MimeTypes.getEncoding. Without codecs it is 0, which is never a key, so the result
            // is null.
            case 3: {
                String codecs = format.codecs;
                if (codecs == null) {
                    encoding = 0;
                    break;
                } else {
                    int objectType = MimeTypes.getEncoding(mimeType, codecs);
                    if (objectType == 0) {
                        encoding = 0;
                        break;
                    } else {
                        encoding = objectType;
                        break;
                    }
                }
            }
            case 4:
                encoding = 5;
                break;
            case 5:
                encoding = 17;
                break;
            case 6:
                encoding = 30;
                break;
            case 7:
                encoding = 6;
                break;
            case 8:
                encoding = 9;
                break;
            case 9:
                encoding = 20;
                break;
            case 11:
                encoding = 14;
                break;
            default:
                encoding = 0;
                break;
        }
        ImmutableMap<Integer, Integer> encodingMap = channelCountsByEncoding;
        // Only encodings listed in channelCountsByEncoding go on; anything else falls through to
        // the final null.
        if (encodingMap.containsKey(Integer.valueOf(encoding))) {
            int[] encodings = this.supportedEncodings;
            // When the exact encoding is unsupported, 18 falls back to 6, and 8 or 30 fall back to
            // 7. Example: audio/eac3-joc with supportedEncodings {6} maps to 18, is not found, and
            // continues as 6.
            if (encoding == 18 && Arrays.binarySearch(encodings, 18) < 0) {
                encoding = 6;
            } else if ((encoding == 8 && Arrays.binarySearch(encodings, 8) < 0)
                    || (encoding == 30 && Arrays.binarySearch(encodings, 30) < 0)) {
                encoding = 7;
            }
            // After any fallback the encoding must be present, or the format is rejected.
            if (Arrays.binarySearch(encodings, encoding) < 0) {
                return null;
            }
            int formatChannelCount = format.channelCount;
            // A known channel count is used as given, except for encoding 18, whose count is
            // always derived; -1 means unknown.
            if (formatChannelCount != -1 && encoding != 18) {
                // The check goes by MIME type, so a DTS UHD format that fell back to encoding 7
                // still gets the limit of 10 rather than maxChannelCount.
                if (format.sampleMimeType.equals("audio/vnd.dts.uhd;profile=p2")) {
                    if (formatChannelCount > 10) {
                        return null;
                    }
                } else if (formatChannelCount > this.maxChannelCount) {
                    return null;
                }
                channelCount = formatChannelCount;
            } else {
                int sampleRate = format.sampleRate;
                if (sampleRate == -1) {
                    // An unknown sample rate is probed as 48000 Hz.
                    sampleRate = 48000;
                }
                // With Util.SDK_INT of at least 29 the platform is queried, which can yield 0. Otherwise
                // the fixed table value is used, e.g. 8 for audio/true-hd (14).
                if (Util.SDK_INT >= 29) {
                    channelCount = DirectPlaybackSupport.getMaxDirectPlaybackChannelCount(encoding, sampleRate);
                } else {
                    int mappedChannelCount = 0;
                    Object mapped = encodingMap.get(Integer.valueOf(encoding));
                    if (mapped != null) {
                        mappedChannelCount = ((Integer) mapped).intValue();
                    }
                    channelCount = mappedChannelCount;
                }
            }
            int sdkInt = Util.SDK_INT;
            // Odd counts are widened when Util.SDK_INT is 28 or lower. For example, 7 becomes 8, and 3, 4
            // or 5 become 6.
            if (sdkInt <= 28) {
                if (channelCount == 7) {
                    channelCount = 8;
                } else if (channelCount == 3 || channelCount == 4 || channelCount == 5) {
                    channelCount = 6;
                }
            }
            // Mono is raised to 2 only for device name "fugu" with Util.SDK_INT at most 26.
            if (sdkInt <= 26 && "fugu".equals(Util.DEVICE) && channelCount == 1) {
                channelCount = 2;
            }
            // A count with no channel layout yields config 0, and the method returns null;
            // otherwise the pair is (encoding, config). Example: audio/ac3 with supportedEncodings
            // {5}, maxChannelCount 8 and 6 channels returns encoding 5 with the config for 6
            // channels.
            int channelConfig = Util.getAudioTrackChannelConfig(channelCount);
            if (channelConfig != 0) {
                return Pair.create(Integer.valueOf(encoding), Integer.valueOf(channelConfig));
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Both arrays were sorted on construction, so instances built from the same encodings in
        // different orders are equal. Duplicate entries still make the arrays differ.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioCapabilities)) {
            return false;
        }
        AudioCapabilities audioCapabilities = (AudioCapabilities) obj;
        return Arrays.equals(this.supportedEncodings, audioCapabilities.supportedEncodings) && this.maxChannelCount == audioCapabilities.maxChannelCount;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal instances hash alike.
        return this.maxChannelCount + (Arrays.hashCode(this.supportedEncodings) * 31);
    }

    @Override
    public final String toString() {
        return "AudioCapabilities[maxChannelCount=" + this.maxChannelCount + ", supportedEncodings=" + Arrays.toString(this.supportedEncodings) + "]";
    }

    /**
     * Direct-playback probes on AudioTrack; every probe shares AUDIO_ATTRIBUTES.
     */
    public static final class DirectPlaybackSupport {
        public static final AudioAttributes AUDIO_ATTRIBUTES = new AudioAttributes.Builder().setUsage(1).setContentType(3).setFlags(0).build();

        /**
         * Probes each key with the same fixed channel mask and keeps the keys the platform
         * accepts. It always ends the list with 2, even if no key passed.
         */
        public static ImmutableList<Integer> getDirectPlaybackEncodings() {
            ImmutableList.Builder<Integer> builder = new ImmutableList.Builder<>();
            ImmutableMap<Integer, Integer> encodingMap = AudioCapabilities.channelCountsByEncoding;
            ImmutableSet<Integer> keySet = encodingMap.keySet();
            Iterator iterator = keySet.iterator();
            while (iterator.hasNext()) {
                Integer num = (Integer) iterator.next();
                int value = num;
                // Encoding 30 is never probed when Util.SDK_INT is below 34. Every other key is probed at
                // 48000 Hz.
                if ((Util.SDK_INT < 34 && value == 30) || !AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setChannelMask(12).setEncoding(value).setSampleRate(48000).build(), AUDIO_ATTRIBUTES)) {
                    continue;
                }
                builder.add(num);
            }
            builder.add(2);
            return builder.build();
        }

        // Highest channel count from 10 down that direct playback supports, or 0 if none.
        public static int getMaxDirectPlaybackChannelCount(int encoding, int sampleRate) {
            // Counts downward from 10, so the first accepted count is the highest. Example: if the
            // platform accepts 8 but not 10, the loop probes 10, skips 9, and returns 8 on its
            // second probe.
            for (int channels = 10; channels > 0; channels--) {
                // A count with no channel layout (9 channels) can't be probed: AudioFormat rejects mask 0.
                if (Util.getAudioTrackChannelConfig(channels) == 0) continue;
                if (AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setEncoding(encoding).setSampleRate(sampleRate).setChannelMask(Util.getAudioTrackChannelConfig(channels)).build(), AUDIO_ATTRIBUTES)) {
                    return channels;
                }
            }
            return 0;
        }
    }
}
