/*
 * Turns the integer statuses held in a ConsentData into tri-state answers, reading the current
 * consentData on every call.
 */
package com.velvovik.internal.services

import ads.ConsentData

/** The user's privacy answers, as each network asks for them. */
class PrivacySettings {
    /**
     * May be replaced or set to null; null makes both getters return null, the same as any status
     * other than 1 or 2.
     */
    var consentData: ConsentData? = ConsentData()

    /** true when consent was given, false when denied, null while undefined. */
    fun getUserConsent(network: String): Boolean? = when (consentData?.consentStatus) {
        1 -> true
        2 -> false
        else -> null
    }

    /** true when the user opted out of sale, false when opted in, null while undefined. */
    fun getDoNotSell(network: String): Boolean? = when (consentData?.ccpaStatus) {
        1 -> true
        2 -> false
        else -> null
    }
}
