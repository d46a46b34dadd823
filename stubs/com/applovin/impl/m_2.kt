// Stand-in for an AppLovin SDK internal class (R8 name); only the members the project's code calls.
package com.applovin.impl

class m_2 {
    companion object {
        @JvmStatic fun a(target: m_2, list: List<*>, sdk: com.applovin.impl.sdk.j_2, requests: d2_2, response: j2_2) {}
    }
}
