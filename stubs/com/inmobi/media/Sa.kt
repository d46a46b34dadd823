// Stand-in for an InMobi internal value (Sa): called members only, doing nothing.
package com.inmobi.media

class Sa
