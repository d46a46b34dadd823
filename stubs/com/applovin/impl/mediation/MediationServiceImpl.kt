// Stand-in for AppLovin's mediation service; only the members the project's code calls.
package com.applovin.impl.mediation

class MediationServiceImpl {
    companion object {
        @JvmStatic fun d(target: MediationServiceImpl, ad: com.applovin.impl.u2_2, listener: com.applovin.impl.mediation.ads.a_2.a_3, text: String) {}
    }
}
