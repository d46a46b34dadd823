// Stand-in for ironSource's test suite screen (TestSuiteActivity): called members only, doing nothing.
package com.ironsource.mediationsdk.testSuite

class TestSuiteActivity {
    companion object {
        @JvmStatic
        fun c(target: TestSuiteActivity) {
        }
    }
}
