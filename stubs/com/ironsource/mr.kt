// Stand-in for an ironSource internal value (mr): called members only, doing nothing.
package com.ironsource

class mr
