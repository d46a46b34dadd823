package bandwidth

/** Measures the bandwidth of media loads. */
interface BandwidthMonitor {
    /** Hears bandwidth samples. */
    interface Listener
}
