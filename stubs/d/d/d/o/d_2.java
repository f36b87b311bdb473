// Stands in for Firestore's one-shot get listener: the snapshot completes the get's task.
package d.d.d.o;

import d.d.b.a.l.i_2;

public final class d_2 {
    private final i_2<g_2> result;

    public d_2(i_2<g_2> result, i_2<s> registration, c0 source) {
        this.result = result;
    }

    public void a(g_2 snapshot) {
        result.a.m(snapshot);
    }
}
