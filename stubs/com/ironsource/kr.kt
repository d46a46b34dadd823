// Stand-in for an ironSource internal value (kr): called members only, doing nothing.
package com.ironsource

class kr
