// Stand-in for an ironSource internal class (bm): called members only, doing nothing.
package com.ironsource

class bm
