/*
 * Plays the remote side of the install-referrer binder interface with a local Binder, so that
 * Proxy2 can be checked end to end. The request must arrive as transaction 1 under the interface
 * descriptor, with a presence flag before the bundle. The proxy must then read the reply's
 * exception header, flag and bundle back into the answer.
 */
package app.referrer.aidl

import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InstallReferrerServiceTest {

    /** The service's side: checks the token, reads the request bundle and answers with [answer]. */
    private class Service(val answer: Bundle) : Binder() {
        var request: Bundle? = null

        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            assertEquals(1, code)
            data.enforceInterface(DESCRIPTOR)
            // A leading 0 marks a null bundle; any other value means a bundle follows.
            request = if (data.readInt() == 0) null else Bundle.CREATOR.createFromParcel(data)
            reply!!.writeNoException()
            // The 1 tells the proxy that a bundle follows in the reply.
            reply.writeInt(1)
            answer.writeToParcel(reply, 0)
            return true
        }
    }

    @Test
    fun getInstallReferrerSendsItsBundleAndReadsTheAnswer() {
        val service = Service(Bundle().apply { putString("install_referrer", "utm_source=shop") })
        val proxy = InstallReferrerService.ServiceStub.Proxy2(service)
        val answer = proxy.getInstallReferrer(Bundle().apply { putString("package_name", "a.b") })

        assertEquals("a.b", service.request!!.getString("package_name"))
        assertEquals("utm_source=shop", answer.getString("install_referrer"))
    }

    private companion object {
        const val DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService"
    }
}
