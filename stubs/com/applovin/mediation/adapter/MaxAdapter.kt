// Stand-in for AppLovin MAX's adapter interface; only the members the project's code calls.
package com.applovin.mediation.adapter

interface MaxAdapter {
    /**
     * The MAX SDK's enum has more values, such as INITIALIZING; this stub keeps only these two.
     */
    enum class InitializationStatus {
        INITIALIZED_SUCCESS,
        INITIALIZED_FAILURE
    }

    interface OnCompletionListener {
        fun onCompletion(status: InitializationStatus?, errorMessage: String?)
    }
}
