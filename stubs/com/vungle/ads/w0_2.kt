// Stand-in for a Vungle internal value (w0_2): called members only, doing nothing.
package com.vungle.ads

class w0_2
