// Stand-in for InMobi's ad request status: called members only, doing nothing.
package com.inmobi.ads

class InMobiAdRequestStatus
