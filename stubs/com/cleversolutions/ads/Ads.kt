// Stand-in for the CAS public API (com.cleversolutions.ads) the app calls: the ad types and the consent flow,
// which are the project's own ads.AdType and ads.ConsentData.
package com.cleversolutions.ads

typealias AdType = ads.AdType

typealias ConsentFlow = ads.ConsentData
