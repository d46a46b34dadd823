// Stand-in for SuperAwesome's managed ad screen (SAManagedAdActivity): called members only, doing nothing.
package tv.superawesome.sdk.publisher.managed

class SAManagedAdActivity {
    fun f() {
    }

    fun i() {
    }
}
