package ads

/** Events of one full-screen ad impression. */
interface AdCallback {
    fun onShown(ad: Any?) {}
    fun onShowFailed(message: String) {}
    fun onClicked() {}
    fun onComplete() {}
    fun onClosed() {}
}
