/*
 * k is a plain mutable flag, false until something sets it.
 */
package V7

/**
 * A disk cache (OkHttp's DiskLruCache, whose journal state is private there): k is set once writing
 * its journal failed.
 */
class d_2 {
    @JvmField
    var k = false
}
