/*
 * Re-exports internal and sdk types under the mediation package, so adapter code can name them
 * from here.
 */
package com.velvovik.mediation

import com.velvovik.internal.mediation.NetworkUnitInfo

typealias AdapterInfo = NetworkUnitInfo
typealias PrivacySettings = com.velvovik.internal.services.PrivacySettings
typealias NativeAdContent = com.velvovik.sdk.nativead.NativeAdContent
