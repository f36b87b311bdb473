/*
 * Runs a one-shot get() on a Firestore Query and exposes the QuerySnapshot as an Observable. It
 * follows the same flow as CachedTokenSource: the query runs on each subscribe, and its Task is
 * passed to Extensions.emitWhenDone.
 */
package app.auth.rx;

import com.google.firebase.firestore.Query;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import com.google.android.gms.tasks.Task;
import com.utils.Extensions;
import com.google.firebase.firestore.QuerySnapshot;

public final class RemoteTokenSource<T> implements ObservableOnSubscribe<QuerySnapshot> {

    public final Query provider;

    public RemoteTokenSource(Query provider) {
        this.provider = provider;
    }

    @Override
    public final void subscribe(ObservableEmitter<QuerySnapshot> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Task<QuerySnapshot> resultTask = provider.get();
        Intrinsics.checkNotNullExpressionValue(resultTask, "this.get()");
        Extensions.emitWhenDone(resultTask, emitter);
    }
}
