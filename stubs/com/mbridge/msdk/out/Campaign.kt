// Stand-in for Mintegral's campaign: called members only.
package com.mbridge.msdk.out

class Campaign
