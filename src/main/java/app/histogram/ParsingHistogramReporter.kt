package app.histogram

/** Reports how long parsing took, as histograms. */
open class ParsingHistogramReporter
