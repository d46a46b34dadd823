// Stand-in for ironSource's banner layout; only the members the project's code calls.
package com.ironsource.mediationsdk

class IronSourceBannerLayout
