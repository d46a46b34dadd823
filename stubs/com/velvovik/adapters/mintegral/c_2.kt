// Stand-in for a CAS Mintegral adapter internal class (c_2), the native content of a campaign: called
// members only.
package com.velvovik.adapters.mintegral

import com.mbridge.msdk.out.Campaign

class c_2(val campaign: Campaign, val handler: Any?, val adapter: d_2) {
    fun o(agent: d_2, size: Any?): Any? = null
}
