// Stands in for Firestore's one-shot get listener: the snapshot completes the get's task.
package d.d.d.o;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class d_2 {
    private final TaskCompletionSource<g_2> result;

    public d_2(TaskCompletionSource<g_2> result, TaskCompletionSource<s> registration, c0 source) {
        this.result = result;
    }

    public void a(g_2 snapshot) {
        result.setResult(snapshot);
    }
}
