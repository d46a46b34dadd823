// Stand-in for an ironSource internal listener (h0_2): called members only, doing nothing.
package com.ironsource

class h0_2
