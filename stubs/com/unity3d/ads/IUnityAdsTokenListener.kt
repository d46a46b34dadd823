// Stand-in for Unity Ads' token listener: called members only, doing nothing.
package com.unity3d.ads

interface IUnityAdsTokenListener {
    fun onUnityAdsTokenReady(token: String?)
}
