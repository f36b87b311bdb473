package app.auth.rx;

import d.d.d.o.y;

import kotlin.jvm.internal.Intrinsics;

/**
 * Source emitting the value of the provider's task once, then completing.
 */
public final class CachedTokenSource<T> implements e.c.j<y> {

    public final d.d.d.o.b_2 provider;

    public CachedTokenSource(d.d.d.o.b_2 provider) {
        this.provider = provider;
    }

    @Override
    public final void a(e.c.i_2<y> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        d.d.b.a.l.h_2<y> resultTask = provider.a();
        Intrinsics.checkNotNullExpressionValue(resultTask, "this.get()");
        // Success emits the result; failure becomes an error.
        c.v.t.d(resultTask, emitter);
    }
}
