// Stand-in for an InMobi SDK internal class (R8 name); only the members the project's code calls.
package com.inmobi.media

import org.json.JSONObject

class C7_2 {
    companion object {
        @JvmStatic fun a(text: String, target: C7_2, json: JSONObject, extra: String) {}
    }
}
