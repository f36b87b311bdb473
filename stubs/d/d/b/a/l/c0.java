// Stands in for the Play services task implementation (result set once; listeners run on their executors).
package d.d.b.a.l;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class c0<T> extends h_2<T> {
    private boolean done;
    private T result;
    private Exception error;
    private final List<Runnable> waiting = new ArrayList<>();

    /** setResult */
    public void m(T value) {
        finish(value, null);
    }

    /** setException */
    public void n(Exception e) {
        finish(null, e);
    }

    private void finish(T value, Exception e) {
        List<Runnable> run;
        synchronized (this) {
            if (done) throw new IllegalStateException("Task is already complete");
            done = true;
            result = value;
            error = e;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) r.run();
    }

    @Override
    public h_2<T> b(Executor executor, d_2 listener) {
        Runnable dispatch = () -> executor.execute(() -> listener.a(this));
        synchronized (this) {
            if (!done) {
                waiting.add(dispatch);
                return this;
            }
        }
        dispatch.run();
        return this;
    }

    @Override
    public synchronized boolean k() {
        return done && error == null;
    }

    @Override
    public synchronized Exception g() {
        return error;
    }

    @Override
    public T h() {
        return i(null);
    }

    @Override
    public synchronized <X extends Throwable> T i(Class<X> type) {
        if (!done) throw new IllegalStateException("Task is not yet complete");
        if (error != null) {
            if (type != null && type.isInstance(error)) throw c0.<RuntimeException>rethrow(error);
            throw new RuntimeException(error);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }
}
