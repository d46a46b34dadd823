// Stand-ins for the Install Referrer library's AIDL support classes (R8 names F3.a_2, b_2, c_2):
// the proxy base that holds the remote binder, the stub base that is a Binder, and the codec holder.
package F3

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

open class a_2(@JvmField val b: IBinder) : IInterface {
    override fun asBinder(): IBinder = b
}

abstract class b_2 : Binder(), IInterface {
    override fun asBinder(): IBinder = this
}

object c_2 {
    @JvmField
    var a: Int = 0
}
