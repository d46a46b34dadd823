// Stand-in for SuperAwesome's ad event listener (obfuscated h_2).
package tv.superawesome.sdk.publisher

interface h_2 {
    fun f(id: Int, event: g_2)
}
