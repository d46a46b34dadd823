// Stand-in for ironSource's error value: called members only, doing nothing.
package com.ironsource.mediationsdk.logger

class IronSourceError
