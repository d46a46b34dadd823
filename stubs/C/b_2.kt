// Stand-in for SuperAwesome's value converter (R8 name C.b_2): a(value) gives the value as the request sends it.
package C

object b_2 {
    @JvmStatic
    fun a(value: Any?): Any? = value
}
