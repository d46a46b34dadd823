// Stand-in for an InMobi internal value (ya): called members only, doing nothing.
package com.inmobi.media

class ya
