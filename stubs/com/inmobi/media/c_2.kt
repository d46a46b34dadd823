// Stand-in for an InMobi internal class (c_2): called members only, doing nothing.
package com.inmobi.media

class c_2
