// Stands in for the Firebase Auth backend: registered accounts (email -> password) in memory; runs requests.
package d.d.d.k.o.a;

import d.d.b.a.l.c0;
import d.d.b.a.l.h_2;

import java.util.HashMap;
import java.util.Map;

public class g_2 {
    private final Map<String, String> accounts = new HashMap<>();

    /** Runs the request: the task gives its result, or fails with its exception. */
    public synchronized h_2<Object> d(c1 request) {
        c0<Object> task = new c0<>();
        Object result;
        try {
            result = request.run(accounts);
        } catch (Exception e) {
            task.n(e);
            return task;
        }
        task.m(result);
        return task;
    }

    public h_2<Object> e(h_2<Object> task, c1 request) {
        return task;
    }
}
