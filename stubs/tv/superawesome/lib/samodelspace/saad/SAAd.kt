// Stand-in for SuperAwesome's SAAd: one ad of a response (obfuscated fields).
package tv.superawesome.lib.samodelspace.saad

class SAAd {
    @JvmField
    var w: Any? = null
}
