// Stand-in for InMobi's unified-id listener: called members only, doing nothing.
package com.inmobi.unifiedId

interface InMobiUnifiedIdInterface
