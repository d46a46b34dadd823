// Stand-in for SuperAwesome's utilities (R8 name H8.c_2): a random number in a range, and the screen size.
package H8

import android.app.Activity
import kotlin.random.Random

object c_2 {
    @JvmStatic
    fun j(min: Int, max: Int): Int = Random.nextInt(min, max)

    @JvmStatic
    fun f(activity: Activity): Size {
        val metrics = activity.resources.displayMetrics
        return Size(metrics.widthPixels, metrics.heightPixels)
    }

    class Size(@JvmField val a: Int, @JvmField val b: Int)
}
