// Stand-in for AppLovin's communicator message: called members only, doing nothing.
package com.applovin.impl.communicator

class CommunicatorMessageImpl
