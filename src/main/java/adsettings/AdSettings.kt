package adsettings

/** Ad display settings. */
class AdSettings {
    /** The settings an interstitial is shown with. */
    class Config
}
