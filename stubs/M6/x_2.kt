// Stand-in for an unidentified library view (R8 name); only the members the project's code calls.
package M6

import android.content.Context
import android.view.View

open class x_2(context: Context) : View(context)
