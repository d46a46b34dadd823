// Stand-in for a SuperAwesome SDK internal listener (R8 name); only the members the project's code calls.
package p8

import tv.superawesome.lib.samodelspace.saad.SAResponse

interface d_2 {
    fun a(response: SAResponse)
}
