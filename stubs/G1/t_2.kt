// Stand-in for SuperAwesome's banner load answer (R8 name G1.t_2): a positive placement id loads an image ad
// into the banner view, any other fails to load.
package G1

import tv.superawesome.lib.samodelspace.saad.SAAd
import tv.superawesome.lib.samodelspace.saad.SACreative
import tv.superawesome.lib.samodelspace.saad.SACreativeFormat
import tv.superawesome.sdk.publisher.f_2
import tv.superawesome.sdk.publisher.g_2

class t_2(private val view: f_2, private val id: Int) : Runnable {
    override fun run() {
        if (id > 0) {
            view.loadedAd = SAAd(id, SACreative(id, SACreativeFormat.image))
            view.n = true
            view.listener?.f(id, g_2.adLoaded)
        } else view.listener?.f(id, g_2.adFailedToLoad)
    }
}
