/*
 * Holds one process-wide setting that any code may read or change at run time.
 */
package metadata

object AdMetadata {
    /** The least seconds between two full-screen impressions; 0 for none. */
    @JvmStatic
    var impressionInterval = 0
}
