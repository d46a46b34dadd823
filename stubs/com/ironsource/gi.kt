// Stand-in for an ironSource internal class (gi): called members only, doing nothing.
package com.ironsource

class gi
