// Stands in for Firestore's one-shot get listener (a lambda in the library): the snapshot completes the get's task.
package d.d.d.o;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Source;

public final class d_2 {
    private final TaskCompletionSource<DocumentSnapshot> result;

    public d_2(TaskCompletionSource<DocumentSnapshot> result, TaskCompletionSource<ListenerRegistration> registration, Source source) {
        this.result = result;
    }

    public void a(DocumentSnapshot snapshot) {
        result.setResult(snapshot);
    }
}
