// Stand-in for InMobi's unified-id service: called members only, doing nothing.
package com.inmobi.unifiedId

class InMobiUnifiedIdService {
    companion object {
        @JvmStatic
        fun a(model: InMobiUserDataModel) {
        }

        @JvmStatic
        fun b(listener: InMobiUnifiedIdInterface) {
        }
    }
}
