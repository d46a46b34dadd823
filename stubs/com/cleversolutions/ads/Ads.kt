// Stand-in for the public types of the CAS ad SDK (not available here) that the app names.
package com.cleversolutions.ads

/** The kinds of ads a manager can serve. */
enum class AdType { Banner, Interstitial, Rewarded, Native, AppOpen }

/** The consent flow that a manager shows before it serves ads; the plain flow asks nothing. */
class ConsentFlow
