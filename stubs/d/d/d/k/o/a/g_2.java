// Stands in for the Firebase Auth backend: registered accounts (email -> password) in memory; runs requests.
package d.d.d.k.o.a;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class g_2 {
    private final Map<String, String> accounts = new HashMap<>();

    /** Runs the request: the task gives its result, or fails with its exception. */
    public synchronized Task<Object> d(c1 request) {
        TaskCompletionSource<Object> task = new TaskCompletionSource<>();
        Object result;
        try {
            result = request.run(accounts);
        } catch (Exception e) {
            task.setException(e);
            return task.getTask();
        }
        task.setResult(result);
        return task.getTask();
    }

    public Task<Object> e(Task<Object> task, c1 request) {
        return task;
    }
}
