// Stand-in for Google Mobile Ads' AdMob network-extras key class (com.google.ads.mediation.admob.AdMobAdapter).
package com.google.ads.mediation.admob

class AdMobAdapter
