// Stand-in for an InMobi internal value (e8_2): called members only, doing nothing.
package com.inmobi.media

class e8_2
