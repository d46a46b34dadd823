// Stand-in for ExoPlayer's ICY (SHOUTcast) stream headers: called members only.
package com.google.android.exoplayer2.metadata.icy

class IcyHeaders
