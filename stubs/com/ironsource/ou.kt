// Stand-in for an ironSource internal class (ou): called members only, doing nothing.
package com.ironsource

class ou {
    companion object {
        @JvmStatic
        fun c(target: ou, activity: com.ironsource.mediationsdk.testSuite.TestSuiteActivity?) {
        }
    }
}
