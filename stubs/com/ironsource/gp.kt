// Stand-in for an ironSource internal value (gp): called members only, doing nothing.
package com.ironsource

class gp
