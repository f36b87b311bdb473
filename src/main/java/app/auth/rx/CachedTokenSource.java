/*
 * Wraps a one-shot get() on a Firestore CollectionReference as an RxJava ObservableOnSubscribe of
 * QuerySnapshot. The read starts only when subscribe runs, so each subscription issues its own
 * query. Its Task is handed to Extensions.emitWhenDone together with the emitter.
 */
package app.auth.rx;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import com.google.android.gms.tasks.Task;
import com.utils.Extensions;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.CollectionReference;

public final class CachedTokenSource<T> implements ObservableOnSubscribe<QuerySnapshot> {

    public final CollectionReference provider;

    public CachedTokenSource(CollectionReference provider) {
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
