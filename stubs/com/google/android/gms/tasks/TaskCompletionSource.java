// Stands in for the Play services TaskCompletionSource and the task it completes (result set once;
// listeners run on their executors).
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskCompletionSource<TResult> {
    private final SourcedTask<TResult> task = new SourcedTask<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.finish(result, null);
    }

    public void setException(Exception e) {
        task.finish(null, e);
    }

    private static final class SourcedTask<T> extends Task<T> {
        private boolean done;
        private T result;
        private Exception error;
        private final List<Runnable> waiting = new ArrayList<>();

        void finish(T value, Exception e) {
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
        public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
            Runnable dispatch = () -> executor.execute(() -> listener.onComplete(this));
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
        public synchronized boolean isSuccessful() {
            return done && error == null;
        }

        @Override
        public synchronized Exception getException() {
            return error;
        }

        @Override
        public T getResult() {
            return getResult(null);
        }

        @Override
        public synchronized <X extends Throwable> T getResult(Class<X> type) {
            if (!done) throw new IllegalStateException("Task is not yet complete");
            if (error != null) {
                if (type != null && type.isInstance(error)) throw SourcedTask.<RuntimeException>rethrow(error);
                // Here a failure comes wrapped in a plain RuntimeException; Play services wraps it
                // in a RuntimeExecutionException.
                throw new RuntimeException(error);
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
            throw (E) t;
        }
    }
}
