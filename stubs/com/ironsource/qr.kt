// Stand-in for an ironSource internal class (qr): called members only, doing nothing.
package com.ironsource

class qr
