// Stand-in for AppLovin's messaging service: called members only, doing nothing.
package com.applovin.impl.communicator

class MessagingServiceImpl {
    companion object {
        @JvmStatic
        fun d(message: CommunicatorMessageImpl) {
        }
    }
}
