// Stand-in for AppLovin MAX's error value: called members only, doing nothing.
package com.applovin.impl.mediation

/**
 * Implements nothing in this stub, unlike AppLovin's, which is a MaxError with a code and message.
 */
class MaxErrorImpl
