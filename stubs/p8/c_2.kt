// Stand-in for SuperAwesome's loader context (R8 name p8.c_2).
package p8

import android.content.Context

class c_2(val context: Context)
