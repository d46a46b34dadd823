/*
 * Declares the callback contract for an analytics consumer. On top of the player, source,
 * bandwidth and session listener interfaces it inherits, it adds hooks for audio and video decoder
 * lifecycle, input format changes, audio sink faults, dropped frames, load start, metadata, the
 * first rendered frame and seeks. Every method added here is abstract, so an implementer must
 * define all of them, unlike the empty defaults of PlayerListener. onEventsChanged supplies a
 * session together with a Looper, and release is the teardown hook.
 */
package media.player.listener;

import loading.LoadInfo;

import playback.DecoderStats;
import playback.FormatChangeInfo;
import playback.PlayerSession;

import source.Source;
import source.SourceEventListener;

import android.os.Looper;

import bandwidth.BandwidthMonitor;

import session.SessionEventListener;

/**
 * Extending four listener types lets a single object be registered with the player, media sources,
 * the bandwidth monitor and the session.
 */
public interface AnalyticsListener
    extends androidx.media3.common.Player.Listener, SourceEventListener, BandwidthMonitor.Listener, SessionEventListener
{

    public abstract void onAudioDecoderInitialized(String decoderName, long timestampMs, long durationMs);

    public abstract void onAudioDecoderReleased(String decoderName);

    public abstract void onAudioDisabled(DecoderStats stats);

    public abstract void onAudioEnabled(DecoderStats stats);

    public abstract void onAudioError(Exception exception);

    public abstract void onAudioInputFormatChanged(androidx.media3.common.Format format, FormatChangeInfo changeInfo);

    public abstract void onAudioPositionAdvancing(int count, long positionMs);

    public abstract void onAudioSinkError(Exception exception);

    public abstract void onAudioSinkUnderrun(int size, long sizeMs, long elapsedMs);

    public abstract void onDroppedFrames(int count, long elapsedMs);

    public abstract void onEventsChanged(PlayerSession session, Looper looper);

    public abstract void onLoadStarted(LoadInfo loadInfo, Source.PeriodId periodId);

    public abstract void onMetadata(MetadataEvent metadata);

    public abstract void onRenderedFirstFrame(long renderTimeMs, Object output);

    public abstract void onSeekStarted();

    /**
     * The video decoder callbacks take the same parameters, in the same order, as their audio
     * counterparts above.
     */
    public abstract void onVideoDecoderInitialized(String decoderName, long timestampMs, long durationMs);

    public abstract void onVideoDecoderReleased(String decoderName);

    public abstract void onVideoDisabled(DecoderStats stats);

    public abstract void onVideoEnabled(DecoderStats stats);

    public abstract void onVideoError(Exception exception);

    public abstract void onVideoFrameProcessingOffset(long offset);

    public abstract void onVideoInputFormatChanged(androidx.media3.common.Format format, FormatChangeInfo changeInfo);

    public abstract void release();
}
