/*
 * Lets mediation code read an ad's format and read or change its price.
 */
package com.velvovik.mediation

import ads.AdType

/** An ad object that names its format and price. */
interface MediationAdapterContract {
    var cpm: Double
    val adType: AdType
}
