// Stand-in for SuperAwesome's ad event listener (R8 name h_2), in Java as the SDK has it, so implementers may take
// the event as nullable or not.
package tv.superawesome.sdk.publisher;

public interface h_2 {
    void f(int id, g_2 event);
}
