// Stand-in for ironSource's test suite screen; only the members the project's code calls.
package com.ironsource.mediationsdk.testSuite

open class TestSuiteActivity {
    companion object {
        @JvmStatic fun d(target: TestSuiteActivity) {}
        @JvmStatic fun c(target: TestSuiteActivity) {}
    }
}
