/*
 * Gives one place for status messages, error codes, the interstitial delay and agent disposal,
 * each passed on to ContentUtils or the agent. The refresh interval is computed here:
 * bannerRefreshInterval is multiplied by 1000, so 30 becomes 30000.
 */
package com.velvovik.internal.content

import com.velvovik.internal.content.ContentUtils.Companion.disposeSafely
import com.velvovik.mediation.MediationAgent
import config.SettingsProvider

object AdContentUtils {
    @JvmStatic
    fun statusName(status: Int): String = ContentUtils.getErrorMessage(status)

    @JvmStatic
    fun statusToErrorCode(status: Int): Int = ContentUtils.mapErrorCode(status)

    @JvmStatic
    fun getInterstitialDelay(): Int = ContentUtils.getAdDelay()

    /** The banner refresh interval in milliseconds. */
    @JvmStatic
    fun getRefreshInterval(settings: SettingsProvider): Int = settings.bannerRefreshInterval * 1000

    @JvmStatic
    fun destroyAgent(agent: MediationAgent) {
        agent.disposeSafely()
    }
}
