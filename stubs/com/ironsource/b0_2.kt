// Stand-in for an ironSource internal class (b0_2), a request builder: called members only, doing nothing.
package com.ironsource

class b0_2
