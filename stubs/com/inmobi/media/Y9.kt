// Stand-in for an InMobi internal value (Y9): called members only.
package com.inmobi.media

class Y9
