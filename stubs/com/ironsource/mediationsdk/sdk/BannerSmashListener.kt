// Stand-in for ironSource's banner adapter listener; only the members the project's code calls.
package com.ironsource.mediationsdk.sdk

interface BannerSmashListener
