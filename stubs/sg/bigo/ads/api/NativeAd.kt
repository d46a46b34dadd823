// Stand-in for Bigo Ads' native ad: called members only, doing nothing.
package sg.bigo.ads.api

/**
 * Every getter gives a fixed value in this stub, while Bigo's native ad gives the loaded ad's
 * content.
 */
open class NativeAd {
    enum class CreativeType {
        IMAGE, VIDEO
    }

    open val title: String? get() = null
    open val description: String? get() = null
    open val callToAction: String? get() = null
    open val warning: String get() = ""
    open val advertiser: String get() = ""
    open val creativeType: CreativeType get() = CreativeType.IMAGE

    open fun hasIcon(): Boolean = false
}
