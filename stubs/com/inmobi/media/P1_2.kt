// Stand-in for an InMobi internal class (P1_2): called members only, doing nothing.
package com.inmobi.media

class P1_2
