// Stand-in for an InMobi internal class (b8_2): called members only, doing nothing.
package com.inmobi.media

class b8_2
