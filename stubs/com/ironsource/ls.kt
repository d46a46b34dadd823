// Stand-in for an ironSource internal class (ls): called members only, doing nothing.
package com.ironsource

class ls
