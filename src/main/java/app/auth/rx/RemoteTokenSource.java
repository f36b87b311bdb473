package app.auth.rx;

import d.d.d.o.w;
import d.d.d.o.y;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import com.google.android.gms.tasks.Task;
import com.utils.Extensions;

/**
 * Source emitting the value of this provider's task once, then completing.
 */
public final class RemoteTokenSource<T> implements ObservableOnSubscribe<y> {

    public final w provider;

    public RemoteTokenSource(w provider) {
        this.provider = provider;
    }

    @Override
    public final void subscribe(ObservableEmitter<y> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Task<y> resultTask = provider.a();
        Intrinsics.checkNotNullExpressionValue(resultTask, "this.get()");
        // Success emits the result; failure becomes an error.
        Extensions.emitWhenDone(resultTask, emitter);
    }
}
