// Stand-in for InMobi's ad meta info: called members only, doing nothing.
package com.inmobi.ads

class AdMetaInfo
