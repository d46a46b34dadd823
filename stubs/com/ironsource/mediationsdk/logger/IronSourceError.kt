// Stand-in for ironSource's error; only the members the project's code calls.
package com.ironsource.mediationsdk.logger

class IronSourceError
