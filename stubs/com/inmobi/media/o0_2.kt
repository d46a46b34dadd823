// Stand-in for an InMobi internal class (o0_2): called members only, doing nothing.
package com.inmobi.media

class o0_2
