// Stand-in for a Vungle internal class (y_2): called members only, doing nothing.
package com.vungle.ads

class y_2
