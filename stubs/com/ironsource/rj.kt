// Stand-in for an ironSource internal value (rj): called members only, doing nothing.
package com.ironsource

class rj
