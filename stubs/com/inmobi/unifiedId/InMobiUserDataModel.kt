// Stand-in for InMobi's user data model: called members only, doing nothing.
package com.inmobi.unifiedId

class InMobiUserDataModel
