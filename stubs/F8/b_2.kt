// Stand-in for SuperAwesome's ad request (R8 name F8.b_2): the request's fields, and a(answer), which sends it
// and hands the answer to the main thread.
package F8

import android.content.Context
import android.os.Handler
import android.os.Looper

class b_2(val context: Context) {
    @JvmField var d: Any? = null
    @JvmField var m = 0
    @JvmField var n = 0
    @JvmField var o = 0
    @JvmField var p = 0
    @JvmField var q = 0
    @JvmField var r: E8.a_2? = null
    @JvmField var s = 0
    @JvmField var t = 0
    var configuration: Any? = null
        private set

    fun b(configuration: Any?) {
        this.configuration = configuration
    }

    fun a(answer: Runnable) {
        Handler(Looper.getMainLooper()).post(answer)
    }
}
