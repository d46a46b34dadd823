// Stand-in for an ironSource internal value (qe): called members only, doing nothing.
package com.ironsource

class qe
