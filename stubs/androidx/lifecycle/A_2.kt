// Stand-in for lifecycle-process's ProcessLifecycleOwner state (its counters and registry are private there); only the members the project's code calls.
package androidx.lifecycle

class A_2(@JvmField val g: LifecycleRegistry) {
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
    @JvmField var d: Boolean = false
    @JvmField var e: Boolean = false
}
