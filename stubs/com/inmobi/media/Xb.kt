// Stand-in for an InMobi internal value (Xb): called members only, doing nothing.
package com.inmobi.media

class Xb
