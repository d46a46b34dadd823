// Stand-in for the video creative of CAS's bundled rendering SDK (f_2): called members only, doing nothing.
package com.velvovik.adapters.exchange.rendering.video;

public class f_2 {
    public final EventTracker j;
    public VisibilityTracker i;

    public f_2(EventTracker j, VisibilityTracker i) {
        this.j = j;
        this.i = i;
    }

    public interface EventTracker {
        void b(e_2 event);
    }

    public interface VisibilityTracker {
        void c();
    }
}
