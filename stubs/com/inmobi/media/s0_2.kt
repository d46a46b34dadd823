// Stand-in for an InMobi internal value (s0_2): called members only.
package com.inmobi.media

class s0_2
