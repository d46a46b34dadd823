/*
 * Reports a finished decoder initialization to a listener reached through the target. Types 0 and
 * 1 report an audio decoder and any other type a video decoder, each passing decoderName and the
 * two millisecond values unchanged.
 */
package app.dispatch4;

import androidx.media3.common.util.Util;

public final class DecoderInitRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final String decoderName;
    public final long initializedTimestampMs;
    public final long initializationDurationMs;

    /**
     * The type comes last among the parameters, although it is the first field.
     */
    public DecoderInitRunnable(Object target, String decoderName, long initializedTimestampMs, long initializationDurationMs, int type) {
        this.type = type;
        this.target = target;
        this.decoderName = decoderName;
        this.initializedTimestampMs = initializedTimestampMs;
        this.initializationDurationMs = initializationDurationMs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object target = this.target;
        // Each branch casts target to a different class, so type and target must match or run
        // throws ClassCastException; a null target throws NullPointerException.
        switch (this.type) {
            case 0: {
                AudioEventDispatcher audioSource = (AudioEventDispatcher) target;
                audioSource.getClass();
                int sdkInt = Util.SDK_INT;
                audioSource.listener.outer.r.onAudioDecoderInitialized(this.decoderName, this.initializedTimestampMs, this.initializationDurationMs);
                return;
            }
            case 1: {
                I3.k_2 callbackHolder = (I3.k_2) target;
                callbackHolder.getClass();
                int sdkInt = Util.SDK_INT;
                callbackHolder.b.outer.r.onAudioDecoderInitialized(this.decoderName, this.initializedTimestampMs, this.initializationDurationMs);
                return;
            }
            // Any type other than 0 or 1 lands here, including negatives.
            default: {
                Q1.j_2 videoSource = (Q1.j_2) target;
                videoSource.getClass();
                int sdkInt = Util.SDK_INT;
                videoSource.b.outer.r.onVideoDecoderInitialized(this.decoderName, this.initializedTimestampMs, this.initializationDurationMs);
                return;
            }
        }
    }
}
