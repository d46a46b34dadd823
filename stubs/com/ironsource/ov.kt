// Stand-in for an ironSource internal value (ov): called members only, doing nothing.
package com.ironsource

class ov
